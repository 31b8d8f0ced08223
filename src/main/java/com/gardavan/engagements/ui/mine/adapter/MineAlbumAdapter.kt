/*
 * Turns each album entry, stored as a JSON string, into a blurred thumbnail cell. The string is
 * parsed into a PersonalInfoBean.AlbumList on every bind, and its fields then set the play button,
 * a tag view and an overlay background. The blurred image loads before any overlay step, so it
 * appears even when those steps end early.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MineAlbumAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_mine_album, data) {

    override fun convert(holder: BaseViewHolder, item: String) {

        // Parsing happens again on every bind, and JSON that yields null fails the non-null cast.
        val list = Gson().fromJson<Any>(
            item,
            object : TypeToken<PersonalInfoBean.AlbumList>() {

            }.type
        ) as PersonalInfoBean.AlbumList

        val imageOne = holder.getView<ImageView>(R.id.image_one)
        val imageTwo = holder.getView<ImageView>(R.id.image_two)
        val playBtn = holder.getView<ImageView>(R.id.play_btn)
        val imgBen = holder.getView<TextView>(R.id.img_ben)
        // The play button shows only when vidourl holds a value.
        if (StringUtils.isEmpty(list.vidourl)) {
            playBtn.visibility = View.GONE
        } else {
            playBtn.visibility = View.VISIBLE
        }

        ImageLoader.loadBlurredFromPath(mContext, list.path, imageOne)

        // With no picturetype, the tag is hidden and the overlay is cleared.
        val picturetype = list.picturetype ?: run {
            imgBen.visibility = View.GONE
            imageTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
            return
        }
        // A null oneself is replaced with an empty string on the parsed object, which sends it to
        // the else branch below.
        if (list.oneself == null) {
            list.oneself = ""
        }
        // oneself decides the tag and, together with picturetype, the overlay background
        when (list.oneself) {
            "1"-> {
                // Only oneself "1" shows the tag. The picturetype codes 00, 01, 10 and 11 map to
                // transparent, blue, orange and gold rings, and any other code leaves the earlier
                // background in place.
                imgBen.visibility = View.VISIBLE
                val picTypes = list.picturetype
                when (picTypes) {
                    "00" -> imageTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
                    "01" -> imageTwo.setBackgroundResource(R.drawable.shape_ring_blue_me)
                    "10" -> imageTwo.setBackgroundResource(R.drawable.shape_ring_orange_me)
                    "11" -> imageTwo.setBackgroundResource(R.drawable.shape_ring_gold_me)
                }
            }
            "2"-> {
                imgBen.visibility = View.GONE
                // Values 2 and 3 ignore picturetype and each use one fixed background.
                imageTwo.setBackgroundResource(2131230813)
            }
            "3"-> {
                imgBen.visibility = View.GONE
                imageTwo.setBackgroundResource(R.drawable.shape_ring_login)
            }
            else -> {
                imgBen.visibility = View.GONE
                // For example, oneself "" with picturetype "10" hides the tag and shows the orange
                // ring.
                when (picturetype) {
                    "00" -> imageTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
                    "01" -> imageTwo.setBackgroundResource(R.drawable.shape_ring_blue_me)
                    "10" -> imageTwo.setBackgroundResource(R.drawable.shape_ring_orange_me)
                    "11" -> imageTwo.setBackgroundResource(R.drawable.shape_ring_gold_me)
                }
            }
        }
    }
}
