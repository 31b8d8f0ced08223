/*
 * Draws CustomizeMessage items in a RongIM chat and supplies their conversation-list preview.
 * newView inflates the layout and caches its views in a ViewHolder stored as the view's tag, and
 * bindView reuses that holder. Both bindView and getContentSummary branch on extra: "2" means a
 * WeChat card, while "1", "0" or "" mean a reward request. onItemClick acts only on received
 * messages.
 */
package com.gardavan.engagements.utils.im;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavan.engagements.R;
import com.gardavan.engagements.model.event.WomanMessageGetWxEvent;
import com.gardavan.engagements.rx.RxBus;
import com.gardavan.engagements.ui.home.activity.GiftActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 自定义消息
 */
@ProviderTag(messageContent = CustomizeMessage.class)
public class CustomizeMessageProvider extends IContainerItemProvider.MessageProvider<CustomizeMessage> {
    /**
     * Saved by newView and later used by bindView and onItemClick, so newView must run before
     * either of them. Each newView call overwrites it.
     */
    private Context context;
    private  class ViewHolder {
        public LinearLayout bubble;
        TextView nameView;
        TextView statusView;
        View containerView;
    }

    @Override
    public void bindView(View view, int position, CustomizeMessage content, UIMessage uiMessage) {
        // The holder was attached as the tag in newView.
        ViewHolder holder = (ViewHolder) view.getTag();
        // For any other extra value only the name text is set below, so a recycled view keeps its
        // earlier bubble and caption.
        if (content.getExtra().equals("2")){
            holder.containerView.setBackgroundColor(ContextCompat.getColor(context,com.alibaba.security.rp.R.color.transparent));
            holder.bubble.setBackgroundResource(R.drawable.wechat_bubble);
            // The sender sees a plain caption. The receiver sees a highlighted hint, because
            // tapping the item posts WomanMessageGetWxEvent in onItemClick.
            if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                holder.statusView.setText("我的微信");
            } else {
                holder.statusView.setText(Html.fromHtml("她的微信<font color=\"#EF4666\">（点击查看）</font>"));
            }

        }else if (content.getExtra().equals("1")||content.getExtra().equals("0")||content.getExtra().equals("")){
            holder.containerView.setBackgroundColor(ContextCompat.getColor(context,com.alibaba.security.rp.R.color.transparent));
            holder.bubble.setBackgroundResource(R.drawable.reward_bubble);
            holder.statusView.setText("求打赏");
        }
        holder.nameView.setText(content.getDoctorName());

    }

    @Override
    public void onItemClick(View view, int position, CustomizeMessage content, UIMessage uiMessage) {
        // Taps on the user's own messages do nothing.
        if (uiMessage.getMessageDirection() != Message.MessageDirection.SEND) {
            if (content.getExtra().equals("2")){
                RxBus.Companion.getInstance().post(new WomanMessageGetWxEvent());

            }else if (content.getExtra().equals("1")){
                GiftActivity.Companion.start(uiMessage.getTargetId(),context);

            }

        }
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        // The layout is inflated with a null parent, so layout params from the XML root are not
        // applied by inflate.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_rong,null);
        ViewHolder holder = new ViewHolder();
        holder.bubble=(LinearLayout) view.findViewById(io.rong.imkit.R.id.message_bg);
        holder.nameView = (TextView) view.findViewById(R.id.tv_title);
        holder.statusView = (TextView) view.findViewById(io.rong.imkit.R.id.text2);
        holder.containerView = (View) view.findViewById(R.id.top_rl_layout);
        view.setTag(holder);
        return view;
    }

    @Override
    public Spannable getContentSummary(CustomizeMessage data) {
        // Uses the same grouping as bindView. Any other value falls back to a generic preview
        // text.
        switch(data.getExtra()){
            case "1":
            case "0":
            case "":
                return new SpannableString("求打赏~");
            case "2":
                return new SpannableString("发送微信");


        }
        return new SpannableString("一条消息");
    }
}
