/*
 * Lists five kinds of change an image view can go through: Center, Move, Zoom, Layout and Reset.
 */
package net.mivorio.dev608332.app603559;

public enum ImageChangeType {

    Center, Move, Zoom, Layout, Reset;

}
