package com.tapsdk.tapad.internal.http.retry;

public class RetryHashAccessor {
}
