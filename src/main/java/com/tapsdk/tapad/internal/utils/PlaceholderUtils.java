/*
 * Substitutes a numeric type into every non-empty entry of a string list and builds a new list of
 * the same length and order. The placeholder key is decoded from all 15 entries of the class
 * table. Each entry gets its own one-entry map from that key to the boxed type.
 */
package com.tapsdk.tapad.internal.utils;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.loader.ListCalls;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.dispatch.CallRouter;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaceholderUtils {


    private static final short[] shortTable = {
            0x8b0, 0x8a5, 0x8b4, 0x89b, 0x8b0, 0x8b6, 0x8ad, 0x8a3, 0x8a3, 0x8a1, 
            0x8b6, 0x89b, 0x8b7, 0x8b6, 0x8a7
    };

    // 条件成立时返回编码表，否则返回 null
    public static short[] getShortTable() {
        short[] shortTable2 = null;
        // Here the test is >= 0, so a length of 0 still yields the table.
        if (TapAdUtils.shortTableLength() >= 0) {
            shortTable2 = shortTable;
        }
        return shortTable2;
    }

    public static List<String> replacePlaceholders(List<String> list) {
        // The single-argument form uses type 0.
        return ListCalls.replacePlaceholders(list, 0);
    }

    public static List<String> replacePlaceholders(List<String> list, int type) {
        List<String> resultList = new ArrayList<>();
        int i = 0;
        while (i < MethodBridge.size(list)) {
            String url = (String) SafeInvoker.get(list, i);
            // Entries that fail the emptiness check are still added, unchanged, so indices in the
            // result match those of the input.
            if (CallRouter.isNotEmpty(url)) {
                Map<String, Integer> params = new HashMap<>();
                PopupHelper.put(params, CastHelper.decode(getShortTable(), 0, 15, 2244), ReflectiveDispatcher.boxInt(type));
                url = TapAdBridge.replace(url, params);
            }
            CallWrappers.add(resultList, url);
            i++;
        }
        return resultList;
    }

}
