/*
 * One Runnable drives the countdown by reposting itself on a main-looper Handler. While running,
 * stopTime is the deadline on the elapsedRealtime clock; while paused, millisLeft holds the time
 * remaining. The paused flag makes a repeated pause() or resume() do nothing. cancel() removes the
 * pending tick and marks the timer paused without touching millisLeft.
 */
package com.nortatix.cricketscore.livematchscore.utility;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main looper that can be paused: onTick every tickMillis, then onFinish.
 * resume() continues from the time that was left at pause(). With runAtStart false, start() leaves
 * the countdown paused until resume().
 */
public abstract class RefreshTimer {
    private final long millisInFuture;
    private final long tickMillis;
    private final boolean runAtStart;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisLeft;
    private long stopTime;
    private boolean paused = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Measured against the deadline rather than counted in ticks, so late delivery does
            // not stretch the countdown.
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                paused = true;
                millisLeft = 0;
                onFinish();
                return;
            }
            onTick(left);
            // The last wait is cut to what is left: with 2500 ms left and 1000 ms ticks it waits
            // 1000, 1000, then 500.
            handler.postDelayed(this, Math.min(left, tickMillis));
        }
    };

    public RefreshTimer(long millisInFuture, long tickMillis, boolean runAtStart) {
        this.millisInFuture = millisInFuture;
        this.tickMillis = tickMillis;
        this.runAtStart = runAtStart;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        // Removes any tick from an earlier run so two chains never post at once.
        cancel();
        millisLeft = millisInFuture;
        if (runAtStart) {
            resume();
        }
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        paused = true;
    }

    public void pause() {
        if (!paused) {
            cancel();
            millisLeft = stopTime - SystemClock.elapsedRealtime();
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            // The deadline is rebuilt from now, so paused time does not count: 10000 ms left at
            // pause means onFinish 10 s after resume, however long the pause lasted.
            stopTime = SystemClock.elapsedRealtime() + millisLeft;
            handler.postDelayed(tick, Math.min(millisLeft, tickMillis));
        }
    }
}
