package com.tapsdk.tapad.internal.loader.cache;

public class ClassLoaders {
}
