/*
 * Shows local promotion posts in a RecyclerView that uses two row layouts. Position 0 uses the
 * first layout and every other position uses the normal one. getItemViewType picks the layout,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts it back to fill it.
 * Both holders send row clicks to the one listener stored on the adapter.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

public class RvIndexFragmentLocalPListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * mContext is passed to the image loader in onBindViewHolder. data is the caller's list as
     * given, and it may be null.
     */
    Context mContext;
    List<LocalPromotionBaseBean> data;
    /**
     * These view type ids are returned by getItemViewType and compared in onCreateViewHolder, so
     * both methods must use the same values.
     */
    private final int FIRSTVIEW = 0;
    private final int NORMALVIEW = 1;

    public RvIndexFragmentLocalPListAdapter(Context context, @Nullable List<LocalPromotionBaseBean> data) {
        super();
        this.data = data;
        mContext = context;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound and onBindViewHolder never reads
        // from a null list.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The image URL is the first non-empty value among frontImage, videosImages and the first
        // comma-separated entry of images. If all three are empty, urlIcon stays empty.
        String urlIcon = "";
        if (!TextUtils.isEmpty(data.get(position).frontImage)) {
            urlIcon = data.get(position).frontImage;
        } else if (!TextUtils.isEmpty(data.get(position).videosImages)) {
            urlIcon = data.get(position).videosImages;
        } else if (!TextUtils.isEmpty(data.get(position).images)) {
            urlIcon = data.get(position).images.split(",")[0];
        }
        // The holder type comes from getItemViewType, so only position 0 takes this branch.
        if (holder instanceof FirstLocalPViewHolder) {
            FirstLocalPViewHolder pViewHolder = (FirstLocalPViewHolder) holder;
            pViewHolder.tv_index_fragment_item_localp_content.setText(data.get(position).description);
            GlideImageLoader.loadRoundedUrlCdn(mContext, urlIcon, R.drawable.placeholder_logo_img, pViewHolder.iv_index_fragment_item_localp_img, 6);
        } else {
            NormalLocalPViewHolder myViewHolder = (NormalLocalPViewHolder) holder;
            myViewHolder.tv_index_fragment_item_localp_title.setText(data.get(position).nickName);
            myViewHolder.tv_index_fragment_item_localp_content.setText(data.get(position).description);
            // The icon text view is visible only when postType is exactly "2". Any other value,
            // including null, hides it with GONE.
            myViewHolder.iv_index_fragment_item_localp_icon.setVisibility("2".equals(data.get(position).postType)
                    ? View.VISIBLE : View.GONE);
            // The normal row rounds only the left corners of the image with radius 6, while the
            // first row rounds all corners.
            GlideImageLoader.loadLeftRoundedUrl(mContext, urlIcon, R.drawable.placeholder_logo_img,
                    myViewHolder.iv_index_fragment_item_localp_img, 6);


            // This is the poster's avatar, loaded from imageUrl and not from urlIcon, with the
            // default head image as fallback.
            GlideImageLoader.loadUrlCrop(mContext, data.get(position).imageUrl, myViewHolder.iv_index_fragment_item_localp_headimg, R.drawable.common_head_default_img);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder myViewHolder = null;
        // FIRSTVIEW inflates the first-row layout and any other view type inflates the normal
        // layout. The inflated view is not attached to the parent, so RecyclerView can attach it
        // itself.
        if (viewType == FIRSTVIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_fragment_local_p_first, parent, false);
            myViewHolder = new FirstLocalPViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_fragment_local_p_normal, parent, false);
            myViewHolder = new NormalLocalPViewHolder(view);
        }
        return myViewHolder;
    }

    public class NormalLocalPViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_index_fragment_item_localp_img)
        ImageView iv_index_fragment_item_localp_img;
        @BindView(R.id.iv_index_fragment_item_localp_icon)
        TextView iv_index_fragment_item_localp_icon;
        @BindView(R.id.iv_index_fragment_item_localp_headimg)
        ImageView iv_index_fragment_item_localp_headimg;
        @BindView(R.id.tv_index_fragment_item_localp_content)
        TextView tv_index_fragment_item_localp_content;
        @BindView(R.id.tv_index_fragment_item_localp_title)
        TextView tv_index_fragment_item_localp_title;

        public NormalLocalPViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener field is read when the click happens, not when the holder is created,
            // so a listener set after the rows exist still receives clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition returns NO_POSITION while the row is being removed or
                        // the adapter change is not yet laid out. Such clicks are dropped.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            mOnItemClickListener.onItemClicked(view, pos);
                        }
                    }
                }
            });

        }

    }

    /**
     * Binds only the image and content views. The title, icon and avatar exist only on the normal
     * layout.
     */
    public class FirstLocalPViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_index_fragment_item_localp_img)
        ImageView iv_index_fragment_item_localp_img;
        @BindView(R.id.tv_index_fragment_item_localp_content)
        TextView tv_index_fragment_item_localp_content;

        public FirstLocalPViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            mOnItemClickListener.onItemClicked(view, pos);
                        }
                    }
                }
            });

        }
    }

    /**
     * item点击监听事件
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int pos);
    }

    /**
     * Holds a single shared listener for both holder types. Setting it again replaces the old one,
     * and null turns off click reporting.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 设置item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position gets FIRSTVIEW. Every later position, including the first one
        // after a refresh, gets NORMALVIEW.
        if (position == 0) {
            return FIRSTVIEW;
        }
        return NORMALVIEW;
    }
}
