/*
 * Backs a grid of picked media items, adding an extra "add" cell after the last item while fewer
 * than selectMax are held. Every cell inflates the same layout: the add cell shows its add label
 * and hides the delete button, and a media cell loads a thumbnail from its cropped, compressed or
 * original path. Tapping the add cell passes the current list to OnAddPicClickListener. Tapping
 * delete removes the item in place, notifies the view and reports the new size, and because
 * setList keeps the caller's own list, the caller sees the removal.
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

/**
 * 本地视频适配器.
 */
public class RvLocalPromotionVideoAdapter extends RecyclerView.Adapter<RvLocalPromotionVideoAdapter.ViewHolder> {
    /**
     * View types: TYPE_CAMERA marks the add cell and TYPE_PICTURE a media item.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    protected OnItemClickListener mItemClickListener;
    protected OnItemDelClickListener mItemDelClickListener;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap of 9; once the cap is reached, the add cell is no longer counted.
     */
    private int selectMax = 9;
    private Context context;
    private int layoutId;
    private OnAddPicClickListener mOnAddPicClickListener;

    public RvLocalPromotionVideoAdapter(Context context, int layoutId, OnAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.layoutId = layoutId;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public int getItemCount() {
        // With 3 items and a cap of 9 there are 4 cells, the last being the add cell. With 9 items
        // there are 9 cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share layoutId, and onBindViewHolder switches which child views are
        // visible.
        View view = mInflater.inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The add cell sits at the position just past the last media item, e.g. position 3 for 3
     * items. At the cap, getItemCount never reaches that position.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * Keeps the given reference without copying it or refreshing the view, so the caller must
     * notify after replacing the list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setOnItemDelClickListener(OnItemDelClickListener l) {
        this.mItemDelClickListener = l;
    }

    /**
     * Takes effect the next time the item count is read; nothing is refreshed here.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // On the add cell, clicks go to the image view, which passes on the live list.
            viewHolder.tv_add_img.setVisibility(View.VISIBLE);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick(list);
                }
            });
            // INVISIBLE rather than GONE keeps the delete button's space in the layout.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.tv_add_img.setVisibility(View.GONE);
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        // The list shrinks first, then the removal is announced. The range change
                        // then rebinds the shifted rows so their positions and listeners match the
                        // new indices.
                        list.remove(index);
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, list.size());
                        a.b("照片size====" + list.size());
                        if (mItemDelClickListener != null) {
                            // The listener receives the size after removal.
                            mItemDelClickListener.onItemDelClick(list.size());
                        }
                    }
                }
            });
            // A null media or one without a path returns before the thumbnail and item click
            // listener are set. The recycled view keeps whatever image and click handler it had
            // before.
            LocalMedia media = list.get(position);
            if (media == null
                || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            media.getChooseModel();
            String path;
            // Cut only gives the cut path, compressed with or without a cut gives the compressed
            // path, and neither gives the original path.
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
            a.b("原图地址::" + media.getPath());

            if (media.isCut()) {
                a.b("裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                a.b("压缩地址::" + media.getCompressPath());
                // Integer division by 1024, so a 2500-byte file shows as 2k.
                a.b("压缩后文件大小::" + (new File(media.getCompressPath()).length() / 1024L) + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                a.b("Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                a.b("是否开启原图功能::" + true);
                a.b("开启原图功能后地址::" + media.getOriginalPath());
            }

            // Only an uncut, uncompressed path that PictureMimeType reports as content is parsed
            // into a Uri; other paths go to Glide as plain strings. DiskCacheStrategy.ALL keeps
            // both the source and the transformed image in the disk cache.
            Glide.with(viewHolder.itemView.getContext())
                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                .centerCrop()
                .placeholder(R.color.image_placeholder_gray)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The listener is attached only if one was registered before this bind. The
                // position is read at click time, so it reflects later removals.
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

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDelClickListener {
        void onItemDelClick(int size);
    }

    /**
     * Looks up every child view once per holder, and the same fields serve both cell types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;
        ImageView iv_play_button;
        TextView tv_add_img;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
            iv_play_button = view.findViewById(R.id.iv_play_button);
            tv_add_img = view.findViewById(R.id.tv_add_img);
        }
    }
}
