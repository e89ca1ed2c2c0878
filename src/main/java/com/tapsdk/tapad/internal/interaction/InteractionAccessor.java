package com.tapsdk.tapad.internal.interaction;

public class InteractionAccessor {
}
