/*
 * Shows a version-update prompt with the description from CheckUpdateResponse and picks one of two
 * button layouts. The update is forced when isConstraint is set and the installed version code is
 * at or below deadLineVersionCode: the close icon is hidden and forceLayout is shown. Otherwise
 * normalLayout is shown. Closing through the cancel button or the close icon stores the current
 * time in ACache, the update buttons hand the response to OnUpdateClickListener, and the back key
 * is ignored.
 */
package com.torvanex.zzjeq.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.CheckUpdateResponse;
import com.torvanex.library_base.util.AppUtils;
import com.torvanex.library_base.util.ACache;
import c.i.a.a;

import java.util.Date;

/**
 * 版本更新对话框
 */
public class UpdateDialog extends Dialog {
    private Context context;
    private CheckUpdateResponse updateInfo;
    private TextView descText;
    private Button updateButton, forceUpdateButton;
    private ImageView closeImage;
    private OnUpdateClickListener updateListener;
    private Button cancelButton;
    private LinearLayout forceLayout, normalLayout;


    public interface OnUpdateClickListener {
        void onUpdate(CheckUpdateResponse updateInfo);
    }

    public UpdateDialog(Context context, CheckUpdateResponse updateInfo, int theme) {
        super(context, theme);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    private void initViews() {
        forceLayout = findViewById(R.id.force_layout);
        normalLayout = findViewById(R.id.normal_layout);
        descText = findViewById(R.id.tv_desc);
        updateButton = findViewById(R.id.btn_confirm);
        forceUpdateButton = findViewById(R.id.btn_force_confirm);
        cancelButton = findViewById(com.torvanex.library_network.R.id.btn_cancel);
        closeImage = findViewById(R.id.iv_close);

        // Example: with isConstraint true and deadLineVersionCode 12, version code 12 gives the
        // forced layout and 13 gives the normal one. With isConstraint false, the layout is always
        // normal.
        if (updateInfo.isConstraint && AppUtils.getVersionCode(context) <= updateInfo.deadLineVersionCode){
            closeImage.setVisibility(View.GONE);
            forceLayout.setVisibility(View.VISIBLE);
        }else {
            normalLayout.setVisibility(View.VISIBLE);
        }
        // ScrollingMovementMethod lets a long description scroll inside the text view.
        descText.setMovementMethod(ScrollingMovementMethod.getInstance());
        descText.setText(updateInfo.desc);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the dismissal moment in epoch milliseconds under "acache_updata_time". The
                // cancel button and the close icon both write it.
                ACache.get(context).put("acache_updata_time",new Date().getTime());
                dismiss();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ACache.get(context).put("acache_updata_time",new Date().getTime());
                dismiss();
            }
        });
        forceUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener this tap does nothing and the dialog stays open.
                if (updateListener != null) {
                    a.b("点击了更新按钮============");
                    updateListener.onUpdate(updateInfo);
                    dismiss();
                }
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the forced button: the dialog calls onUpdate and closes only when a
                // listener is set.
                if (updateListener != null) {
                    a.b("点击了更新按钮============");
                    updateListener.onUpdate(updateInfo);
                    dismiss();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        initViews();
    }

    @Override
    public void onBackPressed() {
        //屏蔽back按钮
    }

    /**
     * Should be set before the user can tap an update button, since without a listener those
     * buttons do nothing.
     */
    public void setOnUpdateClickListener(OnUpdateClickListener listener) {
        this.updateListener = listener;
    }
}
