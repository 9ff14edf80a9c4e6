/*
 * Shows a QR image with three actions: save the image, call a fixed number, or close. Saving
 * captures the image view into a bitmap and writes it through BitmapUtils to the DCIM folder. It
 * then dismisses from a pool thread after about 200 ms.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvanex.library_base.util.BitmapUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.threadpool.ThreadPoolManager;

public class QrCodeDialog extends Dialog {
    /**
     * Kept for the save and call helpers, which both need the context the dialog was created with.
     */
    private Context context;
    private ImageView ivQrcode;
    private TextView tvSave;
    private TextView tvPhone;
    private TextView tvClose;
    
    public QrCodeDialog(Context context, int themeResId){
        super(context, themeResId);
        this.context = context;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_help_center_qrcode);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
    
    private void initViews() {
        ivQrcode = findViewById(R.id.iv_qrcode);
        tvSave = findViewById(R.id.tv_qrcode_save);
        tvPhone = findViewById(R.id.tv_qrcode_phone);
        tvClose = findViewById(R.id.tv_qrcode_close);
        
        tvSave.setOnClickListener(this::onSaveClick);
        tvClose.setOnClickListener(this::onCloseClick);
        tvPhone.setOnClickListener(this::onPhoneClick);
    }
    
    // 保存二维码
    private void onSaveClick(View view) {
        BitmapUtils.getInstance().captureViewWithScroll(ivQrcode).saveBitmapToDcim(context);
        // Dismissal is queued to ThreadPoolManager rather than done here, so the toast below
        // appears while the dialog is still open. Dialog.dismiss called off the UI thread posts
        // itself to the dialog's handler.
        ThreadPoolManager.getInstance().execute(this::dismissDelayed);
        // Shown as soon as saveBitmapToDcim returns; the toast does not inspect any result from
        // it.
        ToastUtils.showShort("保存成功");
    }
    
    private void onCloseClick(View view) {
        dismiss();
    }
    
    private void onPhoneClick(View view) {
        // Starts a call through CallUtil with a fixed number, then closes the dialog.
        CallUtil.call(context, "00000000000");
        dismiss();
    }
    
    /**
     * 延迟关闭
     */
    private void dismissDelayed() {
        try {
            // An interrupt ends the wait early and is swallowed, so dismiss still runs.
            Thread.sleep(200);
        } catch (InterruptedException e) {
        }
        dismiss();
    }
}
