/*
 * Receives OssUploader events for an upload started by uploadVideoCover. onUploaded, onFailure and
 * onProgress post runnables to the UI thread of the activity on top of ActivityStack. onSuccess
 * instead writes the address into model.videoImage on the thread that calls it.
 */
package com.torvanex.module_localp.publish.adapter;

import android.widget.RelativeLayout;

import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.OssUploader;
import com.torvanex.module_localp.bean.LocalpPublishItemViewModel;

class VideoCoverCallback implements OssUploader.UploadCallback {
    final RelativeLayout layout;
    final LocalpPublishItemViewModel model;
    final RelativeLayout errorLayout;

    VideoCoverCallback(RvLocalpPublishListAdapter adapter, RelativeLayout layout, LocalpPublishItemViewModel model, RelativeLayout errorLayout) {
        this.layout = layout;
        this.model = model;
        this.errorLayout = errorLayout;
    }


    @Override
    public void onUploaded(String url) {
        ActivityStack.getInstance().currentActivity().runOnUiThread(new VideoCoverSuccessRunnable(this, url));
    }

    @Override
    public void onFailure(String error) {
        ActivityStack.getInstance().currentActivity().runOnUiThread(new VideoCoverErrorRunnable(this));
    }

    @Override
    public void onProgress(double progress) {
        ActivityStack.getInstance().currentActivity().runOnUiThread(new VideoCoverProgressRunnable(this, progress));
    }

    @Override
    public void onSuccess(String uploadUrl) {
        // For a type "3" item, a non-empty videoImage makes convert skip any further upload.
        model.videoImage = uploadUrl;
    }
}
