/*
 * Once start() is called, each tick disables the Button, shows the whole seconds left and swaps in
 * the R.drawable.ic_gray_round background, and onFinish restores the send label, a fixed text
 * color and the R.drawable.ic_red_round background, then re-enables clicks.
 */
package com.torvanex.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

import com.torvanex.zzjeq.R;

public class VerifyCodeTimer extends CountDownTimer {

	private Context context;
	private Button button;
	
	
	public VerifyCodeTimer(Context context, long millisInFuture, long countDownInterval, Button button) {
		super(millisInFuture, countDownInterval);
		this.context = context;
		this.button = button;
	}

	@SuppressLint("NewApi")
	@Override
	public void onFinish() {
		button.setText("发送验证码");
		button.setBackground(context.getResources().getDrawable(R.drawable.ic_red_round));
		button.setTextColor(Color.parseColor("#FF4F4E"));
		button.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setClickable(false);
		// Integer division truncates, so 2999 ms left shows 2.
		button.setText(String.valueOf(millisUntilFinished / 1000));
		button.setTextColor(context.getResources().getColor(R.color.white));
		button.setBackground(context.getResources().getDrawable(R.drawable.ic_gray_round));
	}

}
