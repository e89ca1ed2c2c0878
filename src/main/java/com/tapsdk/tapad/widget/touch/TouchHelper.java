package com.tapsdk.tapad.widget.touch;

public class TouchHelper {
}
