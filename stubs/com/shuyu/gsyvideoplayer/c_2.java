// Stand-in for GSYVideoPlayer's video manager (not served on Maven Central), called under its shrunk
// name c_2: keeps the players that are playing, and stops them all on release.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class c_2 {

    private static final Set<StandardGSYVideoPlayer> PLAYING =
            Collections.newSetFromMap(new WeakHashMap<StandardGSYVideoPlayer, Boolean>());

    /** Stops and releases every player that was started. */
    public static void r() {
        List<StandardGSYVideoPlayer> players = new ArrayList<>(PLAYING);
        PLAYING.clear();
        for (StandardGSYVideoPlayer player : players) {
            player.onVideoReset();
        }
    }

    public static void started(StandardGSYVideoPlayer player) {
        PLAYING.add(player);
    }

    public static void stopped(StandardGSYVideoPlayer player) {
        PLAYING.remove(player);
    }
}
