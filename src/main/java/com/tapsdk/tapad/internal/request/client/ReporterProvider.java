package com.tapsdk.tapad.internal.request.client;

public class ReporterProvider {
}
