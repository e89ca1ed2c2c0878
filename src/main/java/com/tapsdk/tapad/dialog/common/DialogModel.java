package com.tapsdk.tapad.dialog.common;

/**
 * The items a dialog lists, each of a type.
 */
public interface DialogModel {
    int getCount();

    int getType();

    Object getItem(int index);
}
