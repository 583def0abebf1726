/*
 * The four states a player can be in: stopped, preparing, playing and paused.
 */
package net.mivorio.dev608332.app603559;

/*package*/ enum PlaybackState {
	Stopped, Preparing, Playing, Paused
}
