/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: an action of the conversation screen's
 * multi-select bar (the kit offers none by default).
 */
package io.rong.imkit.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

public interface IClickActions {
    Drawable obtainDrawable(Context context);

    void onClick(Fragment curFragment);
}
