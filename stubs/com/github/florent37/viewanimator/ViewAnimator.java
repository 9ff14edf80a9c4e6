// Stand-in for ViewAnimator (com.github.florent37:viewanimator, not served on Maven Central): a
// fluent builder over android.animation. animate(view) starts a description, dp() reads the
// following values as dp, translationX(values...) moves the view through them, shake() shakes it
// sideways; duration and interpolator apply to the whole set, and start() runs it.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    /** The animations described for one view. */
    public static class AnimationBuilder {
        private final ViewAnimator viewAnimator;
        private final View view;
        private boolean dp;

        AnimationBuilder(ViewAnimator viewAnimator, View view) {
            this.viewAnimator = viewAnimator;
            this.view = view;
        }

        public AnimationBuilder dp() {
            dp = true;
            return this;
        }

        public AnimationBuilder translationX(float... x) {
            viewAnimator.animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, pixels(x)));
            return this;
        }

        public AnimationBuilder shake() {
            float[] steps = {0, -25, 25, -25, 25, -15, 15, -6, 6, 0};
            viewAnimator.animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, pixels(steps)));
            return this;
        }

        public AnimationBuilder duration(long millis) {
            viewAnimator.duration = millis;
            return this;
        }

        public AnimationBuilder interpolator(Interpolator interpolator) {
            viewAnimator.interpolator = interpolator;
            return this;
        }

        public ViewAnimator start() {
            return viewAnimator.start();
        }

        private float[] pixels(float[] values) {
            float scale = dp ? view.getResources().getDisplayMetrics().density : 1;
            float[] out = new float[values.length];
            for (int i = 0; i < values.length; i++) out[i] = values[i] * scale;
            return out;
        }
    }

    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private Interpolator interpolator;

    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(new ViewAnimator(), view);
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) set.setInterpolator(interpolator);
        set.start();
        return this;
    }
}
