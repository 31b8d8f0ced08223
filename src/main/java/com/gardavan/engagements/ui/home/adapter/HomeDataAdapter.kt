/*
 * Binds home-list users to rv_item_like cards. Each bind fills the avatar, photo count, name,
 * city, age, occupation, distance and online state. It then picks badges, name colour and card
 * background from flags such as sex, memberstatus, authentication and goddessStatus, each compared
 * against string codes. Several views are set more than once in one bind, and later steps override
 * earlier ones, so the order of the blocks decides what a card shows. likeType, set through
 * setLikeType, hides the collect icon on every card when it is "1".
 */
package com.gardavan.engagements.ui.home.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.HomeDataBean
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeDataAdapter(list: MutableList<HomeDataBean.Data>?) : BaseQuickAdapter<HomeDataBean.Data, BaseViewHolder>(R.layout.rv_item_like, list) {

    /**
     * Empty by default, so until setLikeType is called the collect icon follows only the sex rule.
     */
    private var likeType = ""

    override fun convert(helper: BaseViewHolder?, item: HomeDataBean.Data?) {
        val iv_pic = helper!!.getView<ImageView>(R.id.iv_pic)
        val tv_photo_num = helper.getView<TextView>(R.id.tv_photo_num)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val tv_ren = helper.getView<TextView>(R.id.tv_ren)
        val tv_vip = helper.getView<TextView>(R.id.tv_vip)
        val tv_gf = helper.getView<TextView>(R.id.tv_gf)
        val tv_goddess = helper.getView<TextView>(R.id.tv_goddess)
        val iv_caidan = helper.getView<ImageView>(R.id.iv_caidan)
        val tv_address = helper.getView<TextView>(R.id.tv_address)
        val tv_old = helper.getView<TextView>(R.id.tv_old)
        val tv_work = helper.getView<TextView>(R.id.tv_work)
        val tv_kilo = helper.getView<TextView>(R.id.tv_kilo)
        val tv_time = helper.getView<TextView>(2131297682)
        val tv_online = helper.getView<TextView>(R.id.tv_online)
        val tv_open = helper.getView<TextView>(R.id.tv_open)
        val tv_apply = helper.getView<TextView>(R.id.tv_apply)
        val rl_view = helper.getView<RelativeLayout>(R.id.rl_view)
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        val iv_hello = helper.getView<ImageView>(R.id.iv_hello)

        ImageLoader.loadWithPlaceholder(mContext,item!!.headimgurl,iv_pic)
        tv_photo_num.text = item.albumkeycount
        tv_name.text = item.name
        // Two fixed dsuid values get the tv_gf badge and lose the verified, vip, address, age and
        // work lines. The later city and occupation checks turn address and work back on when
        // those values are non-empty; tv_old stays hidden.
        if (item.dsuid=="1254007"||item.dsuid=="1254003"){
            tv_ren.visibility= View.GONE
            tv_vip.visibility= View.GONE
            tv_gf.visibility= View.VISIBLE
            tv_address.visibility= View.GONE
            tv_old.visibility= View.GONE
            tv_work.visibility= View.GONE
        }else{
            tv_gf.visibility= View.GONE
            tv_address.visibility= View.VISIBLE
            tv_old.visibility= View.VISIBLE
            tv_work.visibility= View.VISIBLE
            // For sex "1" the verified badge is hidden; otherwise authentication "1" shows it. The
            // vip badge is then decided by memberstatus alone, which overrides the GONE set in the
            // else branch.
            if (item.sex=="1"){
                tv_ren.visibility= View.GONE
            }else{
                tv_vip.visibility= View.GONE
                if (item.authentication=="1"){
                    tv_ren.visibility= View.VISIBLE
                }else{
                    tv_ren.visibility= View.GONE
                }
            }
            if (item.memberstatus=="1"){
                tv_vip.visibility=View.VISIBLE
            }else{
                tv_vip.visibility=View.GONE
            }
        }
        if (item.sex==App.sex2){
            iv_caidan.visibility= View.GONE
        }else{
            iv_caidan.visibility= View.VISIBLE
        }
        // Followed users get a collected image, with a different one when goddessStatus is "1";
        // users who are not followed get the uncollected image.
        if (item.followstatus=="1"){
            if (item.goddessStatus=="1"){
                iv_caidan.setImageResource(R.drawable.ic_android_collected)
            }else{
                iv_caidan.setImageResource(R.drawable.ic_caidan_collected)
            }
        }else{
            iv_caidan.setImageResource(R.drawable.ic_caidan_collection)
        }
        // This sets the collect icon's visibility again in every case, so the earlier sex check
        // only matters through the same rule repeated here.
        if (likeType=="1"){
            iv_caidan.visibility=View.GONE
        }else{
            iv_caidan.visibility= if (item.sex==App.sex2) View.GONE else View.VISIBLE
        }
        if (item.city.isEmpty()){
            tv_address.visibility= View.GONE
        }else{
            tv_address.visibility= View.VISIBLE
            tv_address.text = item.city
        }
        // Text containing 年 is parsed with the year-month-day pattern that uses Chinese
        // characters; anything else is parsed as dashed yyyy-MM-dd. The result goes to
        // DateUtils.getAge and shows as ·N岁.
        if (item.birthday!=null){
            val date: Date? = if (item.birthday.contains("年")) {
                DateUtils.parseDate(item.birthday, SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()))
            } else {
                DateUtils.parseDate(item.birthday, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
            }
            tv_old.text =  "·"+ DateUtils.getAge(date) +"岁"
        }
        if (item.occupation.isEmpty()){
            tv_work.visibility = View.GONE
        }else{
            tv_work.visibility = View.VISIBLE
            tv_work.text = item.occupation
        }

        // "-1" shows the private label instead of a distance.
        if (item.distance=="-1"){
            tv_kilo.text = "保密·"
        }else{
            // The distance is taken as metres. Above 1000 it is divided and truncated, so 2500
            // shows 2km·. 1000 or less shows the raw text, so 1000 shows 1000m·.
            val distance = item.distance.toDouble()
            if (distance>1000){
                val jl = distance/1000
                tv_kilo.text = "${jl.toInt()}"+"km·"
            }else{
                tv_kilo.text = item.distance+"m·"
            }
        }
        if (item.online=="1"){
            tv_time.visibility=View.GONE
            tv_online.visibility=View.VISIBLE
        }else{
            tv_time.visibility=View.VISIBLE
            tv_online.visibility=View.GONE
            // offlinetime must match DateUtils.DATE_TIME_FORMAT to yield a date.
            val date: Date? = DateUtils.parseDate(
                item.offlinetime,
                DateUtils.DATE_TIME_FORMAT
            )
            tv_time.text=DateUtils.formatTime(date)
        }
        // "1" hides both the open and apply labels, "2" shows only tv_open and "3" shows only
        // tv_apply. Any other value changes neither view.
        when (item.tdetails) {
            "1" -> {
                tv_open.visibility = View.GONE
                tv_apply.visibility = View.GONE
            }
            "2" -> {
                tv_open.visibility = View.VISIBLE
                tv_apply.visibility = View.GONE
            }
            "3" -> {
                tv_open.visibility = View.GONE
                tv_apply.visibility = View.VISIBLE
            }
        }
        // A goddess (sex "2" with goddessStatus "1") gets the goddess badge, hides the verified
        // badge and uses colorGoddess for her name. Everyone else keeps tv_ren as set above and
        // takes the name colour from memberstatus.
        if (item.sex == "2" && item.goddessStatus=="1"){
            tv_goddess.visibility =View.VISIBLE

            if (tv_ren.visibility==View.VISIBLE){
                tv_ren.visibility =View.GONE
            }
            tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.colorGoddess))

        }else{
            tv_goddess.visibility =View.GONE
            if (tv_ren.visibility==View.VISIBLE){
                tv_ren.visibility =View.VISIBLE
            }
            if (item.memberstatus=="1") {
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.fuxiaose))
            } else {
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.hong333))
            }
        }
        // goddessStatus "1" wins over memberstatus "1", so a goddess who is also a member gets
        // shape_zong. Any other row gets a transparent background.
        if (item.goddessStatus=="1"){
            rl_view.setBackgroundResource(R.drawable.shape_zong)
        }else if (item.memberstatus=="1"){
            rl_view.setBackgroundResource(R.drawable.shape_hong)
        }else{
            rl_view.setBackgroundColor(ContextCompat.getColor(mContext,com.alibaba.security.rp.R.color.transparent))
        }
        // The hello icon shows only for sex "2", but its image and click listener are set on every
        // row.
        if (item.sex == "2"){
            iv_hello.visibility =View.VISIBLE
        }else{
            iv_hello.visibility =View.GONE
        }
        if (item.sayHelloStatus=="1"){
            iv_hello.setImageResource(R.drawable.ic_hello_yes)
        }else{
            iv_hello.setImageResource(R.drawable.ic_hello_no)
        }

        // A new listener is set on every bind and replaces the old one, so a recycled row acts for
        // the item it currently holds.
        iv_hello.setOnClickListener(HomeDataHelloClickListener(this, item, helper))

        // goddessUrl only decides whether iv_icon shows; no image is loaded into it here.
        if (item.goddessUrl.isNullOrEmpty()){
            iv_icon.visibility = View.GONE
        }else{
            iv_icon.visibility = View.VISIBLE
        }
        // Taps on the collect icon and the avatar are passed to the adapter's item-child click
        // listener, not handled here.
        helper.addOnClickListener(R.id.iv_caidan,R.id.iv_pic)


    }

    /**
     * 设置收藏类型，为 "1" 时隐藏收藏图标
     */
    fun setLikeType(likeType: String) {
        // Takes effect only for rows bound after this call.
        this.likeType = likeType
    }

}
