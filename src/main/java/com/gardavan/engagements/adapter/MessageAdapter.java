/*
 * Extends the io.rong imkit message list so each chat row carries extra views: a warning text and
 * icon, a blurred-image overlay, and an online banner with a WeChat entry. newView finds those
 * views once and stores them in a MessageViewHolder tagged on contentView. bindView lets the
 * library bind first, then reads that tag and sets visibility, text and click handlers from
 * message type, direction, App.Companion.getSex2() and membership. Taps post events on RxBus. In
 * review mode bindView only edits text messages.
 */
package com.gardavan.engagements.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavan.engagements.app.App;
import com.gardavan.engagements.model.bean.RegularSeleTwoBean;
import com.gardavan.engagements.model.event.ImageErrorVipEvent;
import com.gardavan.engagements.model.event.ManVoiceErrorVipEvent;
import com.gardavan.engagements.model.event.WomanMessageGetWxEvent;
import com.gardavan.engagements.presenter.ChatPresenter;
import com.gardavan.engagements.rx.RxBus;
import com.gardavan.engagements.ui.chat.activity.ConversationActivity;
import com.gardavan.engagements.utils.AppModeUtils;
import com.gardavan.engagements.utils.im.CustomizeMessage;
import com.gardavan.engagements.utils.image.ImageLoader;

import io.rong.imkit.R;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

/**
 * 消息列表 单聊界面消息
 * 单条消息 com.gardavan.engagements.adapter.MessageAdapter
 * 继承 io.rong.imkit.widget.adapter.MessageListAdapter
 */
public class MessageAdapter extends MessageListAdapter {

    /**
     * Context from the constructor, used by the ImageLoader calls in bindView.
     */
    private Context mContext;

    /**
     * 自定义控件 MessageViewHolder
     */
    protected class MessageViewHolder {
        /**
         * Filled by findViewById in newView, which returns null when the layout has no view with
         * that id; bindView calls these fields without null checks.
         */
        TextView warningText;
        RelativeLayout onlineLayout;
        LinearLayout messageBg;
        ImageView onlineAvatar;
        TextView nameText;
        LinearLayout wxLayout;
        TextView wxText;
        ImageView warningIcon;
        /**
         * 照片模糊
         */
        ImageView vagueImage;
        /**
         * Container shown over an image message while it is blurred; its click posts the image URL
         * and UId.
         */
        RelativeLayout vagueLayout;
    }


    public MessageAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 返回容器 view，并写入自定义控件
     */
    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        View view = super.newView(context, position, group);
        // The library keeps its own ViewHolder as the row tag, so the custom holder goes on
        // viewHolder.contentView instead, and bindView reaches it through the same two getTag
        // calls. If the row has no library holder, no custom holder is made and bindView skips
        // every custom view.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder != null) {
            // 写入自定义控件
            MessageViewHolder holder = new MessageViewHolder();
            holder.warningText = viewHolder.layoutItem.findViewById(R.id.error_tips);
            holder.onlineLayout = viewHolder.layoutItem.findViewById(R.id.user_online_layout);
            holder.messageBg = viewHolder.layoutItem.findViewById(R.id.message_bg);
            holder.onlineAvatar = viewHolder.layoutItem.findViewById(R.id.user_online_left2);
            holder.nameText = viewHolder.layoutItem.findViewById(io.rong.callkit.R.id.name);
            holder.wxLayout = viewHolder.layoutItem.findViewById(R.id.wx_layout);
            holder.wxText = viewHolder.layoutItem.findViewById(R.id.text2);
            holder.warningIcon = viewHolder.layoutItem.findViewById(R.id.rc_warning_my);
            holder.vagueImage = viewHolder.layoutItem.findViewById(R.id.img_vague);
            holder.vagueLayout = viewHolder.layoutItem.findViewById(R.id.img_vague_layout);
            viewHolder.contentView.setTag(holder);
        }
        return view;
    }

    /**
     * Literal substring scan over the server rule list from App.Companion.getRegularSeleTwoBean().
     * Only entries whose count is -4 take part, the first hit returns true, and an empty list
     * returns false. Rules go through contains rather than a regex engine, so a rule "a.c" matches
     * only those three characters.
     */
    private boolean matchesBannedPattern(String content) {
        List<RegularSeleTwoBean.Info> info = App.Companion.getRegularSeleTwoBean().getData().getInfo();

        for (int i = 0; i <= info.size() - 1; i++) {
            if (info.get(i).getCount() == -4 && content.contains(info.get(i).getRegular())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 主要逻辑 写控件显示
     */
    @Override
    protected void bindView(View convertView, int position, UIMessage data) {
        // The library binds first; the code below only adjusts the extra views and the visibility
        // of contentView.
        super.bindView(convertView, position, data);

        // Review mode returns before the custom holder is read, so warnings, overlays and banners
        // keep the state from the row's previous bind.
        if (AppModeUtils.isReviewMode()) {

            // 个人聊天删除 末尾提示
            if (data != null && data.getContent() instanceof TextMessage) {
                // The suffix is removed from the TextMessage object itself, not only from the
                // screen. The row is then bound again so the library draws the edited text, and a
                // later bind of the same message finds nothing left to remove.
                String updatedWords = ((TextMessage) data.getContent()).getContent().replace("，约么?", "");
                ((TextMessage) data.getContent()).setContent(updatedWords);
                super.bindView(convertView, position, data);
            }

            return;
        }

        if (data != null) {
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            if (viewHolder != null) {
                MessageViewHolder holder = (MessageViewHolder) viewHolder.contentView.getTag();
                if (holder != null) {
                    if (data.getContent() instanceof TextMessage) {
                        // 违规消息
                        if (((TextMessage) data.getContent()).getContent().equals("违规消息,已被屏蔽~")) {
                            // Sent: the icon and text are both shown; getSex2() "1" gets the
                            // contact-details caution, and any other value gets a generic
                            // violation notice.
                            if (data.getMessageDirection() == Message.MessageDirection.SEND){
                                holder.warningText.setVisibility(View.VISIBLE);
                                holder.warningIcon.setVisibility(View.VISIBLE);
                                if (App.Companion.getSex2().equals("1")) {
                                    holder.warningText.setText("请谨慎获取对方的联系方式，若多次私留联系方式将被禁用账号。你可以通过获取微信号来获得经过平台审核的安全微信号。");
                                } else {
                                    holder.warningText.setText("你发送的聊天内容包含违规信息，请发送合规的聊天内容");
                                }
                            } else if (data.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                                holder.warningText.setVisibility(View.VISIBLE);
                                holder.warningIcon.setVisibility(View.GONE);
                                if (App.Companion.getSex2().equals("1")) {
                                    holder.warningText.setText("她发送了违规信息，已被屏蔽。你可以通过官方途径来获得经过平台审核的安全微信号。");
                                } else {
                                    holder.warningText.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // 自动回复中包含文字
                            if (((TextMessage) data.getContent()).getContent().contains("自动回复")) {
                                // 普通提示信息
                                holder.warningIcon.setVisibility(View.GONE);
                                holder.warningText.setVisibility(View.GONE);
                            } else {
                                // 文字提示
                                boolean isBanned = matchesBannedPattern(((TextMessage) data.getContent()).getContent());
                                if (isBanned) {
                                    if (App.Companion.getSex2().equals("1")) {
                                        holder.warningText.setText("请谨慎获取对方的联系方式，若多次私留联系方式将被禁用账号。你可以通过获取微信号来获得经过平台审核的安全微信号。");
                                        holder.warningIcon.setVisibility(View.GONE);
                                        holder.warningText.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.warningIcon.setVisibility(View.GONE);
                                        holder.warningText.setVisibility(View.GONE);
                                    }
                                } else {
                                    // 普通提示信息
                                    holder.warningIcon.setVisibility(View.GONE);
                                    holder.warningText.setVisibility(View.GONE);
                                }
                            }
                        }
                        // Removes any listener a voice message left on this reused row, so tapping
                        // a text warning posts nothing.
                        holder.warningText.setOnClickListener(null);
                        // Restores contentView and hides the banner and blur overlay that an
                        // earlier bind may have shown; the extra check below can still show the
                        // banner again.
                        viewHolder.contentView.setVisibility(View.VISIBLE);
                        holder.onlineLayout.setVisibility(View.GONE);
                        holder.vagueLayout.setVisibility(View.GONE);
                    } else if (data.getContent() instanceof VoiceMessage) {
                        holder.warningIcon.setVisibility(View.GONE);
                        // 提示非会员发送语音
                        if (data.getMessageDirection() == Message.MessageDirection.SEND && App.Companion.getSex2().equals("1") && !App.Companion.isMember()) {
                            holder.warningText.setVisibility(View.VISIBLE);
                            holder.warningText.setText(Html.fromHtml("你当前不是会员，对方将无法查看你发送的语音消息，<font color=\"#D1A661\">点击马上成为会员~</font>"));
                            holder.warningText.setOnClickListener(v -> RxBus.Companion.getInstance().post(new ManVoiceErrorVipEvent()));

                        }  else {
                            holder.warningText.setVisibility(View.GONE);
                            holder.warningText.setText(Html.fromHtml("提示消息"));
                        }
                        viewHolder.contentView.setVisibility(View.VISIBLE);
                        holder.onlineLayout.setVisibility(View.GONE);
                        holder.vagueLayout.setVisibility(View.GONE);
                    } else if (data.getContent() instanceof ImageMessage) {
                        // 照片模糊
                        if (App.Companion.getSex2().equals("1") && !ChatPresenter.containsMessageUid(data.getUId())) {
                            viewHolder.contentView.setVisibility(View.INVISIBLE);
                            holder.vagueLayout.setVisibility(View.VISIBLE);
                            // The event carries the media URL and UId so a subscriber can tell
                            // which image was tapped.
                            holder.vagueLayout.setOnClickListener(v -> RxBus.Companion.getInstance().post(new ImageErrorVipEvent(((ImageMessage) data.getContent()).getMediaUrl(), data.getUId())));

                            ImageLoader.loadResourceWithPlaceholder(this.mContext, R.drawable.error_tips, holder.vagueImage);

                        } else {
                            viewHolder.contentView.setVisibility(View.VISIBLE);
                            holder.vagueLayout.setVisibility(View.GONE);
                        }
                        holder.warningText.setVisibility(View.GONE);
                        holder.warningIcon.setVisibility(View.GONE);
                        holder.onlineLayout.setVisibility(View.GONE);
                    } else if (data.getContent() instanceof CustomizeMessage
                            && data.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                        // 收到的自定义消息：设置左侧头像
                        if (((CustomizeMessage) data.getContent()).getWxType().equals("2")) {
                            ImageLoader.loadResourceCached(mContext, 2131623939, viewHolder.leftIconView);
                        } else {
                            ImageLoader.loadRoundedCornersFromPath(mContext, ConversationActivity.headImgUrl, viewHolder.leftIconView);
                        }
                        viewHolder.contentView.setVisibility(View.VISIBLE);
                        holder.onlineLayout.setVisibility(View.GONE);
                        holder.warningIcon.setVisibility(View.GONE);
                        holder.warningText.setVisibility(View.GONE);
                        holder.vagueLayout.setVisibility(View.GONE);
                    } else {
                        // 其他消息隐藏附加控件
                        viewHolder.contentView.setVisibility(View.VISIBLE);
                        holder.onlineLayout.setVisibility(View.GONE);
                        holder.warningIcon.setVisibility(View.GONE);
                        holder.warningText.setVisibility(View.GONE);
                        holder.vagueLayout.setVisibility(View.GONE);
                    }
                    // extra 为 98 时显示微信入口
                    String extra = "";
                    // A null extra becomes "", so the equals check below cannot throw.
                    if (data.getExtra() != null) {
                        extra = data.getExtra();
                    }
                    // Example: extra "98" with getSex2() "1" shows the banner with
                    // ConversationActivity.title, the avatar and the WeChat prompt. Extra "97", or
                    // getSex2() "2", hides it.
                    if (App.Companion.getSex2().equals("1") && extra.equals("98")) {
                        holder.messageBg.setBackgroundResource(R.drawable.message_bg_content);
                        holder.nameText.setText(ConversationActivity.title);
                        ImageLoader.loadResourceCached(mContext, 2131623939, holder.onlineAvatar);
                        holder.wxText.setText(Html.fromHtml("她的微信<font color=\"#EF4666\">（点击查看）</font>"));
                        holder.onlineLayout.setVisibility(View.VISIBLE);
                        holder.wxLayout.setOnClickListener(v -> RxBus.Companion.getInstance().post(new WomanMessageGetWxEvent()));
                    } else {
                        holder.onlineLayout.setVisibility(View.GONE);
                        // An empty listener replaces the event-posting one on reused rows, so
                        // tapping a hidden banner posts nothing.
                        holder.wxLayout.setOnClickListener(v -> {});
                    }
                }
            }
        }
    }
}
