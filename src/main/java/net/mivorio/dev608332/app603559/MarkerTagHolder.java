/*
 * Holds a shared MarkerTag, created when this class is initialized.
 */
package net.mivorio.dev608332.app603559;

final class MarkerTagHolder {
	public static final MarkerTag instance = new MarkerTag((byte) 0);
}
