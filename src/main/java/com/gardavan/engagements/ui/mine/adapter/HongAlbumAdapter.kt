/*
 * Binds album entries into selectable thumbnails. Each cell loads its image from the entry's path,
 * shows a play button for video files and mirrors the entry's isSelected flag in a check view.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType

class HongAlbumAdapter(data:MutableList<PersonalInfoBean.AlbumList>) : BaseQuickAdapter<PersonalInfoBean.AlbumList,BaseViewHolder>(R.layout.adapter_hong_album,data) {
    override fun convert(holder: BaseViewHolder, item:PersonalInfoBean.AlbumList) {
        val imageOne = holder.getView<ImageView>(R.id.image_one)
        val playBtn = holder.getView<ImageView>(R.id.play_btn)
        val check = holder.getView<TextView>(R.id.check)

        // The type is worked out from the path's file name, so only paths that PictureMimeType
        // maps to exactly video/mp4 get the play button, and any other type hides it.
        if(PictureMimeType.fileToTypeName(item.path) == "video/mp4"){
            playBtn.visibility= View.VISIBLE
        }else{
            playBtn.visibility= View.GONE
        }


        // The check's selected state is set together with its background in both branches, so a
        // recycled cell always matches its current entry.
        if(item.isSelected){
            check.setBackgroundResource(R.drawable.me_pic_selector)
            check.isSelected=true
        }else{
            check.setBackgroundResource(2131230910)
            check.isSelected=false
        }

        ImageLoader.loadWithPlaceholder(mContext,item.path,imageOne)
    }
}
