/*
 * Detects the soft keyboard opening and closing by checking the window's visible height on every
 * global layout of the activity's decor view. The first layout records a baseline. After that, a
 * drop or rise of more than 200 pixels is reported to the listener as shown or hidden with the
 * size of the change, and the baseline moves to the new height.
 */
package com.torvanex.library_base.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardHelper {




    /**
     * 当前页面显示时的可见高度
     * View的可见高度
     */
    int lastVisibleHeight;

    /**
     * 根视图
     */
    private View decorView;

    /**
     * 对外暴露的键盘监听器
     */
    private SoftKeyBoardChangeListener listener;

    /**
     * Both callbacks receive the pixel difference between the previous and the current visible
     * height.
     */
    public interface SoftKeyBoardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public SoftKeyBoardHelper(Activity activity) {

        //当前要适配的页面的根视图
        decorView = activity.getWindow().getDecorView();
        //设置layout的监听
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //当前窗口的可见区域
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                // Example: with a baseline of 1920, opening the keyboard gives 1100, so a drop of
                // 820 calls onKeyboardShown(820) and the baseline becomes 1100; closing it back to
                // 1920 then calls onKeyboardHidden(820).
                int visibleHeight = rect.height();
                System.out.println(visibleHeight + "");
                //初始化可见高度
                if (lastVisibleHeight == 0) {
                    // 0 marks the baseline as unset, so the first layout only records it and
                    // reports nothing.
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                //可见区域没有任何变化
                if (lastVisibleHeight == visibleHeight) {
                    return;
                }
                //上次可见区域-当前页面可见的区域 >200，视为键盘弹出
                if (lastVisibleHeight - visibleHeight > 200) {
                    //根据回调监听代码执行
                    if (listener != null) {
                        //键盘弹出的高度
                        listener.onKeyboardShown(lastVisibleHeight - visibleHeight );
                    }
                    //把当前的可见高度赋值给上次高度
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                //当前可见高度-前一次可见高度 >200，视为键盘收起
                if (visibleHeight - lastVisibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    }
                    // The baseline moves only after a reported change, so a shift of 200 or less
                    // is measured against the old baseline on the next layout.
                    lastVisibleHeight = visibleHeight;

                }

            }
        });

    }


    /**
     * 对外公开的调用，按照键盘的监听
     *  @param activity 表示要给那个页面注册监听
     * @param listener 表示键盘状态的回调
     */
    public static void attach(Activity activity, SoftKeyBoardChangeListener listener) {
        // The new helper is not returned to the caller; the layout listener it registered on the
        // decor view keeps it in use.
        new SoftKeyBoardHelper(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(SoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
