package net.ixsavo.camerashakify;

/**
 * Sampled shake curves in radians, read by ShakeCurve at 24 samples per second. Each ends on its
 * first sample so that it loops seamlessly.
 */
public class ShakeData {
    // Idle, slow and gentle: a look around once a second.
    public static final ShakeCurve INVESTIGATION_PITCH = new ShakeCurve(new float[]{0.0013f, 0.0025f, 0.0033f, 0.0035f, 0.0034f, 0.003f, 0.0027f, 0.0024f, 0.0022f, 0.0021f, 0.0021f, 0.0019f, 0.0013f, 0.0005f, -0.0007f, -0.0021f, -0.0035f, -0.0047f, -0.0053f, -0.0054f, -0.0047f, -0.0035f, -0.0019f, -0.0002f, 0.0013f});
    public static final ShakeCurve INVESTIGATION_YAW = new ShakeCurve(new float[]{0.0032f, 0.0048f, 0.0057f, 0.0057f, 0.0049f, 0.0038f, 0.0028f, 0.0022f, 0.0017f, 0.0011f, 0.0001f, -0.0014f, -0.0032f, -0.0048f, -0.0057f, -0.0057f, -0.0049f, -0.0038f, -0.0028f, -0.0022f, -0.0017f, -0.0011f, -0.0001f, 0.0014f, 0.0032f});
    public static final ShakeCurve INVESTIGATION_ROLL = new ShakeCurve(new float[]{0.0027f, 0.0023f, 0.0017f, 0.001f, 0.0003f, -0.0005f, -0.0012f, -0.0019f, -0.0024f, -0.0028f, -0.003f, -0.003f, -0.0027f, -0.0023f, -0.0017f, -0.001f, -0.0003f, 0.0005f, 0.0012f, 0.0019f, 0.0024f, 0.0028f, 0.003f, 0.003f, 0.0027f});
    // Idle close-up breathing, one cycle in 0.83 s.
    public static final ShakeCurve CLOSEUP_PITCH = new ShakeCurve(new float[]{0.001f, 0.0022f, 0.0031f, 0.0034f, 0.0031f, 0.0023f, 0.0013f, 0.0003f, -0.0004f, -0.0008f, -0.001f, -0.001f, -0.0012f, -0.0015f, -0.0019f, -0.0023f, -0.0025f, -0.0022f, -0.0015f, -0.0004f, 0.001f});
    public static final ShakeCurve CLOSEUP_YAW = new ShakeCurve(new float[]{0.0028f, 0.0024f, 0.0017f, 0.0009f, 0.0f, -0.001f, -0.0018f, -0.0025f, -0.0029f, -0.003f, -0.0028f, -0.0024f, -0.0017f, -0.0009f, 0.0f, 0.001f, 0.0018f, 0.0025f, 0.0029f, 0.003f, 0.0028f});
    public static final ShakeCurve CLOSEUP_ROLL = new ShakeCurve(new float[]{0.0016f, 0.0025f, 0.0028f, 0.0022f, 0.0012f, 0.0004f, 0.0002f, 0.0003f, 0.0002f, -0.0005f, -0.0016f, -0.0025f, -0.0028f, -0.0022f, -0.0012f, -0.0004f, -0.0002f, -0.0003f, -0.0002f, 0.0005f, 0.0016f});
    // Walk: pitch dips once a step, yaw and roll sway once a stride of two steps.
    public static final ShakeCurve WALK_PITCH = new ShakeCurve(new float[]{0.0022f, -0.0008f, -0.0033f, -0.0049f, -0.0055f, -0.005f, -0.0035f, -0.0011f, 0.002f, 0.0053f, 0.0022f});
    public static final ShakeCurve WALK_YAW = new ShakeCurve(new float[]{0.0f, 0.0028f, 0.0053f, 0.0073f, 0.0086f, 0.009f, 0.0086f, 0.0073f, 0.0053f, 0.0028f, 0.0f, -0.0028f, -0.0053f, -0.0073f, -0.0086f, -0.009f, -0.0086f, -0.0073f, -0.0053f, -0.0028f, 0.0f});
    public static final ShakeCurve WALK_ROLL = new ShakeCurve(new float[]{0.0047f, 0.0079f, 0.0103f, 0.0117f, 0.012f, 0.0111f, 0.0091f, 0.0062f, 0.0027f, -0.001f, -0.0047f, -0.0079f, -0.0103f, -0.0117f, -0.012f, -0.0111f, -0.0091f, -0.0062f, -0.0027f, 0.001f, 0.0047f});
    // Run: faster steps, stronger sway.
    public static final ShakeCurve RUN_PITCH = new ShakeCurve(new float[]{0.0051f, -0.002f, -0.0072f, -0.0098f, -0.0094f, -0.006f, -0.0002f, 0.0072f, 0.0051f});
    public static final ShakeCurve RUN_YAW = new ShakeCurve(new float[]{0.0f, 0.0075f, 0.0129f, 0.0151f, 0.014f, 0.0108f, 0.0069f, 0.0032f, 0.0f, -0.0032f, -0.0069f, -0.0108f, -0.014f, -0.0151f, -0.0129f, -0.0075f, 0.0f});
    public static final ShakeCurve RUN_ROLL = new ShakeCurve(new float[]{0.0059f, 0.0128f, 0.0177f, 0.0199f, 0.0191f, 0.0154f, 0.0093f, 0.0019f, -0.0059f, -0.0128f, -0.0177f, -0.0199f, -0.0191f, -0.0154f, -0.0093f, -0.0019f, 0.0059f});
    // Minecart: an uneven rattle over the rails.
    public static final ShakeCurve MINECART_PITCH = new ShakeCurve(new float[]{0.0f, 0.018f, -0.012f, 0.022f, -0.02f, 0.01f, -0.016f, 0.014f, 0.0f});
    public static final ShakeCurve MINECART_YAW = new ShakeCurve(new float[]{0.006f, -0.01f, 0.012f, -0.004f, 0.009f, -0.013f, 0.005f, -0.008f, 0.006f});
    public static final ShakeCurve MINECART_ROLL = new ShakeCurve(new float[]{0.0f, -0.012f, 0.016f, -0.008f, 0.014f, -0.018f, 0.01f, -0.006f, 0.0f});
    // Elytra: a slow sway, once in 0.83 s.
    public static final ShakeCurve ELYTRA_PITCH = new ShakeCurve(new float[]{0.0014f, 0.0061f, 0.0079f, 0.0075f, 0.0068f, 0.0074f, 0.0091f, 0.0103f, 0.0088f, 0.0044f, -0.0014f, -0.0061f, -0.0079f, -0.0075f, -0.0068f, -0.0074f, -0.0091f, -0.0103f, -0.0088f, -0.0044f, 0.0014f});
    public static final ShakeCurve ELYTRA_YAW = new ShakeCurve(new float[]{0.0112f, 0.012f, 0.0116f, 0.0101f, 0.0076f, 0.0043f, 0.0007f, -0.0031f, -0.0065f, -0.0093f, -0.0112f, -0.012f, -0.0116f, -0.0101f, -0.0076f, -0.0043f, -0.0007f, 0.0031f, 0.0065f, 0.0093f, 0.0112f});
    public static final ShakeCurve ELYTRA_ROLL = new ShakeCurve(new float[]{0.0102f, 0.0143f, 0.017f, 0.018f, 0.0173f, 0.0149f, 0.011f, 0.006f, 0.0005f, -0.0051f, -0.0102f, -0.0143f, -0.017f, -0.018f, -0.0173f, -0.0149f, -0.011f, -0.006f, -0.0005f, 0.0051f, 0.0102f});
}
