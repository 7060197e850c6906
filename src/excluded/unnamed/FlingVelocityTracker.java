/*
 * Turns motion events on one axis into fling velocities for the c11 target. Each onMotionEvent
 * call reloads the cached minimum and maximum fling speeds when the source, device or axis
 * changes. It then feeds the event to a platform VelocityTracker; before API 34, rotary encoder
 * events also go into a 20-slot ring buffer kept per tracker in xc6.a. The result is scaled by
 * target.c(). The target is reset through d() on new bounds or a direction flip, and speeds at or
 * above the minimum are clamped and offered to target.b().
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Map;

public final class FlingVelocityTracker {
    public final Context context;
    public final c11 target;

    /**
     * Obtained lazily on the first trackable event and recycled once the minimum marks the input
     * as untrackable.
     */
    public VelocityTracker velocityTracker;
    /**
     * Last velocity the target accepted, or 0 if the target refused it; it is compared only to
     * detect a change of direction.
     */
    public float lastFlingVelocity;
    public int lastDeviceId = -1;
    public int lastSource = -1;
    public int lastAxis = -1;
    // [0] = minimum fling velocity, [1] = maximum fling velocity
    public final int[] flingVelocityBounds = {Integer.MAX_VALUE, 0};

    public FlingVelocityTracker(Context context, c11 target) {
        this.context = context;
        this.target = target;
    }

    public final void onMotionEvent(MotionEvent event, int axis) {
        boolean configChanged;
        int source = event.getSource();
        int deviceId = event.getDeviceId();
        // Bounds are reloaded only when the source, device or axis differs from the previous
        // event, and configChanged carries that fact down to the target reset.
        if (this.lastSource != source || this.lastDeviceId != deviceId || this.lastAxis != axis) {
            Context context = this.context;
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            int minDeviceId = event.getDeviceId();
            int minSource = event.getSource();
            int minVelocity;
            // API 34 and later get the per-device value through e3.g; older versions fall back to
            // ViewConfiguration or to a system dimension resource.
            if (Build.VERSION.SDK_INT >= 34) {
                minVelocity = e3.g(viewConfiguration, minDeviceId, axis, minSource);
            } else {
                InputDevice device = InputDevice.getDevice(minDeviceId);
                if (device != null && device.getMotionRange(axis, minSource) != null) {
                    Resources resources = context.getResources();
                    int identifier;
                    // Only the rotary encoder source on axis 26 looks up a dedicated system
                    // dimension. The value -1 sends every other case to the scaled
                    // ViewConfiguration minimum. A failed lookup (getIdentifier returns 0), a
                    // negative size or an unreported axis all give Integer.MAX_VALUE.
                    if (minSource == 4194304 && axis == 26) {
                        identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
                    } else {
                        identifier = -1;
                    }
                    if (identifier == -1) {
                        minVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
                    } else if (identifier != 0) {
                        minVelocity = resources.getDimensionPixelSize(identifier);
                        if (minVelocity < 0) {
                            minVelocity = Integer.MAX_VALUE;
                        }
                    } else {
                        minVelocity = Integer.MAX_VALUE;
                    }
                } else {
                    minVelocity = Integer.MAX_VALUE;
                }
            }
            this.flingVelocityBounds[0] = minVelocity;
            int maxDeviceId = event.getDeviceId();
            int maxSource = event.getSource();
            int maxVelocity;
            if (Build.VERSION.SDK_INT >= 34) {
                maxVelocity = e3.f(viewConfiguration, maxDeviceId, axis, maxSource);
            } else {
                InputDevice device = InputDevice.getDevice(maxDeviceId);
                if (device != null && device.getMotionRange(axis, maxSource) != null) {
                    Resources resources = context.getResources();
                    int identifier;
                    // Same lookup as for the minimum, except that every failure gives
                    // Integer.MIN_VALUE.
                    if (maxSource == 4194304 && axis == 26) {
                        identifier = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
                    } else {
                        identifier = -1;
                    }
                    if (identifier == -1) {
                        maxVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
                    } else if (identifier != 0) {
                        maxVelocity = resources.getDimensionPixelSize(identifier);
                        if (maxVelocity < 0) {
                            maxVelocity = Integer.MIN_VALUE;
                        }
                    } else {
                        maxVelocity = Integer.MIN_VALUE;
                    }
                } else {
                    maxVelocity = Integer.MIN_VALUE;
                }
            }
            this.flingVelocityBounds[1] = maxVelocity;
            this.lastSource = source;
            this.lastDeviceId = deviceId;
            this.lastAxis = axis;
            configChanged = true;
        } else {
            configChanged = false;
        }
        int[] bounds = this.flingVelocityBounds;
        // A minimum of Integer.MAX_VALUE lets no velocity qualify, so the tracker is released and
        // the event is ignored.
        if (bounds[0] == Integer.MAX_VALUE) {
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                return;
            }
            return;
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        Map trackers = xc6.a;
        velocityTracker.addMovement(event);
        // Before API 34 rotary encoder samples are recorded separately.
        if (Build.VERSION.SDK_INT < 34 && event.getSource() == 4194304) {
            Map map = xc6.a;
            if (!map.containsKey(velocityTracker)) {
                map.put(velocityTracker, new yc6());
            }
            // In the ring buffer, a holds axis values and b event times; e is the newest slot, d
            // the sample count and c the computed velocity.
            yc6 fallback = (yc6) map.get(velocityTracker);
            long[] times = fallback.b;
            long eventTime = event.getEventTime();
            int count = fallback.d;
            // A gap of more than 40 ms after the newest sample starts a fresh gesture: the count
            // and velocity reset, and old slots are simply overwritten later.
            if (count != 0 && eventTime - times[fallback.e] > 40) {
                fallback.d = 0;
                fallback.c = 0.0f;
                count = 0;
            }
            // The newest slot advances cyclically, e.g. from 19 back to 0. The count stops at 20,
            // so from then on the oldest sample is overwritten.
            int index = (fallback.e + 1) % 20;
            fallback.e = index;
            if (count != 20) {
                fallback.d = count + 1;
            }
            fallback.a[index] = event.getAxisValue(26);
            times[fallback.e] = eventTime;
        }
        // Velocity is computed per second with no cap from the tracker; clamping to the bounds
        // happens at the end.
        velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
        yc6 impulse = (yc6) xc6.a.get(velocityTracker);
        // Impulse-based velocity over the recorded samples of the last 100 ms.
        if (impulse != null) {
            float[] values = impulse.a;
            long[] times = impulse.b;
            int count = impulse.d;
            float velocity;
            if (count >= 2) {
                int last = impulse.e;
                count--;
                // The oldest sample lies count-1 slots behind the newest. For example, newest slot
                // 3 with 5 samples gives (3 + 20 - 4) % 20 = 19.
                int start = (last + 20 - count) % 20;
                long lastTime = times[last];
                long startTime;
                int remaining;
                while (true) {
                    startTime = times[start];
                    remaining = impulse.d;
                    // Samples more than 100 ms older than the newest are dropped from the front.
                    // This lowers impulse.d in place, so later calls see the trimmed count.
                    if (lastTime - startTime <= 100L) {
                        break;
                    }
                    remaining--;
                    impulse.d = remaining;
                    start++;
                    start %= 20;
                }
                if (remaining >= 2) {
                    // With exactly two samples, the velocity is the second sample's value divided
                    // by the time gap, e.g. 6 over 3 ms gives 2 per ms. Equal timestamps give 0.
                    if (remaining == 2) {
                        start++;
                        int next = start % 20;
                        long nextTime = times[next];
                        if (startTime == nextTime) {
                            velocity = 0.0f;
                        } else {
                            velocity = values[next] / (nextTime - startTime);
                        }
                    } else {
                        // With three or more samples, energy is accumulated pair by pair. Each
                        // interval velocity, value over time gap, is compared with the signed
                        // sqrt(2|work|) implied so far. The first contribution is halved, and
                        // intervals with equal timestamps are skipped.
                        float work = 0.0f;
                        int step = 0;
                        int samples = 0;
                        float sign;
                        while (true) {
                            int limit = impulse.d - 1;
                            sign = 1.0f;
                            if (step >= limit) {
                                break;
                            }
                            int position = step + start;
                            long previousTime = times[position % 20];
                            int nextPosition = (position + 1) % 20;
                            if (times[nextPosition] != previousTime) {
                                samples++;
                                if (work < 0.0f) {
                                    sign = -1.0f;
                                }
                                float previousVelocity = sign * (float) Math.sqrt(Math.abs(work) * 2.0f);
                                float currentVelocity = values[nextPosition] / (times[nextPosition] - previousTime);
                                work += Math.abs(currentVelocity) * (currentVelocity - previousVelocity);
                                if (samples == 1) {
                                    work *= 0.5f;
                                }
                            }
                            step++;
                        }
                        velocity = (work < 0.0f ? -1.0f : sign) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                    }
                } else {
                    velocity = 0.0f;
                }
            } else {
                velocity = 0.0f;
            }
            // The per-millisecond result becomes per-second and is clamped to the finite float
            // range.
            impulse.c = velocity * 1000.0f;
            if (impulse.c < -Math.abs(Float.MAX_VALUE)) {
                impulse.c = -Math.abs(Float.MAX_VALUE);
            } else if (impulse.c > Math.abs(Float.MAX_VALUE)) {
                impulse.c = Math.abs(Float.MAX_VALUE);
            }
        }
        // Before API 34, axes 0 and 1 use the tracker's X and Y velocity, axis 26 uses the ring
        // buffer result, and any other axis gives 0.
        float axisVelocity = Build.VERSION.SDK_INT >= 34 ? e3.b(velocityTracker, axis) : axis == 0 ? velocityTracker.getXVelocity() : axis == 1 ? velocityTracker.getYVelocity() : impulse != null && axis == 26 ? impulse.c : 0.0f;
        c11 target = this.target;
        float velocity = target.c() * axisVelocity;
        float signum = Math.signum(velocity);
        // The target is reset after new bounds, or when the sign flips to a nonzero direction
        // opposite the last accepted fling.
        if (configChanged || (signum != Math.signum(this.lastFlingVelocity) && signum != 0.0f)) {
            target.d();
        }
        // Speeds below the minimum stop here and leave lastFlingVelocity unchanged.
        if (Math.abs(velocity) < bounds[0]) {
            return;
        }
        // The velocity is clamped to plus or minus the maximum: with a maximum of 8000, 12000
        // becomes 8000 and -9000 becomes -8000.
        float max = Math.max(-bounds[1], Math.min(velocity, bounds[1]));
        this.lastFlingVelocity = target.b(max) ? max : 0.0f;
    }
}
