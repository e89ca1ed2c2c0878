package com.tapsdk.tapad.internal.locator.core;

public class ReporterProvider {
}
