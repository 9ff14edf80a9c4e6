/*
 * Tells the user which area a package applies to. The package name is inserted into a
 * string-resource template and the area name is shown beside it. Confirm notifies
 * DialogClickListener.onClickSubmit; the close icon dismisses without notifying.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;

public class PackAreaTipsDialog extends Dialog {
    private TextView tvPackName;
    private TextView tvAreaName;
    private TextView tvConfirm;
    private ImageView ivClose;
    /**
     * Both names are rendered once in initViews and there are no setters, so showing a different
     * pair needs a new dialog.
     */
    private String packName;
    private String areaName;
    private DialogClickListener listener;

    public PackAreaTipsDialog(@NonNull Context context, int themeResId,String packName,String areaName,
                             DialogClickListener listener) {
        super(context, themeResId);
        this.packName = packName;
        this.areaName = areaName;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_pack_area_tips);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
    private void initViews() {
        tvPackName = findViewById(R.id.tv_dialog_pack_tips_packname);
        tvAreaName = findViewById(R.id.tv_dialog_pack_tips_areaname);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivClose = findViewById(R.id.iv_close);

        // The resource string is used as a java.util.Formatter pattern with packName as its only
        // argument, so it must contain a matching placeholder.
        tvPackName.setText(String.format(getContext().getString(R.string.pack_use_area_tips_dialog),packName));
        // The area name is set verbatim, without any template.
        tvAreaName.setText(areaName);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickSubmit();
                    dismiss();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
