package com.tapsdk.tapad.internal.resp;

public class ExpireAccessor {
}
