/*
 * Stands in for SeekParams of IndicatorSeekBar 2.x (com.warkiz.widget), which no registry serves.
 * A small local replacement.
 */
package com.warkiz.widget;

/** One progress change of an IndicatorSeekBar. */
public class SeekParams {

    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.progressFloat = progress;
        this.fromUser = fromUser;
    }
}
