package com.tapsdk.tapad.internal.loader.core;

public class ViewLoader {
}
