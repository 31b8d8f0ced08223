/*
 * EditText that always keeps the cursor at the end of its text and drops a touch-down that follows
 * the previous one too quickly, which suppresses double-tap selection.
 */
package com.gardavan.engagements.widget.VerifyCodeView;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyEditText extends AppCompatEditText {
    /**
     * Time in milliseconds of the last ACTION_DOWN, whether that touch was accepted or swallowed.
     */
    private long lastTouchTime = 0L;

    public MyEditText(Context context) {
        super(context);

    }
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 光标始终保持在末尾
        super.onSelectionChanged(selStart, selEnd);
        // Any selection change, whether from a tap or an arrow key, is forced back to the end, so
        // edits only happen at the tail.
        setSelection(getText().length());
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // Example: a down at 1000 ms and another at 1300 ms differ by 300, so the second is
            // consumed; the time is still updated, so a third at 1700 ms is consumed too.
            if (currentTime - lastTouchTime < 500L) {
                lastTouchTime = currentTime;
                return true;
            }
            lastTouchTime = currentTime;
        }
        // Only the timing of ACTION_DOWN is checked; every other event goes to the normal
        // handling.
        return super.onTouchEvent(event);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
