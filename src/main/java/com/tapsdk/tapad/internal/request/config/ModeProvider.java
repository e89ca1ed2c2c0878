package com.tapsdk.tapad.internal.request.config;

public class ModeProvider {
}
