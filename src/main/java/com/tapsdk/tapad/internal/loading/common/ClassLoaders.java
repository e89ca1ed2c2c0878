package com.tapsdk.tapad.internal.loading.common;

public class ClassLoaders {
}
