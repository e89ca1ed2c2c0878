package com.tapsdk.tapad;

public interface ComplianceInfo {
}
