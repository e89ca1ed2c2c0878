package com.tapsdk.tapad.popup.core;

public class PopupHolder {
}
