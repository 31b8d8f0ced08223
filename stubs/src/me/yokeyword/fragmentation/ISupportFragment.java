/*
 * Stands in for ISupportFragment of Fragmentation (me.yokeyword.fragmentation, support-library
 * flavour), which no registry serves. A small local replacement.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

/** A fragment SupportActivity can load and switch; implemented by SupportFragment. */
public interface ISupportFragment {

    /** Called once, the first time the fragment is visible to the user. */
    void onLazyInitView(Bundle savedInstanceState);
}
