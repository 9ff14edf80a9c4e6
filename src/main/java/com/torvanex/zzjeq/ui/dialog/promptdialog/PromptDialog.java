package com.torvanex.zzjeq.ui.dialog.promptdialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;

import com.torvanex.library_network.R;

/**
 * Prompt dialog (loading, success, error).
 */
public class PromptDialog {

    /**
     * Animation duration (ms).
     */
    public static long animDuration = 300;
    private AlphaAnimation fadeOutAlpha;
    /**
     * Loading, success or error display layout.
     */
    private PromptView promptView;
    /**
     * Root view of content display.
     */
    private ViewGroup contentView;
    /**
     * Input method management
     */
    private InputMethodManager inputMethodManager;
    /**
     * Whether attached to content view
     */
    private boolean attached;

    /**
     * Whether the exit animation is playing
     */
    private boolean exiting;
    /**
     * Animation for show or dismiss.
     */
    private Animation enterAnimation, exitAnimation;
    /**
     * Enter, exit default animation
     */
    private AnimationSet enterSet, exitSet, fadeInSet;
    /**
     * Callback for dismiss.
     */

    private PromptCallback dismissCallback;
    private boolean forceEnding;
    private ValueAnimator mHideAnim;

    public PromptDialog(Activity activity) {
        this(PromptConfig.getInstance(), activity);
    }

    /**
     * Reads animDuration and the screen size once. Later changes to animDuration, or a new screen
     * size, do not reach this instance's animations.
     */
    public PromptDialog(PromptConfig config, Activity activity) {
        //initView
        Window window = activity.getWindow();
        // The prompt view is added to the activity's content root, so it draws above the
        // activity's own layout.
        contentView = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        this.promptView = new PromptView(activity, config, this);

        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        initAnimations(screenWidth, screenHeight);
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Handler handler = new Handler();
    }

    /**
     * attach the view to window
     */
    private void attachView(boolean anim) {
        // The attached flag keeps promptView from being added twice. The enter animation only
        // plays on the first attach, so a repeat show just updates the content in place.
        if (!attached) {
            contentView.addView(promptView);
            attached = true;
            if (promptView.getConfig().withAnim) {
                if (enterAnimation != null && anim) {
                    promptView.startAnimation(enterAnimation);
                }
            }
        }
    }

    /**
     * Auto-dismiss timer. The animator is built once, so stayDuration is read only on the first
     * call. When it ends normally it calls dismissAnimated. skipStart=true only stops a pending
     * dismiss, which loading uses to stay up until dismissed explicitly.
     */
    private void startDelayAnimator(final boolean skipStart) {
        if (mHideAnim == null) {
            mHideAnim = ValueAnimator.ofInt(0, 1);
            mHideAnim.setDuration(promptView.getConfig().stayDuration);
            mHideAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!forceEnding) {
                        dismissAnimated();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            if (mHideAnim.isRunning()) {
                // Set before end() because ValueAnimator.end() calls onAnimationEnd synchronously.
                // Without it, restarting the timer would dismiss the prompt that is being shown.
                forceEnding = true;
                mHideAnim.end();
            }
        }
        if (!skipStart) {
            mHideAnim.start();
            // Cleared only after a restart. With skipStart the flag stays set, and nothing is
            // running until the next start clears it.
            forceEnding = false;
        }
    }

    /**
     * init animations
     */
    private void initAnimations(int screenWidth, int screenHeight) {
        // AnimationSet(true) makes the children share the set's interpolator. fillAfter is false,
        // so the view returns to its normal state once the animation is over.
        enterSet = new AnimationSet(true);
        ScaleAnimation scaleAnim = new ScaleAnimation(2, 1, 2, 1,
                                                      Animation.ABSOLUTE, screenWidth * (0.5F),
                                                      Animation.ABSOLUTE, screenHeight * (0.45F));
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        enterSet.addAnimation(alphaAnim);
        enterSet.setDuration(animDuration);
        enterSet.setFillAfter(false);
        enterSet.setInterpolator(new DecelerateInterpolator());

        exitSet = new AnimationSet(true);
        ScaleAnimation scaleOutAnim = new ScaleAnimation(1, 2, 1, 2,
                                                         Animation.ABSOLUTE, screenWidth * (0.5F),
                                                         Animation.ABSOLUTE, screenHeight * (0.45F));
        AlphaAnimation alphaOutAnim = new AlphaAnimation(1, 0);
        alphaOutAnim.setDuration(200);
        exitSet.addAnimation(alphaOutAnim);
        exitSet.setDuration(animDuration);
        exitSet.setFillAfter(false);
        exitSet.setInterpolator(new AccelerateInterpolator());

        AlphaAnimation fadeInAlpha = new AlphaAnimation(0, 1);
        ScaleAnimation newpro_anim = new ScaleAnimation(1f, 1f, 1f, 1f,
                                                        Animation.ABSOLUTE, screenWidth * (0.5F),
                                                        Animation.ABSOLUTE, screenHeight * (0.5F));
        fadeInSet = new AnimationSet(true);
        fadeInSet.addAnimation(fadeInAlpha);
        fadeInSet.setDuration(animDuration);
        fadeInSet.setFillAfter(false);

        fadeOutAlpha = new AlphaAnimation(1, 0);
        fadeOutAlpha.setDuration(animDuration);
        fadeOutAlpha.setFillAfter(false);
    }

    /**
     * Writes the message and drawable into the shared PromptConfig singleton, not the config given
     * to the constructor. Every reader of that singleton sees these values. Calling again while
     * shown restarts the stay timer, which extends the display.
     */
    private void showPrompt(int drawbleId, int type, String msg, boolean anim) {
        enterAnimation = enterSet;
        exitAnimation = exitSet;
        PromptConfig lp = PromptConfig.getInstance();
        lp.setMessage(msg);
        lp.setMessageLines(drawbleId);
        hideKeyboard();
        attachView(anim);
        if (attached) {
            promptView.applyConfig(lp);
            promptView.showType(type);
            startDelayAnimator(false);
        }
    }

    /**
     * hide input method dialog
     */
    protected void hideKeyboard() {
        // hideSoftInputFromWindow needs the content view's window token, so this does nothing when
        // there is no content view.
        if (contentView != null) {
            inputMethodManager.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
    }

    public void dismissAnimated() {
        // The exiting flag is only set when the animation actually starts. After that, repeated
        // calls are ignored until removal finishes.
        if (attached && !exiting) {

            if (promptView.getConfig().withAnim && exitAnimation != null) {
                // 102: loading
                if (promptView.getPromptType() == 102) {
                    // exitSet is one shared object, so the start offset must be written on every
                    // dismiss. Otherwise a loading delay would carry over to the next success or
                    // error.
                    exitAnimation.setStartOffset(promptView.getConfig().loadingExitDelay);
                } else {
                    exitAnimation.setStartOffset(0);
                }
                if (promptView.getPromptType() == 110) {
                    promptView.prepareBottomMessageExit();
                }
                promptView.prepareExit();
                promptView.startAnimation(exitAnimation);
                exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        exiting = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Removal and the flag reset happen only at animation end. Until then
                        // attached stays true.
                        contentView.removeView(promptView);
                        exiting = false;
                        attached = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                dismissImmediately();
            }
        }
    }

    public void dismissImmediately() {
        // Does nothing while an exit animation runs; that animation's end callback performs the
        // removal.
        if (attached && !exiting) {
            contentView.removeView(promptView);
            attached = false;
        }
    }

    public void notifyDismiss() {
        // Does nothing when no callback is set.
        if (dismissCallback != null) {
            dismissCallback.onPromptClick();
        }
    }

    public void resetAttached() {
        // Clears only the flag and leaves the view in place. The view must already be detached
        // from its parent, or the next addView in attachView fails.
        attached = false;
    }

    public void showError(String msg) {
        showError(msg, true);
    }

    public void showError(String msg, boolean anim) {
        // 103: error
        showPrompt(R.drawable.dialog_prompt_error, 103, msg, anim);
    }

    public void showLoading(String msg) {
        showLoading(msg, true);
    }

    public void showLoading(String msg, boolean anim) {
        enterAnimation = enterSet;
        exitAnimation = exitSet;
        // When a loading prompt is already the current type, only the text changes. There is no
        // reattach and the timer is left alone.
        if (promptView.getPromptType() == 102) {//if current type is loading
            promptView.setLoadingText(msg);
        } else {
            PromptConfig lp = PromptConfig.getInstance();
            lp.setMessageLines(R.drawable.dialog_prompt_loading);
            lp.setMessage(msg);
            // Unlike showPrompt, the config is applied before attaching.
            promptView.applyConfig(lp);
            hideKeyboard();
            attachView(anim);
            promptView.showLoading();
            // Cancels any auto-dismiss left from a previous success or error, so loading is not
            // closed by that timer.
            startDelayAnimator(true);
        }
    }

    public void showSuccess(String msg) {
        showSuccess(msg, true);
    }

    public void showSuccess(String msg, boolean anim) {
        // 101: success
        showPrompt(R.drawable.dialog_prompt_success, 101, msg, anim);
    }
}
