/*
 * Polls a condition for tests whose results arrive later, pumping the main looper between checks.
 */
package net.mivorio.dev608332.app603559;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper while real time passes, for the loader's thread and for the animations
 * that time themselves by the wall clock, until done is true or two seconds have gone.
 */
final class Loops {
    static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int tries = 0; tries < 200 && !done.getAsBoolean(); tries++) {
            // Sleeps in real time first so the loader thread has time to post before idle runs it.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the last try, so a result from the final idle still counts.
        return done.getAsBoolean();
    }
}
