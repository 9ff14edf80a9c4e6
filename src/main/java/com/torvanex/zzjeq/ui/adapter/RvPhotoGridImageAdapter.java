/*
 * Backs a RecyclerView grid of picked media in which each entry shows a thumbnail with a delete
 * control, plus one extra trailing cell that acts as the add button while fewer than selectMax
 * entries are held. getItemCount adds that trailing cell, and isShowAddItem and getItemViewType
 * pick it out as the position equal to the list size. onBindViewHolder wires that cell to
 * OnAddPicClickListener and the other cells to deletion and item clicks. The list given to setList
 * is kept by reference and changed in place on delete, so the caller sees removals. setList does
 * not notify the adapter itself.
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

import common.util.log.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.ui.listener.OnAddPicClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RvPhotoGridImageAdapter extends RecyclerView.Adapter<RvPhotoGridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Held by reference and changed by the delete handler, so it and the caller's list are the
     * same object after setList.
     */
    private List<LocalMedia> list = new ArrayList<>();

    private LayoutInflater mInflater;
    protected RvPhotoGridImageAdapter.OnItemClickListener mItemClickListener;
    protected RvPhotoGridImageAdapter.OnItemDelClickListener mItemDelClickListener;

    private OnAddPicClickListener mOnAddPicClickListener;
    /**
     * Once the list reaches this size the add cell is dropped from getItemCount.
     */
    private int selectMax = 9;
    private Context context;
    /**
     * One layout serves both cell types, which are told apart only by which child views are
     * visible.
     */
    private int layoutId;

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(RvPhotoGridImageAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemDelClickListener(RvPhotoGridImageAdapter.OnItemDelClickListener mItemDelClickListener) {
        this.mItemDelClickListener = mItemDelClickListener;
    }

    public RvPhotoGridImageAdapter(Context context, int layoutId, OnAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.layoutId = layoutId;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public RvPhotoGridImageAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(layoutId, viewGroup, false);
        final RvPhotoGridImageAdapter.ViewHolder viewHolder = new RvPhotoGridImageAdapter.ViewHolder(view);

        return viewHolder;
    }

    /**
     * True only for the slot just after the last picture; with 3 items, position 3 is the add
     * cell. When the list is full, getItemCount never reaches that position.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return (position == size);
    }

    /**
     * Both cell types bind through the same four child lookups, so layoutId must contain every one
     * of these ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;
        TextView tv_add_img;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
            tv_add_img = view.findViewById(R.id.tv_add_img);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            // 第一个初始化相机按钮
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, four items give five cells and nine items give nine cells with no add
        // cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public void onBindViewHolder(final RvPhotoGridImageAdapter.ViewHolder viewHolder, final int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            // Holders are recycled across both types, so each branch sets tv_add_img and ll_del
            // visibility explicitly.
            viewHolder.tv_add_img.setVisibility(View.VISIBLE);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the live list so the listener can see how many items are already
                    // chosen.
                    mOnAddPicClickListener.onAddPicClick(list);
                }
            });
            // INVISIBLE rather than GONE keeps the delete area's space, so the add cell matches
            // the picture cells in size.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tv_add_img.setVisibility(View.GONE);
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the position at click time, because earlier removals shift items after
                    // this holder was bound; NO_POSITION means a layout is pending, and the click
                    // is then ignored.
                    int index = viewHolder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the items from index onward so that their later clicks read
                        // refreshed positions.
                        notifyItemRangeChanged(index, list.size());
                        Logger.print("照片size====" + list.size());
                        if (mItemDelClickListener != null) {
                            // Sends the new size together with the position captured at bind time,
                            // which can differ from index.
                            mItemDelClickListener.onItemDelClick(list.size(), position);
                        }
                    }
                }
            });

            // A null entry or an empty path returns before any image request is made for this
            // cell.
            LocalMedia media = list.get(position);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path;
            // A cut-only image shows its cut file, any compressed image shows the compressed file,
            // and anything else shows the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Logger.print("原图地址::" + media.getPath());

            if (media.isCut()) {
                Logger.print("裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Logger.print("压缩地址::" + media.getCompressPath());
                // Reports the size in whole KB by integer division; for example, 250000 bytes
                // prints 244k.
                Logger.print("压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Logger.print("Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Logger.print("是否开启原图功能::" + true);
                Logger.print("开启原图功能后地址::" + media.getOriginalPath());
            }

            Glide.with(viewHolder.itemView.getContext())
                    .load(PictureMimeType.isContent(path)
                            && !media.isCut()
                            && !media.isCompressed() ? Uri.parse(path) : path)
                    .centerCrop()
                    .placeholder(R.color.image_placeholder_gray)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg);

            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Reads the adapter position when clicked, not when bound, so the callback gets
                // the item's current index.
                viewHolder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v));
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }


    public interface OnItemDelClickListener {
        void onItemDelClick(int size, int position);
    }
}
