package com.tapsdk.tapad.internal.ads;

public class AdInfoUpdater {
}
