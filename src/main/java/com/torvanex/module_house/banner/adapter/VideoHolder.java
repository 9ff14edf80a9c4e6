/*
 * Banner view holder for video pages that finds the StandardGSYVideoPlayer with id player inside
 * the item view. MultipleTypesAdapter configures the player and HouseBigBannerActivity drives its
 * lifecycle.
 */
package com.torvanex.module_house.banner.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_house.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        player = (StandardGSYVideoPlayer) itemView.findViewById(R.id.player);

    }


}
