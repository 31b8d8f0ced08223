/*
 * Stands in for DancingNumberView (me.trojx.dancingnumber), which no registry serves. A small local
 * replacement: a TextView whose numbers count up from zero to the values in its text.
 */
package me.trojx.dancingnumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DancingNumberView extends TextView {

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private int duration = 1500;
    private String format;
    private ValueAnimator animator;
    private String finalText;

    public DancingNumberView(Context context) {
        super(context);
    }

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** String.format pattern for the numbers, e.g. "%.2f"; by default each keeps its decimals. */
    public void setFormat(String format) {
        this.format = format;
    }

    /** Counts every number in the current text up from zero over the duration. */
    public void dance() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            setText(finalText);
        }
        finalText = getText().toString();
        final String template = finalText;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setText(render(template, (Float) a.getAnimatedValue())));
        animator.start();
    }

    private String render(String template, float fraction) {
        Matcher matcher = NUMBER.matcher(template);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String number = matcher.group();
            int dot = number.indexOf('.');
            String pattern = format != null ? format : "%." + (dot < 0 ? 0 : number.length() - dot - 1) + "f";
            double value = Double.parseDouble(number) * fraction;
            matcher.appendReplacement(out, Matcher.quoteReplacement(String.format(Locale.US, pattern, value)));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
