/*
 * Adds no methods of its own, so implementers supply only the inherited
 * getClassNamesArray(Context).
 */
package net.mivorio.dev608332.app603559;

public interface ClassNamesSource extends ClassNamesProvider {

}
