/*
 * Precomputes a DEFAULT set of colour-appearance viewing parameters once, at class load, from
 * ArrayUtils' white point, transform matrix and mid luminance; instances only store the ten
 * values. The static block turns the white point into channel responses, derives the adaptation
 * degree, the luminance-level factor and the background terms, then packs them into DEFAULT.
 */
package unnamed;

public final class ViewingConditions {

    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float backgroundInduction;
    public final float surroundImpact;
    public final float chromaticInduction;
    public final float lightnessExponent;
    public final float[] normalizedWhite;
    public final float luminanceFactor;
    public final float fourthRootLuminance;
    public final float zFactor;

    static {
        float[] whitePoint = ArrayUtils.whitePoint;
        float whiteY = whitePoint[1];

        float luminanceCandelaM2 = (float) (ArrayUtils.midLuminance() * 63.66197723675813 / 100.0);

        float[][] transform = ArrayUtils.transform;
        float rw = whitePoint[0] * transform[0][0] + whitePoint[1] * transform[0][1] + whitePoint[2] * transform[0][2];
        float gw = whitePoint[0] * transform[1][0] + whitePoint[1] * transform[1][1] + whitePoint[2] * transform[1][2];
        float bw = whitePoint[0] * transform[2][0] + whitePoint[1] * transform[2][1] + whitePoint[2] * transform[2][2];

        // Adaptation degree is 1 - 0.2777778 * exp((-La - 42) / 92), clamped to 0..1. La = 0 gives
        // about 0.824, and a larger La pushes it toward 1.
        float d = (1.0F - (float) Math.exp((-luminanceCandelaM2 - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        if (d > 1.0) {
            d = 1.0F;
        } else if (d < 0.0) {
            d = 0.0F;
        }

        // Blends full adaptation (100 / rw) with none (1) by d: d = 1 gives 100 / rw, and d = 0
        // gives 1.
        float adaptiveScaleR = 100.0F / rw * d + 1.0F - d;
        float adaptiveScaleG = 100.0F / gw * d + 1.0F - d;
        float adaptiveScaleB = 100.0F / bw * d + 1.0F - d;

        float[] rgbAWhite = { adaptiveScaleR, adaptiveScaleG, adaptiveScaleB };

        // k = 1 / (5La + 1); La = 1 gives k = 1/6 and k^4 = 1/1296.
        float k4 = 1.0F / (5.0F * luminanceCandelaM2 + 1.0F);
        float k4Val = k4 * k4 * k4 * k4;
        float n = 1.0F - k4Val;
        float flFactor = k4Val * luminanceCandelaM2 + 0.1F * n * n * (float) Math.cbrt(luminanceCandelaM2 * 5.0);
        float backgroundRelativeLuminance = ArrayUtils.midLuminance() / whiteY;
        // n is background luminance over white luminance. n = 0.25 gives z = 1.98 and
        // backgroundInduction = 0.725 / 0.25^0.2, about 0.957.
        float z = 1.48F + (float) Math.sqrt(backgroundRelativeLuminance);
        float backgroundInduction = 0.725F / (float) Math.pow(backgroundRelativeLuminance, 0.2);

        float rAdTmp = (float) Math.pow(rgbAWhite[0] * flFactor * rw / 100.0, 0.42);
        float gAdTmp = (float) Math.pow(rgbAWhite[1] * flFactor * gw / 100.0, 0.42);
        float bAdTmp = (float) Math.pow(rgbAWhite[2] * flFactor * bw / 100.0, 0.42);
        float denominator = 27.13F;

        // Compresses each adapted channel as 400x / (x + 27.13); x = 27.13 gives 200.
        float adaptingResponseR = 400.0F * rAdTmp / (rAdTmp + denominator);
        float adaptingResponseG = 400.0F * gAdTmp / (gAdTmp + denominator);
        float adaptingResponseB = 400.0F * bAdTmp / (bAdTmp + denominator);
        float ga = 2.0F * adaptingResponseR + adaptingResponseG;
        // Achromatic response of white is 2R + G + 0.05B, scaled by backgroundInduction.
        float aw = (ga + 0.05F * adaptingResponseB) * backgroundInduction;

        // Argument order matters here. adaptingLuminance receives n, and backgroundInduction fills
        // both induction fields. chromaticInduction is 0.69 and lightnessExponent is 1.0. The last
        // two are the fourth root of the luminance factor and z.
        DEFAULT = new ViewingConditions(
                backgroundRelativeLuminance,
                aw,
                backgroundInduction,
                backgroundInduction,
                0.69F,
                1.0F,
                rgbAWhite,
                flFactor,
                (float) Math.pow(flFactor, 0.25),
                z);
    }

    public ViewingConditions(
            float adaptingLuminance,
            float achromaticResponse,
            float backgroundInduction,
            float surroundImpact,
            float chromaticInduction,
            float lightnessExponent,
            float[] normalizedWhite,
            float luminanceFactor,
            float fourthRootLuminance,
            float zFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.backgroundInduction = backgroundInduction;
        this.surroundImpact = surroundImpact;
        this.chromaticInduction = chromaticInduction;
        this.lightnessExponent = lightnessExponent;
        this.normalizedWhite = normalizedWhite;
        this.luminanceFactor = luminanceFactor;
        this.fourthRootLuminance = fourthRootLuminance;
        this.zFactor = zFactor;
    }

    public static final ViewingConditions DEFAULT;

}
