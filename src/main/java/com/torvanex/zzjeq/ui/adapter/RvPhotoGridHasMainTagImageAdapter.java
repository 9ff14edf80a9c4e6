/*
 * Shows picked photos as grid tiles and marks the first photo with a main tag. An add tile follows
 * while the count is below selectMax. Tile kind comes from comparing the position with
 * list.size(). onBindViewHolder then toggles the tag, the add label and the delete area on one
 * shared layout. setList hands over the caller's own list, which deletes shrink in place and which
 * the add tile passes to OnAddPicClickListener. The delete listener hears only about removal of
 * the last photo.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.i.a.a;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.ui.listener.OnAddPicClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RvPhotoGridHasMainTagImageAdapter extends RecyclerView.Adapter<RvPhotoGridHasMainTagImageAdapter.ViewHolder> {
    private Context context;
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    protected OnItemClickListener mItemClickListener;
    protected OnItemDelClickListener mItemDelClickListener;

    private List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private int selectMax = 9;//最多照片数量

    private int layoutId;
    private OnAddPicClickListener mOnAddPicClickListener;

    public RvPhotoGridHasMainTagImageAdapter(
            Context context,
            int layoutId,
            OnAddPicClickListener mOnAddPicClickListener
    ) {
        this.context = context;
        this.layoutId = layoutId;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * 判断是否显示添加按钮
     */
    private boolean isShowAddItem(int position) {
        // A position equal to the photo count is the add tile, so 2 photos put it at index 2.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * 设置显示添加按钮
     */
    @Override
    public int getItemCount() {
        // With selectMax 9, 8 photos give 9 tiles including the add tile, and 9 photos give 9
        // tiles without it.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        ImageView iv_main_tag;
        TextView tv_duration;
        TextView tv_add_img;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            iv_main_tag = itemView.findViewById(R.id.iv_main_tag);
            ll_del = itemView.findViewById(R.id.ll_del);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            tv_add_img = itemView.findViewById(R.id.tv_add_img);
        }
    }

    /**
     * No notify happens here, so the caller refreshes the grid after handing over a list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDelClickListener {
        /**
         * Takes no arguments; it is called only once the list has become empty.
         */
        void onItemDelClick();
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemDelClickListener(OnItemDelClickListener mItemDelClickListener) {
        this.mItemDelClickListener = mItemDelClickListener;
    }


    public void setSelectMax(int selectMax) {
        // The new limit applies at the next layout pass, since nothing is notified.
        this.selectMax = selectMax;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // With an empty list, position 0 is the add tile, so it stays untagged.
        if (list.size() >= 1 && position == 0) {
            viewHolder.iv_main_tag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_main_tag.setVisibility(View.GONE);
        }

        //显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.tv_add_img.setVisibility(View.VISIBLE);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the adapter's live list, not a copy.
                    mOnAddPicClickListener.onAddPicClick(list);
                }
            });
            // INVISIBLE keeps the delete area's space on the add tile.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tv_add_img.setVisibility(View.GONE);
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read when clicked, because earlier deletes shift positions after binding.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinding from the removed index onward also moves the main tag.
                        // Deleting index 0 of 3 rebinds positions 0 and 1, so the new first photo
                        // gets the tag.
                        notifyItemRangeChanged(index, list.size());
                        a.b("照片size====" + list.size());
                        // The listener fires only on the change to zero photos, not on every
                        // delete.
                        if (list.size() == 0) {
                            if (mItemDelClickListener != null) {
                                mItemDelClickListener.onItemDelClick();
                            }
                        }
                    }
                }
            });
            LocalMedia media = list.get(position);
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                String path;
                media.getChooseModel();
                //当前数据源是否已开启裁剪但未压缩,优先取裁剪后的地址
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (!media.isCompressed()) {
                    path = media.getPath();
                } else {
                    path = media.getCompressPath();
                }
                a.b("原图地址::" + media.getPath());
                if (media.isCut()) {
                    a.b("裁剪地址::" + media.getCutPath());
                }
                if (media.isCompressed()) {
                    a.b("压缩地址::" + media.getCompressPath());
                    a.b("压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                }
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    a.b("Android Q特有地址::" + media.getAndroidQToPath());
                }
                if (media.isOriginal()) {
                    a.b("是否开启原图功能::" + true);
                    a.b("开启原图功能后地址::" + media.getOriginalPath());
                }

                // A content-scheme original loads as a Uri, while cut or compressed files load by
                // path string, center-cropped with full disk caching.
                Glide.with(viewHolder.itemView.getContext()).load((PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.image_placeholder_gray)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg);

                // Attached only when a listener is present at bind time; the position is taken at
                // click time.
                if (mItemClickListener != null) {
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int adapterPosition = viewHolder.getAdapterPosition();
                            mItemClickListener.onItemClick(adapterPosition, v);
                        }
                    });
                }
            }
        }
    }

    @Override
    public RvPhotoGridHasMainTagImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both tile kinds, and visibility toggles in binding distinguish them.
        View view = mInflater.inflate(layoutId, parent, false);
        return new RvPhotoGridHasMainTagImageAdapter.ViewHolder(view);
    }

}
