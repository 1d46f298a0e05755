/*
 * Counts down on a TextView once the inherited start is called: each tick disables it, grays its
 * text and shows the remaining seconds, and the end calls back.
 */
package com.valrenor.module.marriage.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.valrenor.module.marriage.R;

public class CountDownTimerUtil extends CountDownTimer {

    private TextView mBtn;
    private Context context;
    private TimerFinishCallback mCallback;

    public CountDownTimerUtil(Context context, TextView btn, TimerFinishCallback callback, long millisUntilFinished, long countDownInterval) {
        super(millisUntilFinished, countDownInterval);
        this.context = context;
        this.mBtn = btn;
        this.mCallback = callback;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        mBtn.setTextColor(ContextCompat.getColor(context, R.color.text_gray59));
        mBtn.setEnabled(false);
        // Integer division drops the fraction, so 59,500 ms left shows 59.
        mBtn.setText((millisUntilFinished / 1000) + "秒");
    }

    @Override
    public void onFinish() {
        // The view stays disabled and gray here; restoring it is left to the callback, and a null
        // callback throws at this point.
        mCallback.onTimerFinish();
    }

    public interface TimerFinishCallback {
        void onTimerFinish();
    }
}
