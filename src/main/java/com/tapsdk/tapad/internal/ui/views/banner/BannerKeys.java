package com.tapsdk.tapad.internal.ui.views.banner;

public class BannerKeys {
}
