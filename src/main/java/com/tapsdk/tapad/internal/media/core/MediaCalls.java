package com.tapsdk.tapad.internal.media.core;

public class MediaCalls {
}
