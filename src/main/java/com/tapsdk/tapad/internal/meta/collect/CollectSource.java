package com.tapsdk.tapad.internal.meta.collect;

public class CollectSource {
}
