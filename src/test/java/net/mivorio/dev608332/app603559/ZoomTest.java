/*
 * Drives ImageViewTouch with synthetic touch events and checks where the photo ends up by mapping
 * the bitmap's bounds through the image matrix. Each test starts from show(), which lays out the
 * view before setting the photo; the first test instead sets the photo before layout. send keeps
 * its own event clock so gestures have exact timing, and animated zooms and flings are awaited
 * with Loops.until rather than fixed sleeps.
 */
package net.mivorio.dev608332.app603559;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {
    private ImageViewTouch view;
    /**
     * The event clock is advanced only by send, so each event's gap from the previous one is
     * exactly the given milliseconds.
     */
    private long time = SystemClock.uptimeMillis();
    private long downTime;

    /** A 300x300 view showing a 300x300 photo, so the fitted photo fills it at scale 1. */
    @Before
    public void show() {
        view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 300, 300);
        view.setImageBitmapReset(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888), 0, true);
    }

    private RectF shown() {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Maps the bitmap's bounds into view coordinates; at scale 2 about the centre, a 300-pixel
        // photo maps to -150..450.
        view.getImageMatrix().mapRect(rect);
        return rect;
    }

    private void assertShown(float left, float top, float right, float bottom) {
        RectF rect = shown();
        String message = "shown at " + rect.toShortString();
        assertEquals(message, left, rect.left, 0.01F);
        assertEquals(message, top, rect.top, 0.01F);
        assertEquals(message, right, rect.right, 0.01F);
        assertEquals(message, bottom, rect.bottom, 0.01F);
    }

    /** Sends one event with a pointer at each x, y pair, the given milliseconds after the last. */
    private void send(int action, long afterMs, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow argument order, so the second finger keeps id 1 across
            // POINTER_DOWN and MOVE.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        time += afterMs;
        // Later events reuse this downTime, since all events of one gesture carry the time of its
        // first down.
        if (action == MotionEvent.ACTION_DOWN)
            downTime = time;
        view.onTouchEvent(MotionEvent.obtain(downTime, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void doubleTap(float x, float y) throws Exception {
        // The 1000 ms gap keeps this tap from pairing with an earlier one; the two taps are 100 ms
        // apart, inside the double-tap timeout.
        send(MotionEvent.ACTION_DOWN, 1000, x, y);
        send(MotionEvent.ACTION_UP, 50, x, y);
        send(MotionEvent.ACTION_DOWN, 100, x, y);
        send(MotionEvent.ACTION_UP, 50, x, y);
        // The scale read after the second tap is taken as the animation's target, and the loop
        // waits for getScale to reach it.
        final float target = view.currentScaleFactor;
        assertTrue(Loops.until(() -> Math.abs(view.getScale() - target) < 0.001F));
    }

    @Test
    public void photoSetBeforeLayoutIsShownRotatedFittedAndCentred() {
        view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmapReset(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 90, true);
        view.layout(0, 0, 300, 300);
        // Rotated by 90, the 200x100 photo is 100x200; fitting it into 300x300 scales it by 1.5 to
        // 150x300, centred from x 75 to 225, and that fitted size counts as scale 1.
        assertShown(75, 0, 225, 300);
        assertEquals(1F, view.getScale(), 0F);
    }

    @Test
    public void pinchZoomsAboutTheMidpointWithinItsLimits() {
        // Puts pointer index 1 in the action's index bits, the way a second finger going down is
        // reported.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        send(MotionEvent.ACTION_DOWN, 0, 100, 150);
        send(secondDown, 10, 100, 150, 200, 150);
        // The fingers' span grows from 100 to 200 about midpoint 150,150, giving scale 2 and a
        // 600-pixel photo from -150 to 450.
        send(MotionEvent.ACTION_MOVE, 10, 50, 150, 250, 150);
        assertEquals(2F, view.getScale(), 0.001F);
        assertShown(-150, -150, 450, 450);

        // Shrinking the span from 200 to 20 would reach 0.2; the test expects the scale held at
        // 0.9, still centred on x 150.
        send(MotionEvent.ACTION_MOVE, 10, 140, 150, 160, 150);
        assertEquals(0.9F, view.getScale(), 0.001F);
        assertEquals(150F, shown().centerX(), 0.01F);
    }

    @Test
    public void longPressIsALongClickUnlessThePhotoWasPinched() {
        final int[] longClicks = new int[1];
        view.setOnLongClickListener(v -> ++longClicks[0] > 0);
        send(MotionEvent.ACTION_DOWN, 0, 100, 150);
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 100, 150, 200, 150);
        send(MotionEvent.ACTION_MOVE, 10, 50, 150, 250, 150);
        // Waits well past the long-press timeout while the pinch is still down; no long click may
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, longClicks[0]);
        send(MotionEvent.ACTION_UP, 10, 50, 150);

        send(MotionEvent.ACTION_DOWN, 1000, 150, 150);
        // A fresh single-finger press held for 2 seconds must give exactly one long click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, longClicks[0]);
    }

    @Test
    public void doubleTapStepsUpToMaxZoomThenBackToFitted() throws Exception {
        assertEquals(4F, view.getMaxZoom(), 0F);
        doubleTap(150, 150);
        assertEquals(2F, view.getScale(), 0.001F);
        doubleTap(150, 150);
        assertEquals(4F, view.getScale(), 0.001F);
        doubleTap(150, 150);
        assertEquals(1F, view.getScale(), 0.001F);
        assertShown(0, 0, 300, 300);
    }

    @Test
    public void dragPansAZoomedPhotoUpToItsEdgesOnly() {
        send(MotionEvent.ACTION_DOWN, 0, 150, 150);
        send(MotionEvent.ACTION_MOVE, 20, 100, 150);
        send(MotionEvent.ACTION_UP, 20, 100, 150);
        // At scale 1 the photo fills the view, so a drag leaves it in place.
        assertShown(0, 0, 300, 300);

        view.zoomTo(2F, 150, 150);
        send(MotionEvent.ACTION_DOWN, 1000, 150, 150);
        send(MotionEvent.ACTION_MOVE, 20, 100, 150);
        assertEquals(-200F, shown().left, 0.01F);
        send(MotionEvent.ACTION_MOVE, 20, 0, 150);
        send(MotionEvent.ACTION_MOVE, 20, -200, 150);
        // The 600-pixel photo's left edge stops at 300 - 600 = -300, where its right edge meets
        // the view's right edge.
        assertEquals(-300F, shown().left, 0.01F);
    }

    @Test
    public void flingMovesAZoomedPhotoThenSettlesItInsideItsEdges() throws Exception {
        view.zoomTo(2F, 150, 150);
        send(MotionEvent.ACTION_DOWN, 0, 150, 150);
        send(MotionEvent.ACTION_MOVE, 10, 170, 150);
        send(MotionEvent.ACTION_MOVE, 10, 190, 150);
        send(MotionEvent.ACTION_UP, 0, 190, 150);
        // At release, the 40-pixel drag has moved the left edge from -150 to -110; the fling must
        // then leave it at left 0, the edge limit, with the vertical position unchanged.
        assertEquals(-110F, shown().left, 0.01F);
        assertTrue(Loops.until(() -> Math.abs(shown().left) < 0.01F));
        assertShown(0, -150, 600, 450);
    }
}
