package com.tapsdk.tapad.internal.misc.types;

public class TypeArguments {
}
