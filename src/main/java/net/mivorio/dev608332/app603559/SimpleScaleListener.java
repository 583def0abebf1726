/*
 * Accepts every pinch step, so the detector re-bases on each move and scale factors stay frame to
 * frame.
 */
package net.mivorio.dev608332.app603559;

public class SimpleScaleListener
        implements ScaleListener {

    public boolean onScale(TwoFingerGestureDetector twofingergesturedetector) {
        return true;
    }

    public SimpleScaleListener() {

    }

}
