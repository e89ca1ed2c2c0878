package com.tapsdk.tapad.model.entities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The APK info reply for one package, read by the JSON binder through its JSONObject constructor.
 */
public class ApkInfo {
    public final ApkInfoDetails apkInfoDetails;

    public ApkInfo(JSONObject jo) throws JSONException {
        apkInfoDetails = new ApkInfoDetails(jo);
    }
}
