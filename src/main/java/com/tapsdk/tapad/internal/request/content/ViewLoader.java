package com.tapsdk.tapad.internal.request.content;

public class ViewLoader {
}
