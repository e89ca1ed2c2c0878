package com.tapsdk.tapad.internal.session.bridge;

public class SessionGuard {
}
