/*
 * Stands in for CardAdapter of the CardSlidePanel library (com.stone.card.library), which no
 * registry serves. A small local replacement.
 */
package com.stone.card.library;

import android.graphics.Rect;
import android.view.View;

/** Supplies the cards of a CardSlidePanel. */
public abstract class CardAdapter {

    /** Layout inflated for each card view. */
    public abstract int getLayoutId();

    public abstract int getCount();

    /** Fills a (possibly reused) card view with the item at index. */
    public abstract void bindView(View view, int index);

    public abstract Object getItem(int index);

    /** The part of the card, in the card's own coordinates, from which it can be dragged. */
    public abstract Rect obtainDraggableArea(View view);
}
