/*
 * Holds a shared MarkerTagAlt, created when this class is initialized.
 */
package net.mivorio.dev608332.app603559;

final class MarkerTagAltHolder {
	public static final MarkerTagAlt instance = new MarkerTagAlt((byte) 0);
}
