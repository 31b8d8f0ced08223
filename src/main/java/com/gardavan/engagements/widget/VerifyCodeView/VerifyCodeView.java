/*
 * Verification-code field in which a hidden-cursor EditText takes the input while codeLength
 * TextViews and underline Views display one character each. The three-argument constructor
 * inflates the layout, looks up the slot views, and attaches a VerifyCodeTextWatcher that redraws
 * the slots and notifies the InputCompleteListener on every text change. The other constructors
 * chain into it.
 */
package com.gardavan.engagements.widget.VerifyCodeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavan.engagements.R;

public class VerifyCodeView extends RelativeLayout {
    /**
     * Shared by every instance; it sizes the arrays, but the four view lookups below are fixed by
     * id, so a different length needs matching ids and lookups.
     */
    static int codeLength = 4;
    TextView codeViews[];
    EditText editText;
    View lineViews[];
    InputCompleteListener completeListener;
    /**
     * Stays null until the first text change, so getEditContent returns null before any typing.
     */
    String editContent;
    Context context;

    public VerifyCodeView(Context context) {
        this(context, null);
        this.context = context;
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View.inflate(context, R.layout.verify_code_layout, this);
        // The arrays are indexed by slot position, which the watcher relies on when it pairs
        // codeViews[i] with lineViews[i].
        codeViews = new TextView[codeLength];
        codeViews[0] = findViewById(R.id.codeView1);
        codeViews[1] = findViewById(R.id.codeView2);
        codeViews[2] = findViewById(R.id.codeView3);
        codeViews[3] = findViewById(R.id.codeView4);

        lineViews = new View[codeLength];
        lineViews[0] = findViewById(R.id.line1);
        lineViews[1] = findViewById(R.id.line2);
        lineViews[2] = findViewById(R.id.line3);
        lineViews[3] = findViewById(R.id.line4);
        editText = findViewById(R.id.editText);
        // The cursor is hidden because the typed text appears in the slot views.
        editText.setCursorVisible(false);
        addWatcher();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setInputCompleteListener(InputCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    private void addWatcher() {
        editText.addTextChangedListener(new VerifyCodeTextWatcher(this));
    }

    public void clearCode() {
        // Setting the text fires the watcher, which blanks the slots, resets the underline colours
        // and reports onIncomplete.
        editText.setText("");
        codeViews[0].setText("");
        codeViews[1].setText("");
        codeViews[2].setText("");
        codeViews[3].setText("");
    }

    /**
     * Called after every text change: onComplete once the length reaches codeLength, onIncomplete
     * otherwise.
     */
    public interface InputCompleteListener {
        void onIncomplete();

        void onComplete();
    }
}
