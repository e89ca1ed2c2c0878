package com.tapsdk.tapad.shared.bridge;

public class ViewAttacher {
}
