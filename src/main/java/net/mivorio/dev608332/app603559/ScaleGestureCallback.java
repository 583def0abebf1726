/*
 * The pinch callback that ImageViewTouch's scale detector adapter calls with each step.
 */
package net.mivorio.dev608332.app603559;

public interface ScaleGestureCallback {
    /**
     * One pinch step: the span's change since the last accepted step, about the fingers' midpoint.
     */
    boolean onScale(float scaleFactor, float focusX, float focusY);
}
