/*
 * Shows a share prompt whose button closes this dialog and opens the common share dialog. That
 * dialog gets a ShareResultRequest built from the item given to setShareData. The close icon only
 * dismisses.
 */
package com.torvanex.zzjeq.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_network.R;

public class ShareDialog extends Dialog {
    private ImageView closeImage;
    private Button shareButton;
    private Context context;
    /**
     * Item to share. setShareData must supply it before the share button is tapped, because its
     * fields are read at that moment.
     */
    private IndexItemResponse itemInfo;
    private String shareUrl;

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void initViews() {
        shareButton = findViewById(R.id.btn_go_bind);
        closeImage = findViewById(R.id.iv_close);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog closes first; the share request is then built and shown in a
                // separate dialog through DialogManager.
                dismiss();
                ShareResultRequest shareInfo = new ShareResultRequest();
                shareInfo.id = itemInfo.baselineId;
                shareInfo.title = itemInfo.title;
                shareInfo.shareImage = itemInfo.images;
                shareInfo.description = itemInfo.description;
                shareInfo.title = itemInfo.title;
                // An item without a region code falls back to the cached request ad code from
                // LocationCache.
                shareInfo.regionCode = TextUtils.isEmpty(itemInfo.regionCode)?LocationCache.getRequestAdCode():itemInfo.regionCode;
                // The link is built after the id, title and region code are filled in, because
                // shareInfo itself is passed along with the shareUrl from setShareData.
                shareInfo.url = ShareHelper.getInstance().buildShareUrl(shareInfo,shareUrl);
                shareInfo.hideBottomHome = true;
                DialogManager.getInstance().showShareDialog(context,shareInfo);
            }
        });

    }

    public void setShareData(IndexItemResponse itemResponse,String shareUrl) {
        this.itemInfo = itemResponse;
        this.shareUrl = shareUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.torvanex.library_network.R.layout.dialog_share);
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        initViews();
    }

}
