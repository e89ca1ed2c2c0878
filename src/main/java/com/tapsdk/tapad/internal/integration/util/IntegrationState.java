package com.tapsdk.tapad.internal.integration.util;

public class IntegrationState {
}
