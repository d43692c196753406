/*
 * Samples a looping curve from an array of per-frame values, smoothing between neighbouring
 * samples.
 */
package net.ixsavo.camerashakify;

public class ShakeCurve {
    private final float[] values;
    private final int length;

    public ShakeCurve(float[] values) {
        this.values = values;
        this.length = values.length;
    }

    public float evaluate(float currentFrame) {
        if (length == 0) return 0.0f;

        // Wrap the frame so the curve loops
        float loopedFrame = currentFrame % (length - 1);
        if (loopedFrame < 0) loopedFrame += (length - 1);

        int index0 = (int) Math.floor(loopedFrame);
        int index1 = (index0 + 1) % length;

        // Smoothstep maps this fraction so that 0.25 becomes 0.15625, slowing motion near each
        // sample.
        float t = loopedFrame - index0;

        // Smoothstep interpolation between neighbouring samples
        float smoothT = t * t * (3.0f - 2.0f * t);

        return values[index0] + smoothT * (values[index1] - values[index0]);
    }
}
