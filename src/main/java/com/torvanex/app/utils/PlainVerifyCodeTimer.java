/*
 * Once start() is called, each tick disables the Button and shows the whole seconds left in the
 * R.color.white color, and onFinish restores the send label with a fixed parsed text color and
 * re-enables clicks, leaving the background as it is.
 */
package com.torvanex.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

import com.torvanex.zzjeq.R;

public class PlainVerifyCodeTimer extends CountDownTimer {

	private Context context;
	private Button button;
	
	
	public PlainVerifyCodeTimer(Context context, long millisInFuture, long countDownInterval, Button button) {
		super(millisInFuture, countDownInterval);
		this.context = context;
		this.button = button;
	}

	@SuppressLint("NewApi")
	@Override
	public void onFinish() {
		button.setText("发送验证码");
		button.setTextColor(Color.parseColor("#b3b3b3"));
		button.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setClickable(false);
		// Integer division truncates, so 2999 ms left shows 2.
		button.setText(String.valueOf(millisUntilFinished / 1000));
		button.setTextColor(context.getResources().getColor(R.color.white));
	}

}
