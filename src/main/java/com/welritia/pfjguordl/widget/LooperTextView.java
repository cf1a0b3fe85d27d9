/*
 * Cycles through a copied list of strings on a main-thread Handler. The runnable advances the
 * index modulo the list size, shows that tip and reschedules itself every three seconds.
 * Scheduling starts only with at least two tips and the view attached, and stops on detach, so no
 * callbacks run for a view that is off screen.
 */
package com.welritia.pfjguordl.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line announcement board: shows the tips one after another, moving on every few seconds
 * while attached to a window.
 */
public class LooperTextView extends TextView {
    private static final long INTERVAL = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> tips = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps back to the start: with 3 tips the index runs 0, 1, 2, 0. restart
            // only schedules this when there are more than one tip, so the size is never zero
            // here.
            index = (index + 1) % tips.size();
            setText(tips.get(index));
            handler.postDelayed(this, INTERVAL);
        }
    };

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    /**
     * Starts over with these tips; null or empty shows nothing.
     */
    public void setTipList(List<String> list) {
        // Copied, so later changes to the caller's list do not affect the rotation.
        tips = list == null ? new ArrayList<>() : new ArrayList<>(list);
        index = 0;
        setText(tips.isEmpty() ? "" : tips.get(0));
        restart();
    }

    private void restart() {
        // Removing the runnable first keeps at most one pending callback, so repeated calls do not
        // speed up the rotation.
        handler.removeCallbacks(next);
        if (tips.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
