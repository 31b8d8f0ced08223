/*
 * Holds the card ViewHolder that CardAdapter creates for each card. bind fills the name, a goddess
 * or certification icon, city, distance, age and constellation, and online state. It then sets up
 * either a muted video player or an image banner, plus a shimmer and a pulsing scale animation.
 * The position and currentIndex given at construction decide whether the video is preloaded.
 * VodPlayListener later restarts or resumes it using the same below-4 rule.
 */
package com.gardavan.engagements.ui.main.adapter

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.model.bean.ActiveSayhelloBeanMan
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.BannerImageLoader
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.ui.mine.adapter.AlbumListTypeToken
import com.gardavan.engagements.widget.shimmer.ShimmerConfig
import com.gardavan.engagements.widget.shimmer.ShimmerFrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.youth.banner.Banner
import io.rong.callkit.R
import java.text.SimpleDateFormat
import java.util.Locale

class TanTanAdapter protected constructor() : BaseQuickAdapter<ActiveSayhelloBeanMan.Data, BaseViewHolder>(0){

    /**
     * Binds nothing; card content is filled by the nested ViewHolder instead.
     */
    override fun convert(helper: BaseViewHolder, item: ActiveSayhelloBeanMan.Data) {

    }

    /**
     * All views are looked up once from the card view, so one holder serves the card it was
     * created for.
     */
    class ViewHolder(private val currentIndex: Int,
                            private val position: Int,
                            private val context: Context, view: View){
        private val nameView = view.findViewById<TextView>(R.id.name)
        private val headImg = view.findViewById<ImageView>(R.id.head_img)
        private val statusIcon = view.findViewById<ImageView>(R.id.user_status)
        private val cityView = view.findViewById<TextView>(R.id.city_tv)
        private val yearView = view.findViewById<TextView>(R.id.user_year)
        private val addressView = view.findViewById<TextView>(R.id.address_tv)
        private val timeView = view.findViewById<TextView>(R.id.time_tv)
        private val onlineView = view.findViewById<TextView>(R.id.online_tv)
        private val onlineLayout = view.findViewById<RelativeLayout>(R.id.online_layout)
        private val shimmerView = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        val videoView = view.findViewById<TXCloudVideoView>(R.id.video_view)
        val avatarView = view.findViewById<ImageView>(R.id.to_people_info)
        private val shakeView = view.findViewById<ImageView>(R.id.hello_shake)
        /**
         * Created with the holder and replaced with a fresh player each time bind sees a video
         * URL; only bind can reassign it.
         */
        var player = TXVodPlayer(context)
            private set
        private val banner = view.findViewById<Banner>(R.id.banner)
        private val videoLayout = view.findViewById<RelativeLayout>(R.id.video_layout)
        val whiteBottom = view.findViewById<TextView>(R.id.white_bottom)

        fun bind(item: ActiveSayhelloBeanMan.Data) {
            nameView.text = item.name
            // 设置女神和认证的icon
            if (item.goddessStatus == "1") {
                statusIcon.setImageResource(com.gardavan.engagements.R.drawable.god_icon_2)
                statusIcon.visibility = View.VISIBLE
            } else if (item.authentication == "1") {
                statusIcon.setImageResource(com.gardavan.engagements.R.drawable.icon_rz)
                statusIcon.visibility = View.VISIBLE
            } else {
                statusIcon.visibility = View.GONE
            }
            cityView.text = item.city
            // For example, "-1" shows "保密", "1500" shows "1km" after truncation, and "800" shows
            // "800m".
            if (item.distance == "-1") {
                addressView.text = "保密"
            } else if (item.distance.toDouble() > 1000) {
                addressView.text = (item.distance.toDouble() / 1000).toInt().toString() + "km"
            } else {
                addressView.text = item.distance + "m"
            }
            // The format is chosen by the presence of 年, and the same choice is used for the
            // constellation. The result looks like the age, then "岁·", then the constellation
            // text.
            val str = DateUtils.getAge(if (item.birthday.contains("年"))
                DateUtils.parseDate(item.birthday,
                        SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()))
            else
                DateUtils.parseDate(item.birthday,
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
                    .toString() + "岁·"
            yearView.text = str + if (item.birthday.contains("年"))
                DateUtils.getConstellation(item.birthday, SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()))
            else
                DateUtils.getConstellation(item.birthday, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
            // Online cards show the online badge and layout. Offline cards show offlinetime parsed
            // with DATE_TIME_FORMAT and passed through DateUtils.formatTime.
            if (item.online == "1") {
                timeView.visibility = View.GONE
                onlineView.visibility = View.VISIBLE
                onlineLayout.visibility = View.VISIBLE
            } else {
                timeView.visibility = View.VISIBLE
                onlineView.visibility = View.GONE
                onlineLayout.visibility = View.GONE
                timeView.text =
                        DateUtils.formatTime(DateUtils.parseDate(item.offlinetime, DateUtils.DATE_TIME_FORMAT))
            }
            ImageLoader.loadWithPlaceholder(context, item.headimgurl, avatarView)

            // A card shows a video or a banner, never both. The same emptiness check selects the
            // banner branch below.
            if (StringUtils.isEmpty(item.videoImgUrl)) {
                videoLayout.visibility = View.GONE
            } else {
                videoLayout.visibility = View.VISIBLE
                // The cover image gets the preference image suffix, while the player is given the
                // resolved video URL without it.
                ImageLoader.loadWithPlaceholder(context, item.videoImgUrl + AppConfig.prefs.imageSuffix, headImg)
                player = TXVodPlayer(context)
                player.setPlayerView(videoView)
                // 把音量设置为0了
                player.setMute(true)
                // With currentIndex 0, cards 1 to 3 are preloaded here without autoplay. Card 0
                // and cards 4 and up are left unstarted.
                if (position != currentIndex && position < 4) {
                    player.setAutoPlay(false)
                    player.startPlay(ImageLoader.resolveUrl(item.videoImgUrl))
                }
            }
            // 头像上面的闪光灯效果
            val shimmerBuilder = ShimmerConfig.AlphaBuilder()
                    .setDuration(5000L)
                    .setBaseAlpha(0.4f)
                    .setHighlightAlpha(0.4f)
                    .setDropoff(0.1f)
            // The shimmer uses equal base and highlight alpha of 0.4 over a 5000 ms cycle.
            shimmerView.setShimmer(shimmerBuilder?.build())
            // 动画
            val animation = ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 1500
            animation.repeatCount = Animation.INFINITE
            animation.repeatMode = Animation.REVERSE
            animation.startOffset = 10
            shakeView.startAnimation(animation)

            //填充数据
            if (StringUtils.isEmpty(item.videoImgUrl)) {
                banner.visibility = View.VISIBLE
                val imgList = ArrayList<String>()
                val videoList = ArrayList<String>()
                // A null album list returns here, leaving the banner visible but not loaded or
                // started.
                if (item.albumlist == null) return
                // An empty album shows just the head image. Otherwise each entry is a JSON string
                // parsed to AlbumList, and only entries without a vidourl are shown, so an
                // all-video album gives an empty image list.
                if (item.albumlist!!.size == 0) {
                    imgList.add(item.headimgurl)
                } else {
                    for (albumInfo in item.albumlist!!) {
                        val album = Gson().fromJson(albumInfo, AlbumListTypeToken().type) as PersonalInfoBean.AlbumList
                        if (StringUtils.isEmpty(album.vidourl)) {
                            imgList.add(album.path)
                        }
                    }
                }
                banner.setBannerStyle(1)
                //设置图片加载器
                banner.setImageLoader(BannerImageLoader())
                //设置轮播时间
                banner.setDelayTime(2000)
                banner.setIndicatorGravity(6)
                //设置图片网址或地址的集合
                banner.setImages(imgList)
                //设置轮播的标题集合
                banner.setBannerTitles(videoList)
                banner.start()
            } else {
                banner.visibility = View.GONE
            }
        }
    }
}
