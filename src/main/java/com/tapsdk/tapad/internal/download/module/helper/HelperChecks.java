package com.tapsdk.tapad.internal.download.module.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class HelperChecks {
    public static boolean isEmpty(Object s) {
        return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false;
    }

    public static int guard() {
        return 0x1aa703 ^ AdViewHelper.codeOf("\u06df\u06df\u06e2");
    }
}
