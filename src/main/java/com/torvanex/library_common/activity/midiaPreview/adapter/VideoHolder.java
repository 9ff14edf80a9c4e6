/*
 * Holds a banner video page, looking up its StandardGSYVideoPlayer by id once so each bind can
 * reconfigure that player; the field is null if the layout lacks that id.
 */
package com.torvanex.library_common.activity.midiaPreview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_common.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;
    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.player);
    }
}
