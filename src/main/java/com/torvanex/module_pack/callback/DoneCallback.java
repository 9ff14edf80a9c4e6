/*
 * Single no-argument callback for signalling that some work has finished.
 */
package com.torvanex.module_pack.callback;

/**
 * @Description: 定义接口回调：完成时调用
 */
public interface DoneCallback {
    void onDone();
}
