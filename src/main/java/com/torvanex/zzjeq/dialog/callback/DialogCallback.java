package com.torvanex.zzjeq.dialog.callback;

/**
 * 定义确认取消相关回掉的接口
 */
public interface DialogCallback {

    /**
     * 取消
     */
    void  onCancel();

    /**
     * 确定
     */
    void  onConfirm();

}
