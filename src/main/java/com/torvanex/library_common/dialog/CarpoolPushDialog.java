/*
 * Asks whether to publish as driver or passenger and reports the choice as a CarpoolPushType to
 * the listener given at construction, then closes. The cancel icon closes without any callback.
 * The listener is required and is called without a null check.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

/**
 * 拼车 选择发布类型弹窗
 */
public class CarpoolPushDialog extends Dialog {
    /**
     * Public and reassignable; a null value here makes a driver or passenger click throw
     * NullPointerException.
     */
    public CarpoolPushListener listener;

    /**
     * 构造
     *
     * @param context
     * @param theme
     * @param listener
     */
    public CarpoolPushDialog(@NonNull Context context, int theme, @NonNull CarpoolPushListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    /**
     * 初始化view
     *
     */
    private void initViews() {
        TextView driverView = findViewById(R.id.tv_dialog_driver);
        TextView passengerView = findViewById(R.id.tv_dialog_passenger);
        ImageView cancelView = findViewById(R.id.img_dialog_cancel);
        // Views stay local because all their wiring happens here once and nothing else reads them.
        driverView.setOnClickListener(this::onDriverClick);
        passengerView.setOnClickListener(this::onPassengerClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    /**
     * 点击司机
     *
     * @param view
     */
    private void onDriverClick(View view) {
        // The driver button maps to CarpoolPushType.Driver; the passenger handler below mirrors it
        // with Passenger.
        listener.onPushTypeChosen(CarpoolPushType.Driver);
        dismiss();
    }

    /**
     * 点击乘客
     *
     * @param view
     */
    private void onPassengerClick(View view) {
        listener.onPushTypeChosen(CarpoolPushType.Passenger);
        dismiss();
    }

    /**
     * 点击取消
     *
     * @param view
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_carpool_push_select);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public interface CarpoolPushListener {
        void onPushTypeChosen(CarpoolPushType type);
    }

    /**
     * The two values the dialog can report, one per button.
     */
    public enum CarpoolPushType {
        Driver,
        Passenger
    }
}
