/*
 * Item callback that passes the item's name, its position and a checked flag.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public interface onClick {
    void onItemClick(String name, int pos, boolean ischecked);
}
