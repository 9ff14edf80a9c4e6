/*
 * Shared base for list screens of published posts, offering a collect toggle for a post and a way
 * to open a post's detail. setCollect sends the opposite of the post's current collect state and
 * keeps the checkbox unclickable until the server answers.
 */
package com.torvanex.zzjeq.ui.activity.publishlist;

import android.widget.CheckBox;

import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.model.request.AddCollectRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;

public abstract class PublishBaseListAct extends BaseActivity {

    /**
     * On success, the post's isCollect takes the requested value and the checkbox shows it. On
     * error, the checkbox is reset to the unchanged isCollect. In both cases it becomes clickable
     * again, so overlapping requests cannot be sent from the same box. For a post with isCollect
     * false, a success leaves both the flag and the box true, and a failure leaves the box
     * unchecked.
     */
    public void setCollect(final CheckBox checkBox, final IndexItemResponse response) {
        //收藏添加的是父类id
        checkBox.setClickable(false);
        final AddCollectRequest request = new AddCollectRequest();
        request.parentId = response.baselineId;
        request.moduleCode = response.typeCode;
        request.addCollect = !response.isCollect;
        ApiFactory.getBaseApi().addOrDeleteCollect(request)
                .compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String s) {
                response.isCollect = request.addCollect;
                checkBox.setChecked(response.isCollect);
                checkBox.setClickable(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                checkBox.setChecked(response.isCollect);
                checkBox.setClickable(true);
            }
        });
    }

    /**
     * Opens the detail screen through DetailNavigator, chosen by the post's own typeCode and
     * baselineId.
     */
    protected void addFavorite(final IndexItemResponse response, String typeCode) {
        DetailNavigator.getInstance().withContext(mContext).openDetailByType(response.typeCode, response.baselineId, false);
    }

}
