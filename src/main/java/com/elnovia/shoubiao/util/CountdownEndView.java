package com.elnovia.shoubiao.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Countdown shown as hours, minutes and seconds in three boxes ("hh : mm : ss"), ticking once a
 * second until it reaches 00:00:00. The subclasses only change the colours.
 */
public class CountdownEndView extends LinearLayout {

    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private CountDownTimer timer;
    /**
     * Key of the running countdown and the elapsed-realtime moment it ends at.
     */
    private String key;
    private long endAt;

    public CountdownEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0xFF333333, Color.WHITE, 0xFF333333);
    }

    protected CountdownEndView(Context context, AttributeSet attrs, int boxColor, int digitColor, int colonColor) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvHour = addBox(boxColor, digitColor);
        addColon(colonColor);
        tvMinute = addBox(boxColor, digitColor);
        addColon(colonColor);
        tvSecond = addBox(boxColor, digitColor);
        showSeconds(0);
    }

    private TextView addBox(int boxColor, int digitColor) {
        TextView tv = new TextView(getContext());
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(boxColor);
        bg.setCornerRadius(dp(2));
        tv.setBackground(bg);
        tv.setTextColor(digitColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(3), dp(1), dp(3), dp(1));
        addView(tv);
        return tv;
    }

    private void addColon(int colonColor) {
        TextView tv = new TextView(getContext());
        tv.setText(":");
        tv.setTextColor(colonColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setPadding(dp(2), 0, dp(2), 0);
        addView(tv);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Starts counting down from the given remaining time, in milliseconds. key names what is
     * counted (a row, a time slot): binding the same key again with the same end keeps the running
     * countdown instead of restarting it; a new key or a new end restarts it.
     */
    public void setCountdownTime(long time, String key) {
        long newEnd = SystemClock.elapsedRealtime() + Math.max(time, 0);
        if (timer != null && key != null && key.equals(this.key) && Math.abs(newEnd - endAt) < 1000) {
            return;
        }
        this.key = key;
        this.endAt = newEnd;
        start();
    }

    private void start() {
        cancel();
        long remaining = endAt - SystemClock.elapsedRealtime();
        if (remaining <= 0) {
            showSeconds(0);
            return;
        }
        showSeconds(remaining / 1000);
        timer = new CountDownTimer(remaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showSeconds(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                timer = null;
                showSeconds(0);
            }
        };
        timer.start();
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showSeconds(long seconds) {
        tvHour.setText(String.format("%02d", seconds / 3600));
        tvMinute.setText(String.format("%02d", seconds / 60 % 60));
        tvSecond.setText(String.format("%02d", seconds % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view re-attached (e.g. a list row scrolled back in) resumes toward the same end.
        if (timer == null && endAt > SystemClock.elapsedRealtime()) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
