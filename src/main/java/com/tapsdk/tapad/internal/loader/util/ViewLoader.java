package com.tapsdk.tapad.internal.loader.util;

public class ViewLoader {
}
