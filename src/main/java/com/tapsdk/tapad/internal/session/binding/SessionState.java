package com.tapsdk.tapad.internal.session.binding;

public class SessionState {
}
