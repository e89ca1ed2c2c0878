package com.tapsdk.tapad.internal.media.common;

public class BidTypeAccess {
}
