/*
 * Turns a reward JSON object into one validity flag, read as a boolean under a key decoded from
 * the seven-entry short table, and false when the key is absent.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.popup.core.PopupCallHelper;

import org.json.JSONObject;

public class RewardResult {

    boolean isValid;

    public RewardResult(JSONObject jsonRewardResult) {
        String key = PopupCallHelper.decodeKey(getShortTable(), 0, 7, 395);
        boolean value = ApiCompatHelper.getBoolean(jsonRewardResult, key, false);

        isValid = value;
    }

    private static final short[] shortTable = { 482, 504, 477, 490, 487, 482, 495 };

    public static short[] getShortTable() {
        int value = ApiHelper.getCount();
        // A non-negative ApiHelper.getCount() returns the table; a negative one passes null to the
        // decoder.
        short[] table = ((value >= 0) ? RewardResult.shortTable : null);
        return table;
    }
}
