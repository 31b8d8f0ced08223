/*
 * Builds one page per member privilege for a ViewPager, each an inflated item_privilege view with
 * an icon, a title and a content line. Texts come from the list first, then a switch on position
 * replaces the icon and both texts with fixed strings; review mode has four such entries and
 * normal mode six. Each page's root view is what instantiateItem adds to the container and what
 * destroyItem removes.
 */
package com.gardavan.engagements.ui.mine.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavan.engagements.R;
import com.gardavan.engagements.model.bean.MemberCoreBean;
import com.gardavan.engagements.utils.AppModeUtils;

import java.util.List;

public class PrivilegePagerAdapter extends PagerAdapter {
    private Context context;
    private List<MemberCoreBean.Privilege> privileges;

    public PrivilegePagerAdapter(Context context, List<MemberCoreBean.Privilege> privileges) {
        this.context = context;
        this.privileges = privileges;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, not the number of switch cases; positions past the
        // cases keep the list's texts and the layout's default icon.
        return privileges.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so it is added to the container explicitly before returning.
        View inflate = View.inflate(context, R.layout.item_privilege, null);
        ImageView ivIcon = inflate.findViewById(R.id.ivIcon);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        TextView tvContent = inflate.findViewById(R.id.tvContent);
        tvTitle.setText(privileges.get(position).getTitle());
        tvContent.setText(privileges.get(position).getContent());
        // Review mode covers positions 0 to 3 and gives positions 1 to 3 different entries from
        // normal mode, which covers 0 to 5.
        if (AppModeUtils.isReviewMode()){
            switch (position){
                case 0:
                    ivIcon.setImageResource(R.drawable.mine_vip_icon1);
                    tvTitle.setText("发布约会");
                    tvContent.setText("每天无限次发布约会");
                    break;
                case 1:
                    ivIcon.setImageResource(R.drawable.mine_vip_icon5);
                    tvTitle.setText("历史访客");
                    tvContent.setText("查看访问过我的女性");
                    break;
                case 2:
                    ivIcon.setImageResource(R.drawable.mine_vip_icon2);
                    tvTitle.setText("照片延时");
                    tvContent.setText("阅后即焚重新查看");
                    break;
                case 3:
                    ivIcon.setImageResource(R.drawable.mine_vip_icon6);
                    tvTitle.setText("专属红包");
                    tvContent.setText("领取会员专属红包");
                    break;
            }
        }else {
            switch (position){
                case 0:
                    ivIcon.setImageResource(R.drawable.mine_vip_icon1);
                    tvTitle.setText("发布约会");
                    tvContent.setText("每天无限次发布约会");
                    break;
                case 1:
                    ivIcon.setImageResource(R.drawable.mine_vip_icon7);
                    tvTitle.setText("获取微信");
                    tvContent.setText("每天10次免费获取微信");
                    break;
                case 2:
                    ivIcon.setImageResource(R.drawable.mine_vip_icon5);
                    tvTitle.setText("历史访客");
                    tvContent.setText("查看访问过我的女性");
                    break;
                case 3:
                    ivIcon.setImageResource(R.drawable.mine_vip_icon3);
                    tvTitle.setText("连麦女性");
                    tvContent.setText("每天2次连麦女性用户");
                    break;
                case 4:
                    ivIcon.setImageResource(R.drawable.mine_vip_icon2);
                    tvTitle.setText("照片延时");
                    tvContent.setText("阅后即焚重新查看");
                    break;
                case 5:
                    ivIcon.setImageResource(R.drawable.mine_vip_icon6);
                    tvTitle.setText("专属红包");
                    tvContent.setText("领取会员专属红包");
                    break;
            }
        }
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root view that instantiateItem returned, matching the identity test in
        // isViewFromObject.
        container.removeView((View) object);
    }
}
