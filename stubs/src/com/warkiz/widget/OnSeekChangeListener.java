/*
 * Stands in for OnSeekChangeListener of IndicatorSeekBar 2.x (com.warkiz.widget), which no
 * registry serves. A small local replacement.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {

    /** The progress changed (by the user or by code). */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
