// Stand-in for ImageWatcher's ImageWatcherHelper (com.github.ielse, JitPack only, not on Maven
// Central): opens the full-screen image viewer over an activity.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcherHelper {

    /** A screen that holds a helper, for views that open the viewer. */
    public interface Provider {
        ImageWatcherHelper iwHelper();
    }

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private int statusBarHeight;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** The status bar's height, kept clear above the viewer's page count. */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        return this;
    }

    /**
     * Shows urls full screen, starting at the one whose thumbnail `clicked` is in imageGroup
     * (thumbnails keyed by position).
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroup, List<Uri> urls) {
        int position = 0;
        List<Drawable> thumbnails = new ArrayList<>();
        for (int n = 0; n < urls.size(); n++) {
            ImageView thumbnail = imageGroup == null ? null : imageGroup.get(n);
            thumbnails.add(thumbnail == null ? null : thumbnail.getDrawable());
            if (thumbnail != null && thumbnail == clicked) {
                position = n;
            }
        }
        if (watcher == null) {
            watcher = new ImageWatcher(activity);
        }
        watcher.close();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        watcher.show(urls, thumbnails, position, loader, statusBarHeight);
    }

    /** Closes the viewer if it is showing; true when back was used up by that. */
    public boolean handleBackPressed() {
        return watcher != null && watcher.close();
    }
}
