/*
 * A button that, on startCountDown, disables itself and shows the remaining whole seconds for 60
 * seconds, then restores its earlier label and enables itself. A CountDownTimer drives the ticks,
 * and a non-null timer field marks a running count-down.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码按钮: 发送后禁用并倒计时60秒, 结束后恢复
 */
public class CountDownButton extends Button {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000;
    private static final long INTERVAL_MILLIS = 1000;

    private CountDownTimer timer;
    private CharSequence normalText;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        // The label is saved only when no count-down runs, so restarting mid-count keeps the real
        // label rather than a seconds text.
        if (timer == null) {
            normalText = getText();
        } else {
            timer.cancel();
        }
        setEnabled(false);
        setText(seconds(COUNT_DOWN_MILLIS));
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(seconds(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(normalText);
                setEnabled(true);
            }
        }.start();
    }

    /**
     * 停止倒计时, 文字和可用状态由调用者设置
     */
    public void stopCountingDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private static String seconds(long millis) {
        // Rounds up, so 59001 ms shows 60 and 1 ms shows 1, while 0 shows 0.
        return (millis + 999) / 1000 + "秒";
    }
}
