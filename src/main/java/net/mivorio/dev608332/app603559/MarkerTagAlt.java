/*
 * A stateless marker type: the byte constructor lets code in the package create one while the
 * no-argument constructor stays private.
 */
package net.mivorio.dev608332.app603559;

final public class MarkerTagAlt {
	private MarkerTagAlt() {
	}

	MarkerTagAlt(byte b) {
		this();
	}
}
