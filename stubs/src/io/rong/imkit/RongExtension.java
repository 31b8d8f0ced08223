/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the input bar under a conversation: a
 * "+" toggle, the text field, an emoticon toggle (shown only when a module has tabs) and a send
 * button, above a board that shows the plugins of the registered extension modules or an
 * emoticon tab. Built in code; the conversation screen hears it through IExtensionClickListener.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private final EditText editText;
    private final Button pluginToggle;
    private final Button emoticonToggle;
    private final Button sendToggle;
    private final FrameLayout board;
    private final GridLayout pluginBoard;
    private final FrameLayout emoticonBoard;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private final List<IEmoticonTab> emoticonTabs = new ArrayList<>();
    private final List<IExtensionModule> attachedModules = new ArrayList<>();
    private IExtensionClickListener extensionClickListener;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private IPluginModule pendingPlugin;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(4);
        bar.setPadding(pad, pad, pad, pad);
        // The bar has no voice toggle, unlike the kit's RongExtension, which can swap the text
        // field for a hold-to-talk button.
        pluginToggle = button("+");
        editText = new EditText(context);
        editText.setMaxLines(4);
        editText.setBackgroundColor(Color.WHITE);
        emoticonToggle = button("\u263A");
        sendToggle = button("发送");
        bar.addView(pluginToggle);
        bar.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(emoticonToggle);
        bar.addView(sendToggle);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        board = new FrameLayout(context);
        board.setVisibility(GONE);
        pluginBoard = new GridLayout(context);
        pluginBoard.setColumnCount(4);
        pluginBoard.setPadding(pad, pad, pad, pad);
        emoticonBoard = new FrameLayout(context);
        board.addView(pluginBoard);
        board.addView(emoticonBoard);
        addView(board, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        pluginToggle.setVisibility(GONE);
        emoticonToggle.setVisibility(GONE);
        sendToggle.setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (extensionClickListener != null) {
                extensionClickListener.onSendToggleClick(v, text);
            }
            editText.setText("");
        });
        pluginToggle.setOnClickListener(v -> {
            toggleBoard(pluginBoard);
            if (extensionClickListener != null) {
                extensionClickListener.onPluginToggleClick(v, board);
            }
        });
        emoticonToggle.setOnClickListener(v -> {
            if (emoticonBoard.getChildCount() == 0 && !emoticonTabs.isEmpty()) {
                // Only the first tab's pager is shown, built once on first open, with no tab strip
                // for switching; the kit's emoticon board lists every registered tab.
                emoticonBoard.addView(emoticonTabs.get(0).obtainTabPager(getContext()));
                emoticonTabs.get(0).onTableSelected(0);
            }
            toggleBoard(emoticonBoard);
            if (extensionClickListener != null) {
                extensionClickListener.onEmoticonToggleClick(v, board);
            }
        });
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private Button button(String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        return button;
    }

    private void toggleBoard(View content) {
        if (board.getVisibility() == VISIBLE && content.getVisibility() == VISIBLE) {
            board.setVisibility(GONE);
            return;
        }
        pluginBoard.setVisibility(content == pluginBoard ? VISIBLE : GONE);
        emoticonBoard.setVisibility(content == emoticonBoard ? VISIBLE : GONE);
        board.setVisibility(VISIBLE);
        hideInputKeyBoard();
    }

    /**
     * Binds the bar to a conversation and fills the boards from the registered modules.
     */
    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        onDestroy();
        plugins.clear();
        emoticonTabs.clear();
        pluginBoard.removeAllViews();
        emoticonBoard.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(this);
            attachedModules.add(module);
            List<IPluginModule> modulePlugins = module.getPluginModules(conversationType);
            if (modulePlugins != null) {
                plugins.addAll(modulePlugins);
            }
            List<IEmoticonTab> tabs = module.getEmoticonTabs();
            if (tabs != null) {
                emoticonTabs.addAll(tabs);
            }
        }
        for (final IPluginModule plugin : plugins) {
            pluginBoard.addView(pluginItem(plugin));
        }
        pluginToggle.setVisibility(plugins.isEmpty() ? GONE : VISIBLE);
        emoticonToggle.setVisibility(emoticonTabs.isEmpty() ? GONE : VISIBLE);
    }

    private View pluginItem(final IPluginModule plugin) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(8);
        item.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(plugin.obtainDrawable(getContext()));
        item.addView(icon, new LayoutParams(dp(48), dp(48)));
        TextView title = new TextView(getContext());
        title.setText(plugin.obtainTitle(getContext()));
        title.setTextColor(Color.parseColor("#333333"));
        item.addView(title);
        item.setOnClickListener(v -> plugin.onClick(fragment, this));
        return item;
    }

    /**
     * Detaches the modules attached by setConversation.
     */
    public void onDestroy() {
        for (IExtensionModule module : attachedModules) {
            module.onDetachedFromExtension();
        }
        attachedModules.clear();
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setExtensionClickListener(IExtensionClickListener listener) {
        this.extensionClickListener = listener;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public EditText getInputEditText() {
        return editText;
    }

    /**
     * True while the plugin or emoticon board is open.
     */
    public boolean isExtensionExpanded() {
        return board.getVisibility() == VISIBLE;
    }

    public void collapseExtension() {
        board.setVisibility(GONE);
        hideInputKeyBoard();
    }

    private void hideInputKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Starts an activity for a plugin; its result comes back through onActivityPluginResult.
     */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        // Only the latest plugin is remembered and the request code is passed on unchanged; the
        // kit's RongExtension rejects codes of 256 or more and packs the plugin's position into
        // the code, so results route to the right plugin even when several are pending.
        pendingPlugin = plugin;
        fragment.startActivityForResult(intent, requestCode);
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = pendingPlugin;
        pendingPlugin = null;
        if (plugin != null) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }
}
