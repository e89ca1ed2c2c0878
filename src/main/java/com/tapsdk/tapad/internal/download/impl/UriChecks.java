package com.tapsdk.tapad.internal.download.impl;

public class UriChecks {
}
