/*
 * Shows a pager of local images, GIFs and videos in which burn-after-reading items stay blurred
 * until a long press reveals them during a timed countdown, after which they are blurred again and
 * reported as burnt. instantiateItem inflates one page per LocalMedia, picks its file path and
 * view type, and wires the listeners. A long press that passes canShowMedia calls
 * loadAndStartCountdown, which loads the clear bitmap and runs an RxJava countdown on a
 * RoundProgressBar; on completion the blurred bitmap returns and MediaPreviewActivity.onFireOver
 * gets the position. One countdownSubscription field is shared by all pages, so only one countdown
 * runs at a time.
 */
package com.gardavan.engagements.ui.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardavan.engagements.R;
import com.gardavan.engagements.app.App;
import com.gardavan.engagements.app.AppConfig;
import com.gardavan.engagements.presenter.DataManagerClientI;
import com.gardavan.engagements.ui.mine.activity.MediaPreviewActivity;
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity;
import com.gardavan.engagements.utils.BlurTransformation;
import com.gardavan.engagements.utils.DateUtils;
import com.gardavan.engagements.utils.DisplayUtils;
import com.gardavan.engagements.widget.BaseDialog;
import com.gardavan.engagements.widget.RoundProgressBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import org.reactivestreams.Subscription;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.trojx.dancingnumber.DancingNumberView;

public class MediaPagerAdapter extends PagerAdapter {
    /**
     * Master switch for the burn-after-reading behaviour: while false, shouldShowFire and
     * canShowMedia both return false, so pages load the plain image and long presses do nothing.
     * Pages already instantiated keep their state until they are rebuilt.
     */
    private boolean fireEnabled = false; // 默认禁用
    /**
     * Only read through getHongEnabled; no code in this class changes it from false.
     */
    boolean hongEnabled = false; // 默认禁用
    /**
     * Selects the countdown length: 600 ten-millisecond ticks (about 6 s) when true, 200 ticks
     * (about 2 s) when false; the progress bar maximum is set to the same count.
     */
    boolean countdownLong = false; // 是否显示3倍时间
    /**
     * Text of the remaining wait, written by showTimeDialog just before the TimeDialog is built
     * with this adapter.
     */
    String timeText = "";
    List<LocalMedia> mediaList;
    Context context;
    BackPressedListener backListener;
    SelectListener selectListener;
    PageListener pageListener;
    /**
     * Subscription of the running countdown, or null when none runs. It belongs to the adapter,
     * not to a page, so a long press on any page is ignored while another page counts down; it is
     * cleared on completion or when the counting page's views detach.
     */
    Subscription countdownSubscription;

    public MediaPagerAdapter(List<LocalMedia> mList, Context mContext, BackPressedListener listener) {
        this.mediaList = mList;
        this.context = mContext;
        this.backListener = listener;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem never reaches mediaList.get.
        return mediaList != null ? mediaList.size() : 0;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
        // notifyDataSetChanged, so changed flags such as isFireOver are redrawn instead of leaving
        // stale views.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is the inflated root view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.picture_pager_item, container, false);
        PhotoView photoView = contentView.findViewById(R.id.pv_pager_item);
        SubsamplingScaleImageView longImageView = contentView.findViewById(R.id.longImage);
        // The play-button mask covers an unrevealed fire item; the pause mask marks a burnt one.
        final LinearLayout rlVideoPlayButtonMask = contentView.findViewById(R.id.llVideoPlayButtonMask);
        final LinearLayout rlPaused = contentView.findViewById(R.id.llPauseMask);
        final LinearLayout llHong = contentView.findViewById(R.id.llHong);
        ImageView playButton = contentView.findViewById(R.id.ivVideoPlayButton);
        ImageView goddessUnlock = contentView.findViewById(R.id.ivGoddessUnlock);
        RoundProgressBar roundProgressBar = contentView.findViewById(R.id.ivFireProgressBar);
        RelativeLayout rlGoddessCountdown = contentView.findViewById(R.id.rlGoddessCountdown);
        TextView tvGoddessCountdown = contentView.findViewById(R.id.tvGoddessCountdown);

        // A null entry leaves the page inflated with its layout defaults and no listeners.
        final LocalMedia media = mediaList.get(position);
        DancingNumberView tvLooked = contentView.findViewById(R.id.tvContent);
        TextView open_vip = contentView.findViewById(R.id.btn_open_vip);
        if (media != null) {
            boolean isVideo = PictureMimeType.eqVideo(media.getMimeType());
            // 视频显示播放按钮
            if(media.isFireOver()){ // 若已阅后即焚
                playButton.setVisibility(View.GONE);
            }else{ // 若非阅后即焚
                // Videos show the play button only while they are not burnt.
                playButton.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            }

            // 选择加载路径
            final String path;
            final String originPath;
            // Path choice by flags: cut and uncompressed uses the cut path; any other uncompressed
            // item uses the original path; compressed items use the compressed path, and only a
            // compressed video also keeps the original in originPath. Example: isCut true and
            // isCompressed true fail both first tests, so a JPEG loads getCompressPath.
            if ((media.isCut()&&!media.isCompressed())) {
                path = media.getCutPath();
                originPath = "";
            } else if ((!media.isCompressed()) && ((!media.isCut()||!media.isCompressed()))) {
                path = media.getPath();
                originPath = "";
            } else if (isVideo) {
                path = media.getCompressPath();
                originPath = media.getPath();
            } else {
                path = media.getCompressPath();
                originPath = "";
            }

            // 图片类型判断
            boolean isGif = PictureMimeType.isGif(media.getMimeType());
            final boolean isLongImg = MediaUtils.isLongImg(media);
            // Long images that are not GIFs go to SubsamplingScaleImageView; everything else,
            // including a long GIF, stays in PhotoView.
            photoView.setVisibility(isLongImg && !isGif ? View.GONE : View.VISIBLE);
            longImageView.setVisibility(isLongImg && !isGif ? View.VISIBLE : View.GONE);
            // Only an uncompressed GIF is loaded as an animation; a compressed GIF falls to the
            // bitmap routes below.
            if (isGif && !media.isCompressed()) {
                RequestOptions options = new RequestOptions()
                        .override(480, 800)//仅加载480 x 800的图片
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                Glide.with(contentView.getContext())
                        .asGif()
                        .load(path)
                        .apply(options)
                        .into(photoView);
            } else {
                // When fire display applies, the page starts blurred and the masks show the item's
                // state; otherwise the clear image is loaded directly.
                if (shouldShowFire(media)) {
                    // 若可显示阅后即焚图片
                    if (media.isHaveFire()){
                        // 阅后即焚照片
                        if (media.isFireOver()){
                            rlVideoPlayButtonMask.setVisibility(View.INVISIBLE);
                            rlPaused.setVisibility(View.VISIBLE);
                        } else {
                            // 若没有被阅后，则需要判断是否显示语音图标
                            if(media.getAppPictureType().equals("11")){
                                if (!media.isHongOver()){
                                    llHong.setVisibility(View.VISIBLE);
                                }else {
                                    llHong.setVisibility(View.GONE);
                                }
                            }
                            rlVideoPlayButtonMask.setVisibility(View.VISIBLE);
                            rlPaused.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // 语音照片
                        if (media.getAppPictureType().equals("10")){
                            if (!media.isHongOver()){
                                llHong.setVisibility(View.VISIBLE);
                            }else {
                                llHong.setVisibility(View.GONE);
                            }
                            rlVideoPlayButtonMask.setVisibility(View.GONE);
                            rlPaused.setVisibility(View.GONE);
                        } else { // 非语音照片
                            rlVideoPlayButtonMask.setVisibility(View.INVISIBLE);
                            rlPaused.setVisibility(View.INVISIBLE);
                        }
                    }

                    // 阅后即焚图片先显示模糊图
                    loadBlurredBitmap(contentView.getContext(), path, new BitmapCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (isLongImg){
                                longImageView.setVisibility(View.VISIBLE);
                                showLongImage(resource,longImageView);
                            }else {
                                photoView.setVisibility(View.VISIBLE);
                                photoView.setBackground(new BitmapDrawable(resource));
                            }
                        }
                    });
                } else {
                    String finalPath;
                    // 普通图片处理
                    if (isVideo){
                        finalPath = path;
                    }else {
                        // The image suffix is appended only to non-video paths on this
                        // normal-image route. The fire routes load the bare path.
                        finalPath = path+ AppConfig.INSTANCE.getPrefs().getImageSuffix();
                    }
                    // The clear bitmap, requested at 480 x 800, is placed the same way as the
                    // blurred one.
                    loadBitmap(contentView.getContext(), finalPath, new BitmapCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (isLongImg){
                                longImageView.setVisibility(View.VISIBLE);
                                showLongImage(resource,longImageView);
                            }else {
                                photoView.setVisibility(View.VISIBLE);
                                photoView.setBackground(new BitmapDrawable(resource));
                            }
                        }
                    });
                }
            }

            // 触摸监听
            photoView.setOnActionUpListener(new PhotoView.OnActionUpListener(){
                @Override
                public void onActionUp() {
                }
            });
            // 长按查看阅后即焚图片
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // canShowMedia can open the wait dialog as a side effect before returning
                    // false.
                    if (canShowMedia(media)) {
                        rlVideoPlayButtonMask.setVisibility(View.GONE);
                        // The clear bitmap goes in with setImageBitmap; when the countdown ends
                        // the blurred bitmap replaces it and the pause mask appears.
                        loadAndStartCountdown(roundProgressBar, media, contentView.getContext(), path,
                                (resource, transition) -> photoView.setImageBitmap(resource),
                                (resource, transition) -> {
                                    photoView.setImageBitmap(resource);
                                    rlPaused.setVisibility(View.VISIBLE);
                                },
                                position);
                    }
                    // Returning true marks the long press as handled.
                    return true;
                }
            });

            // 触摸监听
            longImageView.setOnActionUpListener(new SubsamplingScaleImageView.OnActionUpListener(){
                @Override
                public void onActionUp() {
                }
            });
            // 长按查看阅后即焚长图
            longImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (canShowMedia(media)) {
                        rlVideoPlayButtonMask.setVisibility(View.GONE);
                        // Same flow for the long-image view, with both bitmaps drawn through
                        // showLongImage.
                        loadAndStartCountdown(roundProgressBar, media, contentView.getContext(), path,
                                (resource, transition) -> showLongImage(resource, longImageView),
                                (resource, transition) -> {
                                    showLongImage(resource, longImageView);
                                    rlPaused.setVisibility(View.VISIBLE);
                                },
                                position);
                    }
                    return true;
                }
            });

            // 单击图片关闭
            photoView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    // A tap on either view asks the host to close, if a back listener was given.
                    if (backListener != null) {
                        backListener.onActivityBackPressed();
                    }
                }
            });
            longImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backListener != null) {
                        backListener.onActivityBackPressed();
                    }
                }
            });

            // 点击播放按钮
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // 点击语音播放
            llHong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


            // The unlock icon reports only the page position; what follows is up to the
            // SelectListener, if one is set.
            goddessUnlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onItemSelected(position);
                    }
                }
            });

            // 是否是女神认证
            if (media.isGoddess()) {
                // dance starts the number animation on the text just set, "6" for goddess items
                // and "3" otherwise.
                tvLooked.setText("6");
            } else {
                tvLooked.setText("3");
            }
            tvLooked.dance();
            // The VIP button is shown only to non-members; it opens VipRechargeActivity with type
            // 23 and an empty second argument.
            if (App.Companion.isMember()) {
                open_vip.setVisibility(View.GONE);
            } else {
                open_vip.setVisibility(View.VISIBLE);
            }
            open_vip.setOnClickListener(v -> VipRechargeActivity.Companion.startForType(23, "", context));
        }
        // Index 0 inserts the page as the container's first child.
        container.addView(contentView, 0);
        return contentView;
    }

    public interface BackPressedListener {
        void onActivityBackPressed();
    }

    public boolean getHongEnabled() {
        return hongEnabled;
    }

    /**
     * 设置是否启用阅后即焚
     *
     */
    public void setFireEnabled(Boolean fireEnabled) {
        // Unboxing means a null argument throws NullPointerException here.
        this.fireEnabled = fireEnabled;
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setCountdownLong(boolean countdownLong) {
        // Read only when a countdown starts, so a change does not alter one already running.
        this.countdownLong = countdownLong;
    }

    // 检查是否可以查看阅后即焚内容
    private boolean canShowMedia(LocalMedia media) {
        // The checks run in this order so the time dialog appears only for an item that could
        // otherwise be revealed. Disabled, "00", heard "10", unpaid "11" and burnt items return
        // quietly.
        // getAppPictureType must be non-null.
        String type = media.getAppPictureType();

        // 检查阅后即焚功能是否启用
        if (!fireEnabled) {
            return false;
        }

        // 检查普通照片是否可以显示
        if (type.equals("00")) {
            return false;
        }

        // 若是语音照片，检查语音是否已阅读
        if (type.equals("10") && media.isHongOver()) {
            return false;
        }

        // 红包阅后即焚照片须先支付
        if (type.equals("11") && !media.isHongOver()) {
            return false;
        }

        // 检查是否已阅后即焚
        if (media.isFireOver()) {
            return false;
        }

        // 检查是否达到显示时间要求
        if (DataManagerClientI.limitTime > DateUtils.getCurrentTime()) {
            // limitTime is compared as a timestamp with DateUtils.getCurrentTime; while it lies in
            // the future the dialog shows the remaining wait.
            showTimeDialog(context);
            return false;
        }

        return true;
    }

    // 检查是否应该显示阅后即焚标志
    private boolean shouldShowFire(LocalMedia media) {
        // Same first three tests as canShowMedia without the payment, burnt and time checks, so
        // burnt and unpaid items still show blurred with their masks. Example: type "11" with
        // isHongOver false passes here but fails canShowMedia.
        String type = media.getAppPictureType();

        // 检查阅后即焚功能是否启用
        if (!fireEnabled) {
            return false;
        }

        // 检查普通照片是否可以显示
        if (type.equals("00")) {
            return false;
        }

        // 若是语音照片，检查语音是否已阅读
        if (type.equals("10") && media.isHongOver()) {
            return false;
        }

        return true;
    }

    // 用于加载模糊Bitmap的方法
    final void loadBlurredBitmap(Context context, String url, final BitmapCallback callback) {
        // Blurs with BlurTransformation(20, 3) inside a MultiTransformation; DiskCacheStrategy.ALL
        // keeps both the source and the transformed result on disk, and the target asks for 480 x
        // 800.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(20, 3)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // This anonymous target calls the callback without a null check, unlike BitmapTarget, so
        // callers must pass one.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>(480, 800) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onBitmapLoaded(resource, transition);
                    }
                });
    }

    // 用于加载普通Bitmap的方法
    private void loadBitmap(Context context, String url, BitmapCallback callback) {
        // No transformation; same disk-cache strategy and 480 x 800 target as the blurred load,
        // delivered through BitmapTarget.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new BitmapTarget(480, 800, callback));
    }

    /**
     * Carries a loaded bitmap from a Glide target back to the page code that decides where to draw
     * it.
     */
    interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap, Transition<? super Bitmap> transition);
    }

    /**
     * Fixed-size Glide target that forwards the ready bitmap; a null callback drops the result.
     */
    private class BitmapTarget extends SimpleTarget<Bitmap> {
        private BitmapCallback callback;
        
        public BitmapTarget(int width, int height, BitmapCallback callback) {
            super(width, height);
            this.callback = callback;
        }
        
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (callback != null) {
                callback.onBitmapLoaded(resource, transition);
            }
        }
    }

    public interface SelectListener {
        void onItemSelected(int position);
    }

    public interface PageListener {
        void onPageSelected(int position);
    }

    // 加载图片并启动倒计时
    final void loadAndStartCountdown(RoundProgressBar progressBar, LocalMedia media, Context context,
                                      String path, BitmapCallback loadCallback, BitmapCallback countdownCallback, 
                                      int position) {
        // Ignores the request while any page's countdown is active, because countdownSubscription
        // is shared.
        if (countdownSubscription != null) {
            return;
        }
        String type = media.getAppPictureType();
        // Only "01" and "11" load the clear image and count down; "10" and every other type return
        // without action.
        if (type.equals("01")) { // 普通阅后即焚
            loadBitmap(context, path, loadCallback);
            startCountdown(progressBar, context, path, countdownCallback, position);
        } else if (type.equals("10")) { // 语音照片
            // 语音照片不需要加载和倒计时
            return;
        } else if (type.equals("11")) { // 语音+阅后即焚
            loadBitmap(context, path, loadCallback);
            startCountdown(progressBar, context, path, countdownCallback, position);
        }
    }
    
    // 启动倒计时
    private void startCountdown(RoundProgressBar progressBar, final Context context, 
                               final String path, final BitmapCallback callback, final int position) {
        // The progress bar's parent is the countdown container; it is shown for the count and
        // hidden again in onComplete.
        View parentView = (View) progressBar.getParent();
        parentView.setVisibility(View.VISIBLE);
        // Max equals the number of ticks taken, e.g. 200 when countdownLong is false, while
        // progress receives 0 to 199.
        progressBar.setMax(countdownLong ? 600 : 200);
        progressBar.setVisibility(View.VISIBLE);
        
        // If the page is destroyed mid-count its views detach, and this listener cancels the
        // countdown and clears the shared field, so later long presses are not blocked and
        // onComplete never runs for the gone page.
        final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (countdownSubscription != null) {
                    countdownSubscription.cancel();
                    countdownSubscription = null;
                }
            }
        };
        // Registered on the same parent that onComplete unregisters from.
        parentView.addOnAttachStateChangeListener(detachListener);

        // 使用RxJava实现倒计时，每10毫秒一次
        Flowable.interval(0L, 10L, TimeUnit.MILLISECONDS)
                .take(countdownLong ? 600L : 200L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<Long>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Stored in onSubscribe, before any tick arrives, so the check in
                        // loadAndStartCountdown sees the running countdown at once.
                        countdownSubscription = s;
                        // Unbounded request; take caps the stream at 200 or 600 items, 10 ms apart
                        // starting at 0, so the count lasts about 2 s or 6 s, delivered on the
                        // main thread.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Long l) {
                        progressBar.setProgress(l.intValue());
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                        // 倒计时完成后重新显示模糊图片
                        parentView.removeOnAttachStateChangeListener(detachListener);
                        // The detach listener is removed first so it cannot cancel a finished
                        // subscription; clearing the field frees the adapter for the next long
                        // press.
                        countdownSubscription = null;
                        parentView.setVisibility(View.GONE);
                        // The blurred reload goes to the countdown callback, which redraws the
                        // view and shows the pause mask; the host is told the item is burnt only
                        // when the adapter's context is a MediaPreviewActivity.
                        loadBlurredBitmap(context, path, callback);
                        // 倒计时结束即焚毁
                        if (MediaPagerAdapter.this.context instanceof MediaPreviewActivity) {
                            ((MediaPreviewActivity) MediaPagerAdapter.this.context).onFireOver(position);
                        }
                    }
                });
    }

    // 显示长图
    final void showLongImage(Bitmap bitmap, SubsamplingScaleImageView imageView) {
        imageView.setQuickScaleEnabled(true);
        imageView.setZoomEnabled(true);
        imageView.setPanEnabled(true);
        imageView.setDoubleTapZoomDuration(100); // 双击放大时间
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP); // 图片最小缩放模式
        imageView.setDoubleTapZoomDpi(2); // 双击放大时的大小
        // cachedBitmap wraps the bitmap Glide already decoded; the ImageViewState gives scale 0,
        // centre (0, 0) and no rotation as the starting view.
        imageView.setImage(
                ImageSource.cachedBitmap(bitmap),
                new ImageViewState(0,new PointF(0,0),SubsamplingScaleImageView.ORIENTATION_0));
    }
    
    // 显示时间对话框
    private void showTimeDialog(Context context) {
        // Read again here, so the shown wait is measured from now. Example: 90000 ms left is under
        // 1 h but at least 1 min, so unit 3, minutes, is used.
        long mediaTime = DataManagerClientI.limitTime; // 显示时间
        long timeLeft = mediaTime - DateUtils.getCurrentTime();
        // Thresholds are milliseconds of time left: 86400000 = 24 h, 3600000 = 1 h, 60000 = 1 min,
        // 1000 = 1 s. The last argument picks the unit of the text.
        if (timeLeft >= 86400000L){
            timeText = DateUtils.getTimeDiffText(mediaTime, DateUtils.getCurrentTime(), 1); //返回xx天
        }else if (timeLeft >= 3600000L){
            timeText = DateUtils.getTimeDiffText(mediaTime, DateUtils.getCurrentTime(), 2);  //返回xx时
        }else if (timeLeft >= 60000L){
            timeText = DateUtils.getTimeDiffText(mediaTime, DateUtils.getCurrentTime(), 3); //返回xx分钟
        }else if (timeLeft >= 1000L){
            timeText = DateUtils.getTimeDiffText(mediaTime, DateUtils.getCurrentTime(), 4);//返回xx秒
        }else {
            timeText = DateUtils.getTimeDiffText(mediaTime, DateUtils.getCurrentTime(), 5);//返回毫秒
        }

        // Built with this adapter as well as the context, so timeText must be set before this
        // line.
        BaseDialog dialog = new TimeDialog(this, context, 2131493039);
        dialog.setCanceledOnTouchOutside(true);
        // Width is 7/9 of the screen with integer division, e.g. 1080 px gives 840 px.
        dialog.setWidth(DisplayUtils.getScreenWidth(context) * 7 / 9);
        dialog.show();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the root view also detaches a running countdown's container, which fires its
        // detach listener.
        container.removeView((View) object);
    }
}
