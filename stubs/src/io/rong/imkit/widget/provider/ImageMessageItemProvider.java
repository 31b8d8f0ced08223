/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: draws an ImageMessage as a picture
 * (loaded by Glide); a tap opens it with the system viewer when there is one.
 */
package io.rong.imkit.widget.provider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.common.RLog;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.ImageMessage;

@ProviderTag(messageContent = ImageMessage.class)
public class ImageMessageItemProvider extends IContainerItemProvider.MessageProvider<ImageMessage> {
    @Override
    public View newView(Context context, ViewGroup group) {
        ImageView image = new ImageView(context);
        int size = ProviderViews.dp(context, 120);
        image.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#CFD8DC"));
        return image;
    }

    @Override
    public void bindView(View v, int position, ImageMessage content, UIMessage message) {
        Uri uri = content.getThumUri();
        if (uri == null) {
            Glide.with(v).clear(v);
            ((ImageView) v).setImageDrawable(null);
        } else {
            Glide.with(v).load(uri).into((ImageView) v);
        }
    }

    @Override
    public Spannable getContentSummary(ImageMessage data) {
        return new SpannableString("[图片]");
    }

    @Override
    public void onItemClick(View view, int position, ImageMessage content, UIMessage message) {
        if (content.getMediaUrl() == null) {
            return;
        }
        // A tap hands the full image to any app that handles ACTION_VIEW for image types and only
        // logs when no such app exists; IMKit instead opens its own in-app picture viewer.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(content.getMediaUrl(), "image/*");
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            RLog.e("ImageMessageItemProvider", "no image viewer: " + e.getMessage());
        }
    }
}
