package com.tapsdk.tapad;

public class LogSettings {
}
