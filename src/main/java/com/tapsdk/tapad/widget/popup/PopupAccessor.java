package com.tapsdk.tapad.widget.popup;

public class PopupAccessor {
}
