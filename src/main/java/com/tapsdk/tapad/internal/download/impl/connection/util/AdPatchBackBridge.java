package com.tapsdk.tapad.internal.download.impl.connection.util;

public class AdPatchBackBridge {
}
