package com.tapsdk.tapad.internal.view.binding;

public class ViewBinder {
}
