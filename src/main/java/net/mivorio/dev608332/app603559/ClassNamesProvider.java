/*
 * Declares a lookup that, given an Android Context, returns an array of class-name strings.
 */
package net.mivorio.dev608332.app603559;

import android.content.Context;

public interface ClassNamesProvider {
    String[] getClassNamesArray(Context pContext);
}
