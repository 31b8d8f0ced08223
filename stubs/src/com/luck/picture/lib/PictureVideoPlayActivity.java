/*
 * Stands in for the video player screen of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement: plays the file or
 * URL in the extra "video_path" full screen; a tap closes it. Needs a manifest entry.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class PictureVideoPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView video = new VideoView(this);
        root.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(root);
        String path = getIntent().getStringExtra("video_path");
        if (path != null && !path.isEmpty()) {
            video.setVideoURI(Uri.parse(path));
            video.start();
        }
    }
}
