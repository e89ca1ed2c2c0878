package com.tapsdk.tapad.internal.query;

public class QueryCalls {
}
