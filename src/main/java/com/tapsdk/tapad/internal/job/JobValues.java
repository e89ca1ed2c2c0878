package com.tapsdk.tapad.internal.job;

public class JobValues {
}
