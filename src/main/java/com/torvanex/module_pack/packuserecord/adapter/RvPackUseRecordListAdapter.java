/*
 * Fills each usage-record row from its item view model. It sets the image visibility, the title
 * and the subtitle by hand, applying highlighting and colour, and then lets data binding set the
 * remaining fields. The binding it relies on is attached once per holder in
 * `onItemViewHolderCreated`.
 */
package com.torvanex.module_pack.packuserecord.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackItemUseRecordBinding;
import com.torvanex.module_pack.packuserecord.viewmodel.PackUseRecordItemViewModel;

import java.util.List;

/**
 * 使用记录列表
 */

public class RvPackUseRecordListAdapter extends BaseQuickAdapter<PackUseRecordItemViewModel, BaseViewHolder> implements LoadMoreModule {

    public RvPackUseRecordListAdapter(List<PackUseRecordItemViewModel> data) {
        super(R.layout.pack_item_use_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PackUseRecordItemViewModel viewModel) {
        if (viewModel == null) {
            return;
        }

        //图片
        ImageView imageView = baseViewHolder.getView(R.id.house_imageview5);
        // Both branches set the visibility, because rows are recycled and a row last used for a
        // `customerCard` would otherwise keep its image hidden.
        if(viewModel.equityCode.equals("customerCard")){
            imageView.setVisibility(View.GONE);
        }else{
            imageView.setVisibility(View.VISIBLE);
        }

        //标题栏
        TextView title = baseViewHolder.getView(R.id.tv_house_use_equit_title);

        //副标题
        TextView subTitle = baseViewHolder.getView(R.id.tv_house_use_equit_sub_title);
        title.setText(viewModel.equityTitle);
        // An empty subtitle, which covers null too, hides the view entirely, so the row leaves no
        // blank gap.
        subTitle.setVisibility(TextUtils.isEmpty(viewModel.equitySubTitle) ? View.GONE : View.VISIBLE);
        // The title text is set first and then passed to `FormatUtils.highlightColor` together
        // with `allCount` and the highlight colour.
        FormatUtils.highlightColor(title, viewModel.allCount, "#FF4F4E");

        subTitle.setText(viewModel.equitySubTitle);
        if (!TextUtils.isEmpty(viewModel.surplusCount)) {
            // A non-empty `surplusCount` is highlighted in the subtitle. The model sets it to ""
            // for ended records, and those fall to the else branch.
            FormatUtils.highlightColor(subTitle, viewModel.surplusCount, "#FF4F4E");
        } else {
            // Resets the subtitle to a fixed colour so a recycled row that was highlighted before
            // does not keep that styling.
            subTitle.setTextColor(Color.parseColor("#333333"));
        }


        // `findBinding` returns the binding attached in `onItemViewHolderCreated`. If none is
        // found, the row keeps only the fields set above.
        PackItemUseRecordBinding binding = (PackItemUseRecordBinding) DataBindingUtil.findBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int i) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
