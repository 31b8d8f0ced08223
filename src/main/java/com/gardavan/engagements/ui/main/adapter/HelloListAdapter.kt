/*
 * Binds each hello-list row: a blurred head image, the name, badges, city, age, occupation and
 * distance, plus a click hook on the head image. Two dsuids form the official-account case. It
 * shows the official icon and hides the certification, vip, city, age and occupation views. The
 * later city and occupation checks repeat those dsuids, so the hiding survives.
 */
package com.gardavan.engagements.ui.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.HelloListBean
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class HelloListAdapter protected constructor() : BaseQuickAdapter<HelloListBean.Data, BaseViewHolder>(R.layout.item_hello_list) {
    override fun convert(holder: BaseViewHolder, data: HelloListBean.Data) {
        val headImg = holder.getView<ImageView>(R.id.head_img)
        val userName = holder.getView<TextView>(R.id.tv_name)
        val iconRen = holder.getView<TextView>(R.id.guan_zhu)
        val iconVip = holder.getView<TextView>(R.id.huv)
        val iconGf = holder.getView<TextView>(R.id.gf)

        val cityTv = holder.getView<TextView>(R.id.city_tv)
        val userYear = holder.getView<TextView>(R.id.user_year)
        val workTv = holder.getView<TextView>(R.id.tv_work)
        val addressTv = holder.getView<TextView>(R.id.address_tv)

        // The head image is always loaded blurred, whatever kind of account the row is.
        ImageLoader.loadBlurredFromPath(mContext, data.headimgurl, headImg)

        userName.text = data.name
        if (data.dsuid == "1254007" || data.dsuid == "1254003") {
            //官方账号不展示认证、会员图标，展示官方icon
            iconRen.visibility = View.GONE
            iconVip.visibility = View.GONE
            iconGf.visibility = View.VISIBLE
            cityTv.visibility = View.GONE
            userYear.visibility = View.GONE
            workTv.visibility = View.GONE
        } else {
            iconGf.visibility = View.GONE
            cityTv.visibility = View.VISIBLE
            userYear.visibility = View.VISIBLE
            workTv.visibility = View.VISIBLE
            // For sex "1" only the certification icon is hidden; otherwise it follows
            // authentication. Either way the memberstatus check below makes the final vip
            // visibility decision.
            if (data.sex == "1") {
                iconRen.visibility = View.GONE
            } else {
                iconVip.visibility = View.GONE
                if (data.authentication == "1") {
                    iconRen.visibility = View.VISIBLE
                } else {
                    iconRen.visibility = View.GONE
                }
            }
            if (data.memberstatus == "1") {
                iconVip.visibility = View.VISIBLE
            } else {
                iconVip.visibility = View.GONE
            }
        }

        // This runs after the official-account branch; cityTv stays hidden for those accounts.
        if (data.city.isEmpty() || data.dsuid == "1254007" || data.dsuid == "1254003") {
            cityTv.visibility = View.GONE
        } else {
            cityTv.visibility = View.VISIBLE
            cityTv.text = data.city
        }
        // A birthday containing 年 is parsed as yyyy年MM月dd日, anything else as yyyy-MM-dd, and "岁"
        // is appended to the age. The text is set even for official accounts, whose age view stays
        // hidden.
        userYear.text = DateUtils
                .getAge(if (data.birthday.contains("年"))
                    DateUtils.parseDate(data.birthday,
                            SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()))
                else
                    DateUtils.parseDate(data.birthday,
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))).toString() + "岁"

        // Like city, this keeps the hiding done for official accounts.
        if (data.occupation.isEmpty() || data.dsuid == "1254007" || data.dsuid == "1254003") {
            workTv.visibility = View.GONE
        } else {
            workTv.visibility = View.VISIBLE
            workTv.text = data.occupation
        }

        // distance must be "-1" or a numeric string of metres. For example, "2500" gives 2.5,
        // truncated to "2km", while "1000" is not above 1000 and shows "1000m".
        if (data.distance == "-1") {
            addressTv.text = "保密"
        } else if (data.distance.toDouble() > 1000) {
            addressTv.text = (data.distance.toDouble() / 1000).toInt().toString() + "km"
        } else {
            addressTv.text = data.distance + "m"
        }
        // Lets the adapter's item-child click listener receive taps on the head image.
        holder.addOnClickListener(R.id.head_img)
    }
}
