/*
 * Holds the look and timing settings for a prompt box, with defaults set in the constructor.
 * getInstance lazily creates one shared instance that later callers reuse, so a change made
 * through it persists, while the public constructor can still make independent copies. The fields
 * are package-private and so visible only inside this package. The setters return this for
 * chaining.
 */
package com.torvanex.zzjeq.ui.dialog.promptdialog;

import android.graphics.Color;

/**
 * 提示消息配置
 */
 public class PromptConfig {

    /**
     * Created on the first call to getInstance and never replaced after that.
     */
    private static PromptConfig instance;
     String message;//提示的消息
    float cornerRadius; //圆角
    int borderColor; //边框颜色
    int width; //宽度
    int height; //高度
    long startTime; //开始时间
    long duration; //持续时间
    boolean cancelable; //能否取消
    boolean outsideCancelable; //外部是否能取消
    boolean showing; //提示框是否显示

    int textColor;//文字颜色
    int backgroundColor;//背景颜色
    float titleSize;//标题字体大小
    float messageSize;//文字内容字体大小
    int messageLines;//消息显示的行数
    int padding;//实际显示的内边距

     //底部按钮相关文字配置
     int buttonTextSize;
     int buttonHeight;

    /**
     * Animations are on by default, and success or failure prompts stay for 1000 by default.
     */
    boolean withAnim = true; //显示和消失时是否有动画
    long stayDuration = 1000; //成功或失败提示停留的时长
    /**
     * Defaults to 0 because the constructor leaves it unset.
     */
    long loadingExitDelay; //加载提示消失前的延迟



    static PromptConfig getInstance() {
        if (instance == null) {
            instance = new PromptConfig();
        }
        return instance;
    }

     public PromptConfig() {
         this.textColor = Color.BLACK;
         this.width = 90;
         this.backgroundColor = Color.WHITE;
         this.titleSize = 14;
         this.messageSize = 15;
         this.cornerRadius = 8;
         this.borderColor = Color.BLACK;
         this.height = 120;
         this.cancelable = false;
         this.outsideCancelable = true;
         this.duration = 1000;
         this.padding=15;
             this.buttonHeight=48;
             this.buttonTextSize=13;
     }

    /**
     * 设置提示消息显示几行
     */
    public PromptConfig setMessageLines(int lines) {
        // messageLines stays 0 until this is called, since the constructor does not set it.
        this.messageLines = lines;
        return this;
    }

    /**
     * 设置提示消息文字
     */
    public PromptConfig setMessage(String msg) {
        this.message = msg;
        return this;
    }



}
