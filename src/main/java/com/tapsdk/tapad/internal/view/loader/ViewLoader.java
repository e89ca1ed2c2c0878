package com.tapsdk.tapad.internal.view.loader;

public class ViewLoader {
}
