/*
 * Animates a float along a damped spring whose target is set from each call's targetValue.
 * Position and velocity at a play time come from one shared SpringSimulation, whose packed
 * updateValues result carries the position's float bits in its low half and the velocity's in its
 * high half. The duration is estimated per damping case in units of the visibility threshold, then
 * refined by Newton's method to the time the displacement reaches one threshold.
 */
package unnamed;

/**
 * Float animation spec driven by a spring simulation, set up from a damping ratio,
 * a stiffness and a visibility threshold.
 */
public final class FloatSpringSpec implements FloatAnimationSpec {
    public final SpringSimulation solver;
    public final float scale;

    public FloatSpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        scale = visibilityThreshold;
        SpringSimulation kCopy = new SpringSimulation();
        kCopy.finalPosition = 1.0F;
        // Defaults are target 1, natural frequency √50 (stiffness 50) and damping ratio 1; the
        // constructor arguments replace the last two below.
        kCopy.naturalFreq = Math.sqrt(50.0);
        kCopy.dampingRatio = 1.0F;
        // A negative damping ratio throws; 0 is allowed and makes getDurationNanos report a
        // near-endless duration.
        if (dampingRatio < 0.0F) {
            Preconditions.throwIllegalArgumentException("Damping ratio must be non-negative");
        }
        kCopy.dampingRatio = dampingRatio;
        double naturalFreq = kCopy.naturalFreq;
        // The check looks at the stiffness set before, not at the new one
        if ((float) (naturalFreq * naturalFreq) <= 0.0F) {
            Preconditions.throwIllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // Stores the square root of stiffness, so getDurationNanos recovers stiffness by squaring;
        // for stiffness 400 this is 20.
        kCopy.naturalFreq = Math.sqrt(stiffness);
        solver = kCopy;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Play time is cut to whole milliseconds, so 16,999,999 ns counts as 16 ms.
        long playTimeMillis = playTimeNanos / 1000000L;
        SpringSimulation animationState = this.solver;
        // Each call overwrites the target on the shared solver before evaluating it.
        animationState.finalPosition = targetValue;
        // The low 32 bits of the packed result hold the position's float bits.
        return Float.intBitsToFloat((int) (animationState.updateValues(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSimulation animationState = this.solver;
        double naturalFreq = animationState.naturalFreq;
        float stiffness = (float) (naturalFreq * naturalFreq);
        float dampingRatio = animationState.dampingRatio;
        float scale = this.scale;
        // Displacement and velocity are measured in visibility thresholds, so settling means
        // reaching 1; with scale 0.5, a move from 0 to 100 starts at -200.
        float displacement = (initialValue - targetValue) / scale;
        float velocity = initialVelocity / scale;
        long millis;
        if (dampingRatio == 0.0F) {
            // An undamped spring never settles; 9,223,372,036,854 ms times 1,000,000 stays just
            // below Long.MAX_VALUE, so the product does not overflow.
            millis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double startVelocity = velocity;
            double startDisplacement = displacement;
            double dampingCoefficient = Math.sqrt(stiffnessValue) * (damping * 2.0);
            // Discriminant of r² + c·r + k = 0 with c = 2ζ√k; for k = 100 and ζ = 0.5, c = 10 and
            // this is -300, giving roots with real part -5 and imaginary part about 8.66.
            double partialRoot = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0;
            double partialRootReal;
            if (partialRoot < 0.0) {
                partialRootReal = 0.0;
            } else {
                partialRootReal = Math.sqrt(partialRoot);
            }
            double partialRootImaginary = partialRoot < 0.0 ? Math.sqrt(Math.abs(partialRoot)) : 0.0;
            double negatedCoefficient = -dampingCoefficient;
            double firstRoot = (negatedCoefficient + partialRootReal) * 0.5;
            double firstRootImaginary = partialRootImaginary * 0.5;
            double secondRoot = (negatedCoefficient - partialRootReal) * 0.5;
            // When the spring starts at rest on the target, the duration is zero.
            if (startDisplacement == 0.0 && startVelocity == 0.0) {
                millis = 0L;
            } else {
                // A negative start is mirrored, with velocity flipped, so every case below works
                // on a positive displacement p0.
                if (startDisplacement < 0.0) {
                    startVelocity = -startVelocity;
                }
                double p0 = Math.abs(startDisplacement);
                // The offsets choose the level Newton solves for through position + offset = 0, so
                // an offset of 1 aims at -1 and an offset of -1 aims at +1.
                double overdampedOffset = 1.0;
                double criticalOffset = -1.0;
                double delta = Double.MAX_VALUE;
                double time;
                if (damping > 1.0) {
                    // Overdamped
                    double rootDifference = firstRoot - secondRoot;
                    double c2 = (firstRoot * p0 - startVelocity) / rootDifference;
                    double c1 = p0 - c2;
                    // First guesses are the times when each exponential term alone shrinks to
                    // magnitude 1.
                    time = Math.log(Math.abs(1.0 / c1)) / firstRoot;
                    double secondTime = Math.log(Math.abs(1.0 / c2)) / secondRoot;
                    // 9218868437227405312L is the bit pattern of positive infinity
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            // The later of the two finite guesses is kept; a non-finite first
                            // guess is replaced by the second.
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    double c1r1 = c1 * firstRoot;
                    // Time at which the velocity c1·r1·e^(r1·t) + c2·r2·e^(r2·t) is zero, the
                    // extreme point of the curve.
                    double tInflection = Math.log(c1r1 / (-c2 * secondRoot)) / (secondRoot - firstRoot);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0) {
                            double firstTerm = Math.exp(firstRoot * tInflection) * c1;
                            // If the extreme point stays above -1, the curve never crosses -1, so
                            // the target flips to +1; otherwise Newton starts where the second
                            // derivative is zero.
                            if (-(Math.exp(tInflection * secondRoot) * c2 + firstTerm) < 1.0) {
                                time = c2 > 0.0 && c1 < 0.0 ? 0.0 : time;
                                overdampedOffset = -1.0;
                            } else {
                                time = Math.log(-(c2 * secondRoot * secondRoot) / (c1r1 * firstRoot)) / rootDifference;
                            }
                        } else {
                            time = Math.log(-(c2 * secondRoot * secondRoot) / (c1r1 * firstRoot)) / rootDifference;
                        }
                    } else {
                        overdampedOffset = -1.0;
                    }
                    double firstSlopeAtTime = Math.exp(firstRoot * time) * c1r1;
                    double c2r2 = c2 * secondRoot;
                    // Newton divides by the velocity at the start time, so it is skipped when that
                    // velocity is below 0.0001.
                    if (!(Math.abs(Math.exp(secondRoot * time) * c2r2 + firstSlopeAtTime) < 0.0001)) {
                        // Newton iterations
                        int i = 0;
                        // Stops once a step moves time by no more than 0.001 s, or after 100
                        // steps.
                        while (delta > 0.001 && i < 100) {
                            i++;
                            double firstExponent = firstRoot * time;
                            double firstPart = Math.exp(firstExponent) * c1;
                            double secondExponent = secondRoot * time;
                            double position = Math.exp(secondExponent) * c2 + firstPart + overdampedOffset;
                            double firstSlope = Math.exp(firstExponent) * c1r1;
                            double nextTime = time - position / (Math.exp(secondExponent) * c2r2 + firstSlope);
                            delta = Math.abs(time - nextTime);
                            time = nextTime;
                        }
                    }
                } else if (damping < 1.0) {
                    // Underdamped
                    double c2 = (startVelocity - firstRoot * p0) / firstRootImaginary;
                    // Solves for when the envelope √(c2² + p0²)·e^(r·t) falls to 1; with k = 100,
                    // ζ = 0.5, p0 = 200 and no velocity, c2 ≈ 115.5 and the time is about 1.088 s.
                    time = Math.log(1.0 / Math.sqrt(c2 * c2 + p0 * p0)) / firstRoot;
                } else {
                    // Critically damped
                    double c1r = firstRoot * p0;
                    double c2 = startVelocity - c1r;
                    // The curve is (p0 + c2·t)·e^(r·t), and the first guess is where p0·e^(r·t)
                    // alone falls to 1.
                    time = Math.log(Math.abs(1.0 / p0)) / firstRoot;
                    double log;
                    double logC2 = log = Math.log(Math.abs(1.0 / c2));
                    // Six fixed-point rounds of log = ln|1/c2| - ln|log/r| approximate when
                    // c2·t·e^(r·t) reaches magnitude 1.
                    for (int i = 0; i < 6; i++) {
                        log = logC2 - Math.log(Math.abs(log / firstRoot));
                    }
                    double secondTime = log / firstRoot;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    // Time at which the velocity is zero; if it is positive and the curve there
                    // dips to -1 or below, Newton instead starts where the second derivative is
                    // zero and aims at -1.
                    double tConcavEnd = -(c1r + c2) / (firstRoot * c2);
                    double exponent = firstRoot * tConcavEnd;
                    double firstPart = Math.exp(exponent) * p0;
                    double valueAtConcavEnd = Math.exp(exponent) * (c2 * tConcavEnd) + firstPart;
                    if (!Double.isNaN(tConcavEnd) && !(tConcavEnd <= 0.0)) {
                        if (tConcavEnd > 0.0 && -valueAtConcavEnd < 1.0) {
                            time = c2 < 0.0 && p0 > 0.0 ? 0.0 : time;
                        } else {
                            time = -(2.0 / firstRoot) - p0 / c2;
                            criticalOffset = 1.0;
                        }
                    }
                    // Newton iterations
                    int i = 0;
                    while (delta > 0.001 && i < 100) {
                        i++;
                        double exponentAtTime = firstRoot * time;
                        // Newton step on (c2·t + p0)·e^(r·t) + offset, whose derivative is
                        // e^(r·t)·((r·t + 1)·c2 + r·p0).
                        double nextTime = time - (Math.exp(exponentAtTime) * (c2 * time + p0) + criticalOffset)
                                / (Math.exp(exponentAtTime) * ((exponentAtTime + 1.0) * c2 + c1r));
                        delta = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
                // Seconds are cut to whole milliseconds before the nanosecond conversion, so
                // 1.0885 s becomes 1,088,000,000 ns.
                millis = (long) (time * 1000.0);
            }
        }
        return millis * 1000000L;
    }

    @Override
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        // The reported end velocity is always 0, whatever the inputs.
        return 0f;
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        SpringSimulation animationState = this.solver;
        animationState.finalPosition = targetValue;
        // The high 32 bits of the packed result hold the velocity's float bits.
        return Float.intBitsToFloat((int) (animationState.updateValues(initialValue, initialVelocity, playTimeMillis) >> 32));
    }
}
