package com.tapsdk.tapad.internal.ui.views.video;

public class MaterialAccess {
}
