/*
 * Round-trips an AudioItem through a Parcel to show its CREATOR rebuilds one.
 */
package net.mivorio.dev608332.app603559;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {
    @Test
    public void comesBackFromAParcelThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // Rewinds to the start so the read sees what was just written.
        parcel.setDataPosition(0);
        // The class loader lets Parcel find AudioItem's CREATOR.
        Object item = parcel.readParcelable(AudioItem.class.getClassLoader());
        parcel.recycle();
        assertTrue(item instanceof AudioItem);
    }
}
