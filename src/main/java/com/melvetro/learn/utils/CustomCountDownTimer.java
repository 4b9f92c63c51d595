/*
 * Counts down on the main looper by reposting one Runnable. start fixes an end time on the
 * elapsed-realtime clock, and each run reports the time left through onTick and reposts itself.
 * The run that finds no time left calls onFinish and stops.
 */
package com.melvetro.learn.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Count-down on the main thread: onTick once per interval (the first after one interval), then
 * onFinish when the time is up.
 */
public abstract class CustomCountDownTimer {
    private final long mMillisInFuture;
    private final long mInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTime;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The time left is measured against the clock on each run, so late runs do not add up.
            long left = mStopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
                return;
            }
            onTick(left);
            // The last wait is cut to what is left, e.g. 2500 ms at 1000 ms ticks: ticks with
            // about 1500 and 500 left, then the finish 500 ms later.
            mHandler.postDelayed(this, Math.min(mInterval, left));
        }
    };

    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        // Restarting drops any pending run first.
        cancel();
        mStopTime = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.postDelayed(mTick, Math.min(mInterval, mMillisInFuture));
    }

    public void cancel() {
        mHandler.removeCallbacks(mTick);
    }
}
