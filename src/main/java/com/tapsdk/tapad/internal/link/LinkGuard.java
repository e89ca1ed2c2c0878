package com.tapsdk.tapad.internal.link;

public class LinkGuard {
}
