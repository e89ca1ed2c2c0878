package com.tapsdk.tapad.shared.config;

public class ConfigCallBridge {
}
