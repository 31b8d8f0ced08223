/*
 * Renders gift messages in the chat list. newView inflates the gift layout and caches its child
 * views in a ViewHolder stored as the view's tag, and bindView fills those views for each
 * RongGiftMessage. getContentSummary supplies the preview text for the conversation list, and a
 * click opens the gift screen. newView also saves the Context in a field that bindView and
 * onItemClick read, so binding and clicks depend on newView having run on this provider instance
 * first.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.security.rp.R;
import com.gardavan.engagements.app.App;
import com.gardavan.engagements.ui.chat.activity.ConversationActivity;
import com.gardavan.engagements.ui.home.activity.GiftActivity;
import com.gardavan.engagements.utils.StringUtils;
import com.gardavan.engagements.utils.image.ImageLoader;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 礼物自定义消息provider
 */
@ProviderTag(messageContent = RongGiftMessage.class)
public class GiftMessageProvider extends IContainerItemProvider.MessageProvider<RongGiftMessage> {

    /**
     * Set only in newView. It stays null until the first view is created.
     */
    private Context context;

    @Override
    public void bindView(View v, int i, RongGiftMessage weChatMessage, UIMessage uiMessage) {
        // The holder comes from the tag set in newView, so v must be a view that newView produced.
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        ImageLoader.loadCached(context, weChatMessage.getGiftimgurl(), holder.giftImage);
        // Giftsum is read as an integer in hundredths. When it is null or empty it defaults to 1,
        // and text that is not a number throws NumberFormatException.
        int inum = 1;
        if (StringUtils.isNotEmpty(weChatMessage.getGiftsum()))
            inum = Integer.parseInt(weChatMessage.getGiftsum());

        // For example, "1250" becomes 1250 / 100.0 = 12.5 and is shown as "¥12.5". "100" shows as
        // "¥1.0", and the default of 1 shows "¥0.01".
        Double count = Double.parseDouble((inum) / 100.0 + "");
        holder.priceText.setText(weChatMessage.getGiftname() + "  \u00a5" + count);
        // Only the "送给" prefix is coloured #333333. The recipient name after it keeps the
        // TextView's own colour.
        holder.senderText.setText(Html.fromHtml("<font color=\"#333333\">送给</font>" + weChatMessage.getDoctorName()));
    }

    @Override
    public Spannable getContentSummary(RongGiftMessage weChatMessage) {
        SpannableString string;
        // The preview depends on the app-wide sex2 value, and any value other than "1" or "2" gets
        // the generic text. Switching on a null String throws NullPointerException.
        switch (App.Companion.getSex2()) {

            case "1":
                string = new SpannableString("礼物~");
                break;
            case "2":
                string = new SpannableString("有礼物~");
                break;
            default:
                string = new SpannableString("一条消息");

        }
        return string;


    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Saved for bindView and onItemClick, which have no Context parameter of their own.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(com.gardavan.engagements.R.layout.mesg_gift, null);
        ViewHolder holder = new ViewHolder();
        holder.giftImage = view.findViewById(com.gardavan.engagements.R.id.iv_chat_gift_icon);
        holder.senderText = view.findViewById(com.gardavan.engagements.R.id.tv_chat_gift_give_to);
        holder.priceText = view.findViewById(io.rong.imkit.R.id.text2);
        holder.root = view.findViewById(com.gardavan.engagements.R.id.rc_msg);
        view.setTag(holder);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int i, RongGiftMessage weChatMessage, UIMessage uiMessage) {
        // The target comes from the static ConversationActivity.targetId, not from the clicked
        // message.
        GiftActivity.Companion.start(ConversationActivity.targetId, context);
    }

    class ViewHolder {
        View root;
        ImageView giftImage;
        TextView senderText;
        TextView priceText;
    }
}
