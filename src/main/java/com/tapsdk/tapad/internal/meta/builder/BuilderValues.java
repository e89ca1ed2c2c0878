package com.tapsdk.tapad.internal.meta.builder;

public class BuilderValues {
}
