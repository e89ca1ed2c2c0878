/*
 * addTask() adds task to the Set only when flag(), a constant XORed with AdViewHelper.codeOf, is
 * positive; otherwise it returns false.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.util.Set;

public class ExperimentTasks {
    public static int flag() { return 0x1ab66c ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e5"); }
    public static boolean addTask(Object set, Object task) { return flag() > 0 ? ((Set) set).add(task) : false; }
}
