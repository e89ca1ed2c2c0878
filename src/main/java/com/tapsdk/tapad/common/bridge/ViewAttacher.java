package com.tapsdk.tapad.common.bridge;

public class ViewAttacher {
}
