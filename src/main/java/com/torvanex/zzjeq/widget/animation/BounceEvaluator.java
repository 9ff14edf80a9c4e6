package com.torvanex.zzjeq.widget.animation;

import android.animation.TypeEvaluator;

/**
 * Moves a value to its end and lets it overshoot and settle there, by at most the amplitude.
 */
public class BounceEvaluator implements TypeEvaluator<Float> {
    private float amplitude;

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float linear = startValue + (endValue - startValue) * fraction;
        float direction = Math.signum(endValue - startValue);
        return linear + direction * amplitude * (float) (Math.sin(Math.PI * fraction) * (1 - fraction));
    }
}
