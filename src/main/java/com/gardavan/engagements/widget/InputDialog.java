/*
 * Bottom-anchored input dialog that reads a line of text and hands it back through InputCallback.
 * The constructor sets the window animation, builds the views and listeners in initViews, then
 * sizes and places the window in windowDeploy. Each listener is a separate class that gets this
 * dialog and reads or writes its package-private fields: input, maxLength, inputCallback, context,
 * inputMethodManager and keyboardHeight. The keyboard-layout listener and dismiss both write
 * keyboardHeight, so dismissal can be triggered by the keyboard closing.
 */
package com.gardavan.engagements.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavan.engagements.R;

import java.util.Objects;

public class InputDialog extends Dialog {
    EditText input;
    TextView tipView;
    /**
     * Upper limit on the trimmed text length, checked by the confirm and editor-action listeners;
     * text is not blocked while typing.
     */
    int maxLength = 30;
    InputCallback inputCallback;
    Context context;
    InputMethodManager inputMethodManager;
    /**
     * Last gap measured below the visible window frame; a value above zero means the keyboard was
     * seen open.
     */
    int keyboardHeight = 0;
    private TextView messageView;
    private RelativeLayout container;
    private TextView titleView;
    private ShowListener showListener;

    public InputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Must be assigned before initViews, which fetches the input method service from this
        // context.
        this.context = context;
        // 添加动画
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.dialog_animation);
        initViews();
        windowDeploy();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset so the next show starts from "keyboard not yet seen" and a stale height cannot
        // trigger an immediate dismiss.
        keyboardHeight = 0;
    }

    @Override
    public void show() {
        if (showListener != null) {
            // Runs before the window appears, so the listener can prepare state before the user
            // sees the dialog.
            showListener.onShow();
        }
        // Focusing the field before showing lets SOFT_INPUT_STATE_VISIBLE bring the keyboard up
        // for it.
        input.requestFocus();
        super.show();
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    //设置窗口显示相关属性
    private void windowDeploy() {
        // Gravity.BOTTOM是对话框在屏幕底端
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        // 获得窗口句柄
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // 设置窗口高度为包裹内容
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        // Asks the system to show the keyboard when this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setHint(String hint) {
        input.setHint(hint);
    }

    //获取按钮,edittext等实例，创建对象
    private void initViews() {
        setContentView(R.layout.dialog_input);
        input = findViewById(R.id.input);
        messageView = findViewById(R.id.dialog_message);
        tipView = findViewById(R.id.tip);
        LinearLayout rootView = findViewById(R.id.root);
        input.addTextChangedListener(new InputDialogTextWatcher(this));
        titleView = findViewById(R.id.dialog_title);
        LinearLayout btn_send = findViewById(R.id.send);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        btn_send.setOnClickListener(new InputDialogConfirmListener(this));
        input.setOnEditorActionListener(new InputDialogEditorActionListener(this));
        input.setOnKeyListener(new InputDialogKeyListener(this));
        container = findViewById(R.id.dialog_container);
        // The container and root get separate click handlers: a container tap only dismisses,
        // while a root tap also hides the keyboard first.
        container.setOnClickListener(new InputDialogOutsideClickListener(this));
        // Every layout change of the root re-measures the keyboard, which is how keyboard closing
        // is detected.
        rootView.addOnLayoutChangeListener(new InputDialogKeyboardListener(this));
        rootView.setOnClickListener(new InputDialogCancelListener(this));
        setOnKeyListener(new InputDialogBackKeyListener(this));
    }

    //设置接口回调
    public void setInputCallback(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    public interface InputCallback {
        /**
         * Receives trimmed, non-empty text no longer than maxLength.
         */
        void onConfirm(String input);
    }

    public interface ShowListener {
        void onShow();
    }
}
