/*
 * Holds the normal publish screen's views as public final fields, plus a bindable
 * NormalLocalPublishViewModel. Its constructor takes the same nine views, in the same order, as
 * LocalpActivityPublishCommissionBinding. The fields are named with a Button suffix instead of
 * View, and the tips view is exposed as guideButton. Code shared between the two screens must
 * therefore use different field names for the same layout view.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.publish.NormalLocalPublishViewModel;

/**
 * Binding of the block editor: the block list, the insert text / image / video buttons, the
 * preview and next buttons and the tips line.
 */
public abstract class LocalpActivityPublishNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView commonTitleText;

    @NonNull
    public final TextView addImageButton;

    @NonNull
    public final TextView addTextButton;

    @NonNull
    public final TextView addVideoButton;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView previewButton;

    @NonNull
    public final TextView guideButton;

    @Bindable
    protected NormalLocalPublishViewModel mViewModel;

    protected LocalpActivityPublishNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView localpPublishBack, RecyclerView rvPublishList, TextView tvCommonTitleText,
            TextView tvLocalpPublishInsertImg, TextView tvLocalpPublishInsertText,
            TextView tvLocalpPublishInsertVideo, TextView tvLocalpPublishNext,
            TextView tvLocalpPublishPreview, TextView tvLocalpPublishTips) {
        // The local field count comes from the subclass; this class only stores the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = localpPublishBack;
        this.recyclerView = rvPublishList;
        this.commonTitleText = tvCommonTitleText;
        this.addImageButton = tvLocalpPublishInsertImg;
        this.addTextButton = tvLocalpPublishInsertText;
        this.addVideoButton = tvLocalpPublishInsertVideo;
        // The next view becomes submitButton here, while tvLocalpPublishTips becomes guideButton
        // two lines below.
        this.submitButton = tvLocalpPublishNext;
        this.previewButton = tvLocalpPublishPreview;
        this.guideButton = tvLocalpPublishTips;
    }

    public abstract void setViewModel(@Nullable NormalLocalPublishViewModel viewModel);
}
