package com.fenledor.library.i;

import android.os.Handler;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Counts the clicks in one delay window and reports one outcome per window. One click calls
 * onSingleClick; two or more call onDoubleClick.
 */
public class DoubleClickListener implements View.OnClickListener {
    private final ClickCallback listener;


    private final Handler handler;
    private            boolean clicking;
    private            int     clickCount;
    private long delayMillis;

    public DoubleClickListener(ClickCallback clickCallback, long delay) {
        Intrinsics.checkNotNullParameter(clickCallback, "doubleClickListener");
        this.listener = clickCallback;
        this.delayMillis = delay;
        // The Handler posts to the Looper of the thread that builds this object, so construct it
        // on a thread that has one.
        this.handler = new Handler();
    }

    // Default-argument constructor: bit 2 of the mask selects the default delay of 200 ms
    public DoubleClickListener(final ClickCallback clickCallback, long delay, int mask, DefaultConstructorMarker marker) {
        this(clickCallback, (mask & 2) != 0 ? 200L : delay);
    }


    /**
     * Posted once for each click. The first to fire reports, resets the count to 0 and removes the
     * later runs of the same burst. With 3 clicks inside 200 ms, the first run sees 3 and calls
     * onDoubleClick, and the other two never run.
     */
    private static final void dispatchClick(DoubleClickListener doubleClickListener, View view) {
        Intrinsics.checkNotNullParameter(doubleClickListener, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        if (doubleClickListener.clickCount >= 2) {
            doubleClickListener.listener.onDoubleClick(view);
        }
        if (doubleClickListener.clickCount == 1) {
            doubleClickListener.listener.onSingleClick(view);
        }
        doubleClickListener.clickCount = 0;
        doubleClickListener.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (!this.clicking) {
            clicking = true;
            this.clickCount++;
            // Every click posts its own run, so the window closes one delay after the first click
            // of a burst, not the last.
            this.handler.postDelayed(() -> dispatchClick(this, view), this.delayMillis);
            this.clicking = false;
        }
    }
}
