package com.tapsdk.tapad.internal.report;

public class ReportChecks {
}
