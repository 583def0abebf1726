/*
 * Tracks a two-finger pinch from raw touch events and exposes the finger span, focus point,
 * pressure and time between steps to a ScaleListener. A second pointer going down starts the
 * gesture by copying the event as the baseline. Each move recomputes state against that baseline,
 * and the listener's return decides whether the move becomes the new baseline. Any pointer up or a
 * cancel recycles the held copies and ends it.
 */
package net.mivorio.dev608332.app603559;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector {


    Context context;
    ScaleListener listener;

    /**
     * Focus, pressure and time values are refreshed on each move by updateStateByEvent and read by
     * listeners.
     */
    float tmpX;
    float tmpY;
    float focusX;
    float focusY;
    float pressureSum;
    float previousPressureSum;
    float edgeSlop;
    boolean handled;

    boolean inProgress;
    long timeDelta;

    /**
     * The last accepted event; spans are measured from it, so a rejecting listener lets change
     * build up across several moves.
     */
    MotionEvent currentEvent;
    private MotionEvent prevEvent;

    private float prevDx;
    private float prevDy;
    private float curDx;
    private float curDy;

    /**
     * -1 marks a span not yet computed for the current move; the getters fill it on first use.
     */
    private float currentSpan;
    private float previousSpan;
    float prevSpan;

    /**
     * Raw X minus the first pointer's local X gives the view's screen offset; adding the second
     * pointer's local X gives that pointer's screen X.
     */
    static float computeFocusX(MotionEvent motionevent) {
        return motionevent.getRawX() - motionevent.getX() + motionevent.getX(1);
    }

    static float computeFocusY(MotionEvent motionevent) {
        return motionevent.getRawY() - motionevent.getY() + motionevent.getY(1);
    }

    public TwoFingerGestureDetector(Context context, ScaleListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        edgeSlop = configuration.getScaledEdgeSlop();

    }


    /**
     * Recycles the held event copies, which came from MotionEvent.obtain and belong to this
     * detector.
     */
    final void reset() {

        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        this.handled = false;
        this.inProgress = false;
    }


    /**
     * A second pointer down starts a gesture. Each move is handed to the listener, and a step it
     * accepts becomes the one the next move is measured from. Any pointer going up ends it.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (!inProgress) {
            // Only the second finger arriving, with exactly two pointers, starts tracking; a third
            // finger is ignored.
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
                reset();
                currentEvent = MotionEvent.obtain(event);
                inProgress = true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // updateStateByEvent reads pointer indices 0 and 1 from both events, so every tracked
            // move must carry two pointers.
            updateStateByEvent(event);
            if (listener.onScale(this)) {
                currentEvent.recycle();
                // The copy is swapped only on acceptance, making this move the next baseline.
                currentEvent = MotionEvent.obtain(event);
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            reset();
        }
        // Every event is reported as consumed, whether or not a gesture is active.
        return true;
    }

    public final boolean isInProgress() {
        return inProgress;
    }

    /**
     * The ratio of the current span to the previous one: above 1 when the fingers move apart.
     */
    public final float getScaleFactor() {
        // Example: a previous span of 100 and a current span of 150 give 1.5.
        return getCurrentSpan() / getPreviousSpan();
    }

    public final float getCurrentSpan() {

        if (currentSpan == -1) {
            // The span is the distance between the two fingers; dx 30 and dy 40 give 50.
            currentSpan = (float) Math.sqrt(curDx * curDx + curDy * curDy);
        }

        return currentSpan;

    }

    public final float getPreviousSpan() {

        if (previousSpan == -1) {
            previousSpan = (float) Math.sqrt(prevDx * prevDx + prevDy * prevDy);

        }
        return previousSpan;

    }

    final void updateStateByEvent(MotionEvent motionevent) {

        if (prevEvent != null) {
            prevEvent.recycle();
        }
        // Kept as its own copy of the latest move, separate from the baseline held in
        // currentEvent.
        prevEvent = MotionEvent.obtain(motionevent);

        // Invalidates the cached spans so the getters recompute them from the new deltas.
        currentSpan = -1;
        previousSpan = -1;
        prevSpan = -1;

        MotionEvent lastEvent = currentEvent;

        float previousX1;
        float previousY1;
        float previousX2;
        float previousY2;
        float currentX1;
        float currentY1;
        float currentX2;
        float currentY2;
        float currentdx;
        float currentdy;

        previousX1 = lastEvent.getX(0);
        previousY1 = lastEvent.getY(0);

        previousX2 = lastEvent.getX(1);
        previousY2 = lastEvent.getY(1);

        currentX1 = motionevent.getX(0);
        currentY1 = motionevent.getY(0);

        currentX2 = motionevent.getX(1);
        currentY2 = motionevent.getY(1);

        currentdx = currentX2 - currentX1;
        currentdy = currentY2 - currentY1;

        prevDx = previousX2 - previousX1;
        prevDy = previousY2 - previousY1;

        curDx = currentdx;
        curDy = currentdy;

        // The focus is the midpoint between the fingers in the view's local coordinates.
        focusX = currentX1 + currentdx * 0.5f;
        focusY = currentY1 + currentdy * 0.5f;

        // Milliseconds between the baseline event and this move.
        timeDelta = motionevent.getEventTime() - lastEvent.getEventTime();

        pressureSum = motionevent.getPressure(0) + motionevent.getPressure(1);

        previousPressureSum = lastEvent.getPressure(0) + lastEvent.getPressure(1);

    }

}
