/*
 * Stands in for the external preview screen of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement: the given media
 * full screen in a ViewPager with a "n/total" line; a tap closes it. Pictures load through the
 * app's ImageEngine when one was handed in, otherwise through Glide.
 * Needs a manifest entry.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the media list, start position and optional theme from the intent that
 * PictureSelector.startPreview builds, then lays out a black FrameLayout with a ViewPager and a
 * counter in code. The pager makes one zoomable PhotoView per page when it needs one and removes
 * it again in destroyItem. With no list in the intent, the pager is empty and the counter reads
 * 1/0. A zero theme keeps the manifest theme.
 */
public class PictureExternalPreviewActivity extends Activity {

    static final String EXTRA_MEDIAS = "previewSelectList";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_THEME = "themeStyle";

    private List<LocalMedia> medias;
    private TextView counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        medias = getIntent().getParcelableArrayListExtra(EXTRA_MEDIAS);
        if (medias == null) {
            medias = new ArrayList<>();
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        counter.setPadding(pad, pad, pad, pad);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new MediaPagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        pager.setCurrentItem(position, false);
        showCounter(position);
    }

    private void showCounter(int position) {
        counter.setText((position + 1) + "/" + medias.size());
    }

    /** The cut picture if it was only cut, the compressed one if compressed, else the original. */
    private static String displayPath(LocalMedia media) {
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        }
        return media.isCompressed() ? media.getCompressPath() : media.getPath();
    }

    private class MediaPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String path = displayPath(medias.get(position));
            if (PictureSelector.imageEngine != null) {
                PictureSelector.imageEngine.loadImage(PictureExternalPreviewActivity.this, path, photoView);
            } else {
                Glide.with(PictureExternalPreviewActivity.this).load(path).into(photoView);
            }
            photoView.setOnViewTapListener((view, x, y) -> finish());
            container.addView(photoView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
