/*
 * Names the two directions a banner can leave the screen in.
 */
package net.mivorio.dev608332.app603559;

/**
 * Which way a shown banner slides out of view.
 */
public enum SlideDirection {
	UP, DOWN
}
