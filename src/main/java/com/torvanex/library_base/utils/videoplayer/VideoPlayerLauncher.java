/*
 * Starts JeqVideoPlayer from an activity. from(activity) holds the activity weakly, and
 * startPlayer puts the video path and an optional cover path into the intent extras under the
 * BaseApplication keys that JeqVideoPlayer reads back.
 */
package com.torvanex.library_base.utils.videoplayer;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvanex.library_base.application.BaseApplication;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class VideoPlayerLauncher {
    private final WeakReference<Activity> activityRef;

    private VideoPlayerLauncher(Activity activity) {
        this(activity, null);
    }

    public static VideoPlayerLauncher from(Activity activity) {
        return new VideoPlayerLauncher(activity);
    }

    @Nullable
    Activity getActivity() {
        return activityRef.get();
    }

    private VideoPlayerLauncher(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        new WeakReference<>(fragment);
    }
    public  void  startPlayer(String videoUrl,String... coverUrl){
        // Throws NullPointerException if the activity was garbage-collected after from() was
        // called.
        Objects.requireNonNull(getActivity(), "Starting the PictureSelector Activity cannot be empty ");
        Intent intent = new Intent(getActivity(), JeqVideoPlayer.class);
        intent.putExtra(BaseApplication.videoPath, videoUrl);
        // Only the first varargs element is used, and only when it is non-null and non-empty.
        // Otherwise no cover extra is added and the player shows no thumbnail.
        if (coverUrl != null && coverUrl.length > 0) {
            if (coverUrl[0] != null && coverUrl[0].length()>0) {
                intent.putExtra(BaseApplication.videoImagePath, coverUrl[0]);
            }
        }
        getActivity().startActivity(intent);
    }

}
