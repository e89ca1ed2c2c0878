package com.tapsdk.tapad.internal.view;

public class ImageViews {
}
