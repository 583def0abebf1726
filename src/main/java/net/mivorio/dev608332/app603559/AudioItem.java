/*
 * An empty Parcelable whose parcel form is its type alone.
 */
package net.mivorio.dev608332.app603559;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no data, so nothing is written to the parcel and AudioItemCreator reads nothing back.
 */
public final class AudioItem implements Parcelable {
	/**
	 * Parcel finds this through reflection by its name, so it must stay public, static and called
	 * CREATOR.
	 */
	public static final Parcelable.Creator CREATOR = new AudioItemCreator();

	private AudioItem() {
	}

	AudioItem(byte b) {
		this();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
	}
}
