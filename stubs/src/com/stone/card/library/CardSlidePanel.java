/*
 * Stands in for CardSlidePanel (com.stone.card.library), which no registry serves. A small local
 * replacement: a stack of up to four card views; the top card leaves to the left or right by a
 * drag or by vanishOnBtnClick, and its view is reused for the next card down the list.
 */
package com.stone.card.library;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub, a drag is done by hand: it starts past the touch slop, counts only from inside
 * obtainDraggableArea (a null area lets the whole card drag), and a release past a quarter of the
 * panel width flings the card away in 250 ms, otherwise it springs back. The AttributeSet reaches
 * only FrameLayout, so the card spacing and offset attributes that the library's panel reads from
 * XML have no effect here. Each card below the top one is drawn 5% smaller and 8 dp lower per
 * step.
 */
public class CardSlidePanel extends FrameLayout {

    private static final int VIEW_COUNT = 4;
    private static final int VANISH_TYPE_LEFT = 0;
    private static final int VANISH_TYPE_RIGHT = 1;

    /** Card views from the top of the stack down. */
    private final List<View> cards = new ArrayList<>();
    private CardAdapter adapter;
    private CardSwitchListener cardSwitchListener;
    private int topIndex;
    private boolean animating;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean canDrag;
    private boolean dragging;

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCardSwitchListener(CardSwitchListener listener) {
        cardSwitchListener = listener;
    }

    /** Builds the first cards (indexes 0..3) in order and announces card 0. */
    public void setAdapter(CardAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        cards.clear();
        topIndex = 0;
        animating = false;
        int count = Math.min(VIEW_COUNT, adapter.getCount());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            View card = inflater.inflate(adapter.getLayoutId(), this, false);
            adapter.bindView(card, i);
            cards.add(card);
        }
        for (int i = count - 1; i >= 0; i--) {
            addView(cards.get(i));
        }
        stackCards();
        if (count > 0 && cardSwitchListener != null) {
            cardSwitchListener.onShow(0);
        }
    }

    /** Sends the top card away: type 0 to the left, 1 to the right. */
    public void vanishOnBtnClick(int type) {
        if (animating || cards.isEmpty()) {
            return;
        }
        flyAway(cards.get(0), type);
    }

    private void flyAway(View card, final int type) {
        animating = true;
        float distance = Math.max(getWidth(), dp(400)) * 1.5f;
        card.animate()
                .translationX(type == VANISH_TYPE_LEFT ? -distance : distance)
                .rotation(type == VANISH_TYPE_LEFT ? -20 : 20)
                .setDuration(250)
                .withEndAction(() -> onCardGone(type))
                .start();
    }

    private void onCardGone(int type) {
        animating = false;
        View card = cards.remove(0);
        int vanished = topIndex++;
        if (cardSwitchListener != null) {
            cardSwitchListener.onCardVanish(vanished, type);
        }
        card.setTranslationX(0);
        card.setTranslationY(0);
        card.setRotation(0);
        removeView(card);
        int next = topIndex + cards.size();
        if (next < adapter.getCount()) {
            adapter.bindView(card, next);
            cards.add(card);
            addView(card, 0);
        }
        stackCards();
        if (topIndex < adapter.getCount() && cardSwitchListener != null) {
            cardSwitchListener.onShow(topIndex);
        }
    }

    /** Lower cards are drawn a little smaller and lower, so the stack shows. */
    private void stackCards() {
        for (int i = 0; i < cards.size(); i++) {
            View card = cards.get(i);
            float scale = 1f - 0.05f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(dp(8) * i);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    // ---- dragging the top card ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return canDrag;
    }

    private boolean trackDrag(MotionEvent ev) {
        if (animating || cards.isEmpty()) {
            return false;
        }
        View top = cards.get(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                Rect area = adapter.obtainDraggableArea(top);
                canDrag = area == null || area.contains((int) (downX - top.getLeft()), (int) (downY - top.getTop()));
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && canDrag && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    top.setTranslationX(dx);
                    top.setTranslationY(dy);
                    top.setRotation(15f * dx / Math.max(1, getWidth()));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float moved = top.getTranslationX();
                if (Math.abs(moved) > getWidth() / 4f) {
                    flyAway(top, moved < 0 ? VANISH_TYPE_LEFT : VANISH_TYPE_RIGHT);
                } else {
                    top.animate().translationX(0).translationY(0).rotation(0).setDuration(200).start();
                }
                return true;
            default:
                return dragging;
        }
    }

    public interface CardSwitchListener {
        /** The card at index is now on top. */
        void onShow(int index);

        /** The card at index left the stack; type 0 left, 1 right. */
        void onCardVanish(int index, int type);
    }
}
