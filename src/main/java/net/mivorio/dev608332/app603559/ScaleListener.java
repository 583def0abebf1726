/*
 * Receives pinch updates from a TwoFingerGestureDetector; returning true makes that move the base
 * for measuring the next one.
 */
package net.mivorio.dev608332.app603559;

public interface ScaleListener {
    boolean onScale(TwoFingerGestureDetector twofingergesturedetector);

}
