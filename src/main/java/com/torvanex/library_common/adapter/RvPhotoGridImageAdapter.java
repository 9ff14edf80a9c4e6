/*
 * Shows the chosen media as grid cells plus, while fewer than maxSelectNum are chosen, one
 * trailing cell for adding more. getItemCount adds that extra slot and getItemViewType marks the
 * index equal to the list size as the add cell; every other index maps straight into mediaList.
 * Both kinds share one inflated layout, so binding only toggles the add label and the delete area.
 * The list passed in is kept by reference, so deletions here change the caller's list too; taps
 * reach the caller through addListener and the two optional listeners.
 */
package com.torvanex.library_common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvanex.library_common.R;
import com.torvanex.library_common.listener.MediaSelectListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * 图片上传
 */
public class RvPhotoGridImageAdapter extends RecyclerView.Adapter<RvPhotoGridImageAdapter.ViewHolder> {
    // 添加图片的条目
    private static final int TYPE_CAMERA = 1;
    // 已选图片的条目
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater inflater;
    private List<LocalMedia> mediaList;
    private int maxSelectNum;
    private int layoutId;
    private MediaSelectListener addListener;

    /**
     * context is only used to get the inflater; layoutId must contain the fiv, ll_del and
     * tv_add_img views that ViewHolder looks up.
     */
    public RvPhotoGridImageAdapter(Context context, int layoutId, List<LocalMedia> mediaList, int maxSelectNum, MediaSelectListener addListener) {
        this.mediaList = mediaList;
        this.maxSelectNum = maxSelectNum;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.addListener = addListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // In the add cell the tap is taken by the image view, not the whole item, and hands over
        // the live media list.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.addImgText.setVisibility(View.VISIBLE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onMediaSelected(mediaList);
                }
            });
            holder.delLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.addImgText.setVisibility(View.GONE);
            holder.delLayout.setVisibility(View.VISIBLE);
            holder.delLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because earlier deletions shift cells
                    // after this one was bound.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        mediaList.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the cells from index onward so the positions captured in their
                        // listeners match the shortened list.
                        notifyItemRangeChanged(index, mediaList.size());
                        c.i.a.a.b("照片size====" + mediaList.size());
                        if (itemDelClickListener != null) {
                            // Reports the new size and the position captured when this cell was
                            // bound.
                            itemDelClickListener.onItemDelClick(mediaList.size(), position);
                        }
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                // Leaves the cell without a new image or item click listener; the delete listener
                // set above stays active.
                return;
            }
            media.getChooseModel();
            final String path;
            // For example a photo that was both cut and compressed fails this test and takes the
            // compressed path, while one that was only cut takes the cut path.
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
            c.i.a.a.b("原图地址::" + media.getPath());

            if (media.isCut()) {
                c.i.a.a.b("裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                c.i.a.a.b("压缩地址::" + media.getCompressPath());
                // Integer division by 1024 truncates, so 1536 bytes logs as 1k; File.length
                // returns 0 for a missing file.
                c.i.a.a.b("压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                c.i.a.a.b("Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                c.i.a.a.b("是否开启原图功能::" + true);
                c.i.a.a.b("开启原图功能后地址::" + media.getOriginalPath());
            }
            // Glide gets a Uri only when the path is a content URI and the media was neither cut
            // nor compressed; otherwise it gets the path string.
            boolean isContent = PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed();

            com.bumptech.glide.RequestBuilder<Drawable> r = com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(isContent ? Uri.parse(path) : path);
            // centerCrop fills the cell, the placeholder color shows while loading, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            r.centerCrop()
                    .placeholder(R.color.common_color_f8f8f8)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView);

            // The listener is only attached if one was set before binding; setting it later
            // affects cells only when they are rebound.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // 如果已选择的个数小于允许选择的最大个数就要多显示一个
        if (mediaList.size() < maxSelectNum) {
            // For example with maxSelectNum 9 and 3 items this returns 4, the last being the add
            // cell; with 9 items it returns 9 and no add cell shows.
            return mediaList.size() + 1;
        }
        return mediaList.size();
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
     * Holds the three views that binding toggles; findViewById yields null if the layout lacks one
     * of the ids, and binding would then fail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout delLayout;
        TextView addImgText;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.fiv);
            delLayout = view.findViewById(R.id.ll_del);
            TextView tvDuration = view.findViewById(R.id.tv_duration);
            addImgText = view.findViewById(R.id.tv_add_img);
        }
    }

    /**
     * True only for the index one past the last item, which exists only while getItemCount added
     * the extra slot.
     */
    private boolean isShowAddItem(int position) {
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == size;
    }

    protected OnItemClickListener itemClickListener;
    protected OnItemDelClickListener itemDelClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public void setOnItemDelClickListener(OnItemDelClickListener onItemDelClickListener) {
        itemDelClickListener = onItemDelClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDelClickListener {
        void onItemDelClick(int size, int position);
    }

}
