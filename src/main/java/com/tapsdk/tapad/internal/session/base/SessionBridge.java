package com.tapsdk.tapad.internal.session.base;

public class SessionBridge {
}
