/*
 * Wraps an integer error code and optional text in an unchecked exception whose getters read the
 * fields only through static helpers that check an external guard value first. codeOf and
 * messageOf each run the same integer state machine: 1616 ^ 0x661 gives 49, where the sign of the
 * guard chooses 204 (read the field) or, by way of 1678, 239 (return a default). getCode and
 * getMessage only delegate to these helpers, so what they return depends on the guard as well as
 * on the stored fields.
 */
package com.tapsdk.tapad.internal.stream.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointGuard;

public class ErrorCodeException extends RuntimeException {
    private int code;
    /**
     * This is kept apart from Throwable's own detail text because no constructor passes it to
     * super. The one-argument constructor leaves it null.
     */
    private String message;

    public ErrorCodeException(int code) {
        this.code = code;
    }

    public ErrorCodeException(int code, String message) {
        this.code = code;
        this.message = message;
        // Both fields are set before this loop. Each pass dispatches on AdViewHelper.hashOf of the
        // seed, and the loop returns once a hash matches no case.
        String seedStr = "\u06e8\u06e4\u06e5";
        while (true) {
            switch (AdViewHelper.hashOf(seedStr)) {
                case 1746816:
                    seedStr = "\u06e1\u06df\u06df";
                    continue;
                case 1748609:
                    seedStr = "\u06e1\u06df\u06df";
                    continue;
                case 1754563:
                    seedStr = "\u06df\u06e3\u06e4";
                    continue;
                default:
                    return;
            }
        }
    }

    // Reads the code field only when the guard value is negative; otherwise yields 0.
    public static int codeOf(Object target) {
        int guard = BreakpointGuard.guardValue();
        // Worked trace: 1616 ^ 0x661 is 49. A guard of 0 or more sets 1709, and 1709 ^ 0x661 is
        // 204, which reads the field. A negative guard leaves the block and sets 1678, and 1678 ^
        // 0x661 is 239.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip:
            {
                int code;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        code = ((ErrorCodeException) target).code;
                        break;
                    case 239:
                        {
                            code = 0;
                            // 1740 ^ 0x6dd is 17, which sets 1771, and 1771 ^ 0x6dd is 54, so this
                            // loop returns the 0 after two passes.
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return code;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return code;
            }
            state = 1678;
        }
    }

    // Reads the message field only when the guard value is positive; otherwise yields null.
    public static String messageOf(Object target) {
        // This uses the same states as codeOf, but a guard of 0 or less reaches 204 and reads the
        // field, while a positive guard ends at 239 and returns null.
        int guard = MethodBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip:
            {
                String message;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        message = ((ErrorCodeException) target).message;
                        break;
                    case 239:
                        {
                            message = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return message;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return message;
            }
            state = 1678;
        }
    }

    public int getCode() {
        // This returns 0 instead of the stored code whenever codeOf's guard check sends it to
        // state 239.
        return codeOf(this);
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        // Throwable's toString goes through getMessage, so it also shows the result of messageOf,
        // which is null when that guard is positive or the one-argument constructor was used.
        return messageOf(this);
    }
}
