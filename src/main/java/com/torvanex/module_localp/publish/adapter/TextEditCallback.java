/*
 * Receives OssUploader events for an upload started by uploadEditedText. It forwards failure,
 * progress and success to runnables posted with runOnUiThread on the activity on top of
 * ActivityStack, because those runnables change views. The package-private fields hold the
 * progress overlay, the model and the error overlay that the runnables read.
 */
package com.torvanex.module_localp.publish.adapter;

import android.widget.RelativeLayout;

import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.OssUploader;
import com.torvanex.module_localp.bean.LocalpPublishItemViewModel;

import common.util.log.Logger;

/**
 * 编辑内容上传回调
 *
 */
class TextEditCallback implements OssUploader.UploadCallback{

    final RelativeLayout layout;
    final LocalpPublishItemViewModel model;
    final RelativeLayout errorLayout;

    TextEditCallback(RvLocalpPublishListAdapter adapter, RelativeLayout layout, LocalpPublishItemViewModel model, RelativeLayout errorLayout) {
        this.layout = layout;
        this.model = model;
        this.errorLayout = errorLayout;
    }

    @Override
    public void onUploaded(String url) {

    }

    @Override
    public void onFailure(String error) {
        ActivityStack.getInstance().currentActivity().runOnUiThread(new TextEditErrorRunnable(this));
    }

    @Override
    public void onProgress(double progress) {
        ActivityStack.getInstance().currentActivity().runOnUiThread(new TextEditProgressRunnable(this,progress));
    }

    @Override
    public void onSuccess(String uploadUrl) {
        Logger.logTagged("TAG", "edit====onSuccess=====================" + model.text);
        // The success runnable replaces model.text with uploadUrl, so this log shows the value
        // from before the upload.
        ActivityStack.getInstance().currentActivity().runOnUiThread(new TextEditSuccessRunnable(this, uploadUrl));
    }
}
