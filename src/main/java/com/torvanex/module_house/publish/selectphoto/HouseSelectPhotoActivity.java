/*
 * Shows one upload view switched to video mode and a submit text whose click only reports by toast
 * whether an upload is still running; nothing is sent or returned. The view is looked up in
 * onCreate, so onUploadClick relies on the layout containing up_view.
 */
package com.torvanex.module_house.publish.selectphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.widget.updateview.CommonUpdateView;
import com.torvanex.module_house.R;

public class HouseSelectPhotoActivity extends AppCompatActivity {
    CommonUpdateView updateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_activity_select_photo);
        updateView = findViewById(R.id.up_view);
        updateView.setVideo(true);
        TextView textView = findViewById(R.id.tv_submit);
        textView.setOnClickListener(this::onUploadClick);
    }

    private void onUploadClick(View view) {
        if (updateView.hasLoadingItem()) {
            ToastUtils.showShort("上传中请稍后...");
        } else {
            ToastUtils.showShort("上传成功!!!");
        }
    }
}
