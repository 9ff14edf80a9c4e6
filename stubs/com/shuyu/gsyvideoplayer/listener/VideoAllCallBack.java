// Stand-in for GSYVideoPlayer (not served on Maven Central): the player's event callback; the app only
// clears it, so it declares no events.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
