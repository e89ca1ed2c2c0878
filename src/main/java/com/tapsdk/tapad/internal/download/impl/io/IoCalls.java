package com.tapsdk.tapad.internal.download.impl.io;

public class IoCalls {
}
