package com.tapsdk.tapad.internal.infra;

public class InfraFlags {
}
