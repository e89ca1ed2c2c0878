package com.tapsdk.tapad.internal.lifecycle.common;

public class ReporterAccess {
}
