package com.tapsdk.tapad.internal.interaction.bridge;

public class SpaceAccess {
}
