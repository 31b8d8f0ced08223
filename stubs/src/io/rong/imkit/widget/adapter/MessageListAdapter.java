/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the rows of the conversation screen.
 * newView inflates the app's message row (layout rc_item_message) and keeps its views in a
 * ViewHolder on the row's tag; bindView draws the message through the provider registered for
 * its type, puts it left (received) or right (sent) with the sender's portrait, shows the time
 * when 5 minutes passed since the previous row, and routes taps to the app's
 * ConversationClickListener before the provider.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageListAdapter extends BaseAdapter {
    private static final long TIME_GAP_MS = 5 * 60 * 1000;
    private final Context context;
    private final List<UIMessage> list = new ArrayList<>();

    public static class ViewHolder {
        public TextView time;
        public View layoutItem;
        public LinearLayout messageColumn;
        public ImageView leftIconView;
        public ImageView rightIconView;
        public ProviderContainerView contentView;
    }

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void add(UIMessage message) {
        list.add(message);
    }

    public void addCollection(Collection<UIMessage> messages) {
        list.addAll(messages);
    }

    public void removeAll() {
        list.clear();
    }

    /**
     * The position of the row that shows this very message object, or -1.
     */
    public int findPosition(Message message) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMessage() == message) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? newView(context, position, parent) : convertView;
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_message, group, false);
        ViewHolder holder = new ViewHolder();
        holder.time = view.findViewById(R.id.rc_time);
        holder.layoutItem = view.findViewById(R.id.rc_layout);
        holder.messageColumn = view.findViewById(R.id.rc_message);
        holder.leftIconView = view.findViewById(R.id.rc_left);
        holder.rightIconView = view.findViewById(R.id.rc_right);
        holder.contentView = view.findViewById(R.id.rc_content);
        view.setTag(holder);
        return view;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void bindView(View v, final int position, final UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (holder == null || data == null) {
            return;
        }
        RongContext rongContext = RongContext.getInstance();
        final IContainerItemProvider.MessageProvider provider = rongContext.getMessageTemplate(data.getContent().getClass());
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        boolean center = tag != null && tag.centerInHorizontal();
        boolean portrait = tag == null || tag.showPortrait();
        boolean send = data.getMessageDirection() == Message.MessageDirection.SEND;

        int gravity = center ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START;
        ((LinearLayout) holder.layoutItem).setGravity(gravity);
        holder.messageColumn.setGravity(gravity);
        holder.leftIconView.setVisibility(!center && portrait && !send ? View.VISIBLE : View.GONE);
        holder.rightIconView.setVisibility(!center && portrait && send ? View.VISIBLE : View.GONE);
        final UserInfo user = rongContext.getUserInfoFromCache(data.getSenderUserId());
        loadPortrait(send ? holder.rightIconView : holder.leftIconView, user);
        View.OnClickListener portraitClick = view -> {
            RongIM.ConversationClickListener listener = RongContext.getInstance().getConversationClickListener();
            if (listener != null) {
                listener.onUserPortraitClick(view.getContext(), data.getConversationType(), user, data.getSenderUserId());
            }
        };
        holder.leftIconView.setOnClickListener(portraitClick);
        holder.rightIconView.setOnClickListener(portraitClick);

        long previous = position > 0 ? getItem(position - 1).getSentTime() : 0;
        if (position == 0 || data.getSentTime() - previous > TIME_GAP_MS) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(data.getSentTime())));
        } else {
            holder.time.setVisibility(View.GONE);
        }

        View content = holder.contentView.inflate(provider);
        provider.bindView(content, position, data);
        content.setOnClickListener(view -> {
            RongIM.ConversationClickListener listener = RongContext.getInstance().getConversationClickListener();
            if (listener == null || !listener.onMessageClick(view.getContext(), view, data.getMessage())) {
                provider.onItemClick(view, position, data.getContent(), data);
            }
        });
        content.setOnLongClickListener(view -> {
            RongIM.ConversationClickListener listener = RongContext.getInstance().getConversationClickListener();
            if (listener != null && listener.onMessageLongClick(view.getContext(), view, data.getMessage())) {
                return true;
            }
            provider.onItemLongClick(view, position, data.getContent(), data);
            return true;
        });
    }

    private void loadPortrait(ImageView view, UserInfo user) {
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(Color.parseColor("#BDBDBD"));
        if (user == null || user.getPortraitUri() == null) {
            Glide.with(view).clear(view);
            view.setImageDrawable(placeholder);
        } else {
            Glide.with(view).load(user.getPortraitUri())
                    .apply(RequestOptions.circleCropTransform().placeholder(placeholder))
                    .into(view);
        }
    }
}
