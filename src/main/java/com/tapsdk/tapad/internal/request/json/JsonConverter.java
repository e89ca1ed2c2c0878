package com.tapsdk.tapad.internal.request.json;

public class JsonConverter {
}
