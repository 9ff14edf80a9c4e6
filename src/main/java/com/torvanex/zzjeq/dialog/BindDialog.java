/*
 * Shows a prompt with a bind button and a close icon, reports which one was tapped through
 * OnBindClickListener, and then dismisses itself.
 */
package com.torvanex.zzjeq.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.torvanex.library_base.util.ACache;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_network.R;

/**
 * 绑定弹框
 */
public class BindDialog extends Dialog {
    /**
     * Cache opened for the context in the constructor; initViews reads the stored user info object
     * from it.
     */
    private ACache cache;
    private ImageView closeImage;
    private Button bindButton;
    public OnBindClickListener bindListener;

    public BindDialog(Context context, int themeResId) {
        super(context, themeResId);
        cache = ACache.get(context);
    }

    /**
     * onBind follows the bind button and onCancel follows the close icon. The dialog dismisses
     * after either, and also when no listener is set.
     */
    public interface OnBindClickListener {
        void onBind();

        void onCancel();
    }

    private void initViews() {
        UserInfoResponse userInfoResponse = (UserInfoResponse) cache.getAsObject("acache_user_info");
        bindButton = findViewById(R.id.btn_go_bind);
        closeImage = findViewById(R.id.iv_close);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bindListener!=null){
                    bindListener.onCancel();
                }
                dismiss();
            }
        });

        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bindListener!=null){
                    bindListener.onBind();
                }
                dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.torvanex.library_network.R.layout.dialog_bind);
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        initViews();
    }

    /**
     * Can be called before or after show, because the click handlers read bindListener at tap
     * time.
     */
    public void setOnBindClickListener(BindDialog.OnBindClickListener bindListener) {
        this.bindListener = bindListener;
    }

}
