/*
 * Feedback form with a text field, a phone field and a grid of up to six attached photos. The save
 * button is enabled only while both text fields are non-empty, and one shared TextWatcher checks
 * this after every edit. Photos come back from the picker through onActivityResult. On save with
 * photos, they are uploaded under the key "feedBack", and submission resumes when the matching
 * PublishEventBusMessage arrives in onbus. Without photos, the feedback is posted straight away
 * with an empty image string. A successful post shows a toast, clears the selection and closes the
 * screen.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.FeedBackBean;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvPhotoGridImageAdapter;
import com.torvanex.zzjeq.ui.base.PublishBaseActivity;
import com.torvanex.zzjeq.ui.listener.PhotoItemClickListener;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.widget.SuperTextEditItem;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackActivity extends PublishBaseActivity {

    @BindView(R.id.rv_selete_photo_view_feedback)
    RecyclerView rvSeletePhotoView;
    @BindView(R.id.et_text_feedback)
    EditText etText;
    @BindView(R.id.set_phone_feedback)
    SuperTextEditItem setPhone;
    @BindView(R.id.btn_save_feedback)
    Button btnSave;

    private RvPhotoGridImageAdapter photoAdapter;
    /**
     * Holds the latest picker result. onActivityResult replaces the whole list rather than adding
     * to it, and it is cleared after a successful submit.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();


    @Override
    public int getLayoutResID() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("意见反馈");
        setPhone.setEditInputType(0);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSeletePhotoView.setLayoutManager(manager);
        // The 6 here matches setSelectMax below, and 188 is the request code that onActivityResult
        // checks. If either number changes, the other must change with it.
        photoAdapter = new RvPhotoGridImageAdapter(mContext, R.layout.item_rv_photolist_layout, new PhotoItemClickListener(this, 1, 6, 188));
        photoAdapter.setSelectMax(6);
        rvSeletePhotoView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3));
        rvSeletePhotoView.setAdapter(photoAdapter);
        // Both fields share one watcher, so an edit in either field re-checks whether the save
        // button should be enabled.
        etText.addTextChangedListener(textWatcher);
        setPhone.getEditText().addTextChangedListener(textWatcher);
        setPhone.setEditLength(11);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code leaves the previous selection and the grid
        // as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            photoAdapter.setList(selectedMedia);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick(R.id.btn_save_feedback)
    public void onInnerClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_save_feedback) {
            // With photos, nothing is posted here. The upload finishes by posting a "feedBack"
            // message, and onbus then calls submitFeedback with the uploaded picture URLs.
            if (selectedMedia.size() > 0) {
                upLoadImageToAliOss(selectedMedia, "feedBack");
            } else {
                submitFeedback("");
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and false is returned for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage message) {
        // Messages with any other publish_type are ignored, so uploads from other screens cannot
        // trigger a feedback submit.
        if (message.publish_type.equals("feedBack")) {
            submitFeedback(message.picUrls);
        }
    }

    /**
     * 提交反馈
     */
    private void submitFeedback(String images) {
        // Content and phone are read when the request is sent, which can be after the upload
        // finishes, not at the moment the button was tapped.
        FeedBackBean feedBackRequest = new FeedBackBean();
        feedBackRequest.platform = "Android";
        feedBackRequest.content = etText.getText().toString();
        feedBackRequest.telephone = setPhone.getEditStr();
        feedBackRequest.region = LocationCache.getRequestAdCode();
        feedBackRequest.images = images;
        a.b("意见反馈内容=======" + feedBackRequest.content);
        // The call is tied to the activity lifecycle and shows a loading indicator while it runs.
        // Only onSuccess closes the screen, so on failure the form and the selected photos stay in
        // place for another try.
        ApiFactory.getBaseApi()
                .saveFeedback(feedBackRequest)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.showLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onResult(String t) {
                        super.onResult(t);
                        a.b("意见反馈结果=======" + t);
                    }

                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.showToastShort("意见提交成功");
                        selectedMedia.clear();
                        finish();
                    }
                });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The edited text is passed along, but updateSubmitState ignores it and reads both
            // fields again.
            updateSubmitState(s.toString());
        }
    };

    private void updateSubmitState(String s) {
        // For example, typed feedback with an empty phone field disables the button, and filling
        // in the phone re-enables it.
        if (!TextUtils.isEmpty(etText.getText().toString()) && !TextUtils.isEmpty(setPhone.getEditStr())) {
            btnSave.setEnabled(true);
        } else {
            btnSave.setEnabled(false);
        }
    }
}
