/*
 * Parcelable creator for AudioItem: createFromParcel reads nothing from the parcel and returns a
 * new item built through the byte constructor.
 */
package net.mivorio.dev608332.app603559;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new AudioItem((byte)0);
   }

   @Override
   public final Object[] newArray(int length) {
      return new AudioItem[length];
   }
}
