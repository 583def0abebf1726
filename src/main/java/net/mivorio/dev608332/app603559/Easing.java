/*
 * Holds a cubic ease-out curve used to pace animated movement over a fixed duration.
 */
package net.mivorio.dev608332.app603559;

public final class Easing {
    /**
     * Computes b*((t/d-1)^3+1), rising quickly and then slowing to reach b at t=d; with b=100, t=0
     * gives 0, t=d/2 gives 87.5 and t=d gives 100.
     */
    public static float easeOutCubic(float t, float b, float d) {
        return b*((t=t/d-1f)*t*t + 1f);
    }
}
