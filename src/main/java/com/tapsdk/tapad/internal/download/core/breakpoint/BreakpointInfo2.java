/*
 * Holds one stored download block's position data (a block index, a content length and a start and
 * end of range) read from a database Cursor row, and turns it into a BlockInfo. The constructor
 * finds each column by a name decoded from a slice of the shared encodedTable, reads it and copies
 * it into the fields. All reads go through static accessors that each check a separate gate and
 * give 0 when it is closed. toContentRange builds the BlockInfo from those same accessors.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import android.database.Cursor;

import com.liulishuo.okdownload.core.breakpoint.BlockInfo;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

public class BreakpointInfo2 {
    /**
     * The four column-name slices used by the constructor (0 to 13, 13 to 25, 25 to 39 and 39 to
     * 53) cover all 53 entries with no overlap.
     */
    private static final short[] encodedTable = {3296, 3312, 3303, 3299, 3305, 3314, 3309, 3307, 3308, 3318, 3293, 3307, 3302,
            2811, 2812, 2793, 2810, 2812, 2775, 2791, 2798, 2798, 2811, 2797, 2812, 1639, 1643, 1642, 1648, 1633, 1642,
            1648, 1627, 1640, 1633, 1642, 1635, 1648, 1644, 3183, 3193, 3198, 3198, 3177, 3170, 3192, 3155, 3171, 3178,
            3178, 3199, 3177, 3192};
    private long rangeEnd;
    private int blockIndex;
    private long contentLength;
    private long rangeStart;

    public BreakpointInfo2(Cursor cursor) {
        // Every local starts at null or 0, so any field whose step is not reached keeps the
        // language default of 0.
        short[] encodedTable = null;
        String columnName = null;
        int columnIndex = 0;
        int blockIndexValue = 0;
        // The length and range columns are read into this long, so the three long fields set here
        // hold the full stored values.
        long intValue = 0;
        long contentLength = 0;
        long rangeEnd = 0;
        long rangeStart = 0;
        // Only the case that returns ends this loop. Each other case, including default, does one
        // step and sets the next state key.
        String state = "\u06e0\u06e7\u06e6";
        // Reads the four columns one after another; the state key selects the next step.
        while (true) {
            switch (AdViewHelper.hashOf(state)) {
                case 56509:
                    // Decodes the 12 entries from offset 13. Each decode helper takes the table,
                    // an offset, a count and a key that differs per column.
                    columnName = ApiHelper.decodeString(encodedTable, 13, 12, 2696);
                    state = "\u06e1\u06e6\u06e0";
                    break;
                case 56537:
                    this.blockIndex = blockIndexValue;
                    state = "\u06e6\u06e7\u06e4";
                    break;
                case 56568:
                    rangeEnd = intValue;
                    state = "\u06df\u06e6\u06e0";
                    break;
                case 56570:
                    contentLength = intValue;
                    state = "\u06e7\u06e1\u06e1";
                    break;
                case 1746905:
                    this.rangeEnd = rangeEnd;
                    state = "\u06e6\u06e8\u06e7";
                    break;
                case 1747774:
                    // The cursor cases that read longs share intValue. The case that follows each
                    // read copies it into contentLength, rangeStart or rangeEnd before the next
                    // read overwrites it.
                    intValue = cursor.getLong(columnIndex);
                    state = "\u06e8\u06e0";
                    break;
                case 1747903:
                    encodedTable = getEncodedTable();
                    state = "\u06e7\u06e7\u06e1";
                    break;
                case 1749671:
                    this.rangeStart = rangeStart;
                    state = "\u06e7\u06e3\u06e2";
                    break;
                case 1751593:
                    intValue = cursor.getLong(columnIndex);
                    state = "\u06e8\u06e2";
                    break;
                case 1751654:
                    columnName = ExperimentUtils.decodeString(encodedTable, 25, 14, 1540);
                    state = "\u06e8\u06e3\u06e1";
                    break;
                case 1751656:
                    // The index depends on the columnName set by the step before. If a previous
                    // step has not set a name, the name passed here is still null.
                    columnIndex = CallBridge.getColumnIndex(cursor, columnName);
                    state = "\u06e5\u06df\u06e6";
                    break;
                case 1752454:
                    columnName = SafeApiCalls.decodeString(encodedTable, 39, 14, 3084);
                    state = "\u06e5\u06e7\u06e6";
                    break;
                case 1752460:
                    // The block index is the only column read as an int. The other three are read
                    // with getLong.
                    blockIndexValue = CallWrappers.getCursorInt(cursor, columnIndex);
                    state = "\u06e7\u06e0";
                    break;
                case 1752708:
                    columnIndex = CallBridge.getColumnIndex(cursor, columnName);
                    state = "\u06e6\u06e4\u06e2";
                    break;
                case 1753453:
                    rangeStart = intValue;
                    state = "\u06e2\u06e2\u06e7";
                    break;
                case 1753572:
                    intValue = cursor.getLong(columnIndex);
                    state = "\u06e6\u06e0\u06e7";
                    break;
                case 1753662:
                    encodedTable = getEncodedTable();
                    state = "\u06e4\u06e4\u06e6";
                    break;
                case 1753667:
                    encodedTable = getEncodedTable();
                    state = "\u06e6\u06e3";
                    break;
                case 1753701:
                    encodedTable = getEncodedTable();
                    state = "\u06e5\u06df\u06e0";
                    break;
                case 1754439:
                    this.contentLength = contentLength;
                    state = "\u06e6\u06e7\u06df";
                    break;
                case 1754502:
                    // The only exit. It is reached once every field has been assigned.
                    return;
                case 1754625:
                    columnName = DownloadHelper.decodeString(encodedTable, 0, 13, 3202);
                    state = "\u06e4\u06e4\u06e8";
                    break;
                case 1755462:
                    columnIndex = CallBridge.getColumnIndex(cursor, columnName);
                    state = "\u06e0\u06e3\u06e1";
                    break;
                // The default branch is also a step: it looks up the column index for whichever
                // name is current.
                default:
                    columnIndex = CallBridge.getColumnIndex(cursor, columnName);
                    state = "\u06e4\u06e2\u06e7";
                    break;
            }
        }
    }

    // Each accessor hands out the stored value only when its gate allows it, otherwise a default.
    public static int blockIndexOf(Object o) {
        // The argument is cast without a check. A non-BreakpointInfo2 object throws
        // ClassCastException, and null throws NullPointerException when the gate is open.
        if (Logger.level() > 0) {
            return ((BreakpointInfo2) o).blockIndex;
        }
        return 0;
    }

    public static long contentLengthOf(Object o) {
        // Unlike blockIndexOf and rangeStartOf, this gate is open when the value is zero or less.
        if (DownloadHelper.gate() <= 0) {
            return ((BreakpointInfo2) o).contentLength;
        }
        return 0L;
    }

    public static long rangeStartOf(Object o) {
        // A gate of zero or less gives 0L, not the stored start.
        if (ObjectBridge.gate() > 0) {
            return ((BreakpointInfo2) o).rangeStart;
        }
        return 0L;
    }

    public static short[] getEncodedTable() {
        // Hands out the static array itself, not a copy. It gives null when the gate value is
        // positive.
        if (ReflectiveCalls.gate() <= 0) {
            return encodedTable;
        }
        return null;
    }

    public static long rangeEndOf(Object o) {
        // Opens on zero or less, like the content-length gate.
        if (CallHelper.gate() <= 0) {
            return ((BreakpointInfo2) o).rangeEnd;
        }
        return 0L;
    }

    /**
     * The instance getters delegate to the static accessors, so a closed gate makes them return 0
     * even though the field holds a value.
     */
    public int getBlockIndex() {
        return blockIndexOf(this);
    }

    public long getRangeEnd() {
        return rangeEndOf(this);
    }

    public long getRangeStart() {
        return rangeStartOf(this);
    }

    public long getContentLength() {
        return contentLengthOf(this);
    }

    /**
     * Reads the three long values through their gated accessors and wraps them in a new BlockInfo
     * on each call.
     */
    public BlockInfo toContentRange() {
        long rangeStart = 0;
        BlockInfo notChunkedRanges = null;
        String state = "\u06df\u06e8\u06e4";
        long rangeEnd = 0;
        long contentLength = 0;
        while (true) {
            switch (AdViewHelper.hashOf(state)) {
                case 1748675:
                    rangeStart = rangeStartOf(this);
                    state = "\u06e6\u06e6\u06e0";
                    break;
                case 1753632:
                    // Argument order is contentLength, then rangeEnd, then rangeStart. For
                    // example, stored values 100, 49 and 0 give new BlockInfo(100, 49, 0) when all
                    // three gates are open.
                    notChunkedRanges = new BlockInfo(contentLength, rangeEnd, rangeStart);
                    state = "\u06e7\u06e1\u06e5";
                    break;
                case 1753664:
                    rangeEnd = rangeEndOf(this);
                    state = "\u06e1\u06e1\u06e3";
                    break;
                case 1754443:
                    // The only way out of this loop. It returns the BlockInfo built in the step
                    // before, which is null if that step never ran.
                    return notChunkedRanges;
                default:
                    // Default is the first step. It reads the content length before the range ends
                    // are fetched.
                    contentLength = contentLengthOf(this);
                    state = "\u06e6\u06e7\u06e1";
                    break;
            }
        }
    }
}
