package com.tapsdk.tapad.internal.shared.access;

public class DataAccessHelper {
}
