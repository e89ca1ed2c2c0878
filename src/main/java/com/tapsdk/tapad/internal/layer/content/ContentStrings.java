package com.tapsdk.tapad.internal.layer.content;

public class ContentStrings {
}
