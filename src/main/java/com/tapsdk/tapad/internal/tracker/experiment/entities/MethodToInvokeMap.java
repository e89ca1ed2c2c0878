/*
 * Builds a lookup table from the ordinal of each MethodToInvoke constant to a case number from 1
 * to 8, for use by switches over that enum. Each constant comes from its own getter, which returns
 * it only when a flag read from another class has the right sign, and null otherwise. getValues
 * supplies the full constant list that sizes the table. The static initializer fills the table
 * once at class load, and getInvokeIndex hands it out under the same kind of flag test.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;

class MethodToInvokeMap {

    /**
     * The table is sized by the constant count from getValues, so every ordinal has a slot; a slot
     * that is never written stays 0, which marks a constant with no case number.
     */
    static final int[] invokeIndex = new int[getValues().length];

    static {
        int i = 1616;
        try {
            // The first entry is written straight into the field, and NEW_MUTABLE_INSTANCE gets
            // case 1.
            invokeIndex[DownloadHelper.ordinalOf(getNewMutableInstanceMethod())] = 1;
        } catch (NoSuchFieldError e) {
            // A NoSuchFieldError from a constant missing at run time is caught so the remaining
            // entries are still filled; this loop only toggles a local and stops on its second
            // pass: 1616^1633 = 49 sets 1647, then 1647^1633 = 14 breaks.
            while (true) {
                i ^= 1633;
                if (i == 49) {
                    i = 1647;
                } else if (i == 14) {
                    break;
                }
            }
        }
        int i1 = 1740;
        try {
            // From here on, the writes go through getInvokeIndex(), which returns this same array
            // when its flag is above 0.
            getInvokeIndex()[DownloadHelper.ordinalOf(getIsInitializedMethod())] = 2;
        } catch (NoSuchFieldError e) {
            // Same two-pass exit: 1740^1757 = 17 sets 1771, then 1771^1757 = 54 breaks.
            while (true) {
                i1 ^= 1757;
                if (i1 == 17) {
                    i1 = 1771;
                } else if (i1 == 54) {
                    break;
                }
            }
        }
        int i2 = 1864;
        try {
            getInvokeIndex()[DownloadHelper.ordinalOf(getMakeImmutableMethod())] = 3;
        } catch (NoSuchFieldError e) {
            // Here 1864^1881 = 17 sets 48674, then 48674^1881 = 47483 breaks.
            while (true) {
                i2 ^= 1881;
                if (i2 == 17) {
                    i2 = 48674;
                } else if (i2 == 47483) {
                    break;
                }
            }
        }
        int i3 = 48767;
        try {
            // The remaining tries pair NEW_BUILDER, VISIT, MERGE_FROM_STREAM, GET_DEFAULT_INSTANCE
            // and GET_PARSER with cases 4 to 8 in that order. Each of their catch loops also exits
            // on the second pass, for example 48767^48784 = 239 sets 48798, then 48798^48784 = 14.
            getInvokeIndex()[DownloadHelper.ordinalOf(getNewBuilderMethod())] = 4;
        } catch (NoSuchFieldError e) {
            while (true) {
                i3 ^= 48784;
                if (i3 == 239) {
                    i3 = 48798;
                } else if (i3 == 14) {
                    break;
                }
            }
        }
        int i4 = 48891;
        try {
            getInvokeIndex()[DownloadHelper.ordinalOf(getVisitMethod())] = 5;
        } catch (NoSuchFieldError e) {
            while (true) {
                i4 ^= 48908;
                if (i4 == 503) {
                    i4 = 48922;
                } else if (i4 == 22) {
                    break;
                }
            }
        }
        int i5 = 49666;
        try {
            getInvokeIndex()[DownloadHelper.ordinalOf(getMergeFromStreamMethod())] = 6;
        } catch (NoSuchFieldError e) {
            while (true) {
                i5 ^= 49683;
                if (i5 == 17) {
                    i5 = 49697;
                } else if (i5 == 50) {
                    break;
                }
            }
        }
        int i6 = 49790;
        try {
            getInvokeIndex()[DownloadHelper.ordinalOf(getGetDefaultInstanceMethod())] = 7;
        } catch (NoSuchFieldError e) {
            while (true) {
                i6 ^= 49807;
                if (i6 == 241) {
                    i6 = 49821;
                } else if (i6 == 18) {
                    break;
                }
            }
        }
        int i7 = 49914;
        try {
            getInvokeIndex()[DownloadHelper.ordinalOf(getGetParserMethod())] = 8;
        } catch (NoSuchFieldError e) {
            // The last loop follows the same rule: 49914^49931 = 497 sets 50596, then 50596^49931
            // = 1711 breaks.
            while (true) {
                i7 ^= 49931;
                if (i7 == 497) {
                    i7 = 50596;
                } else if (i7 == 1711) {
                    break;
                }
            }
        }
    }

    /**
     * Returns the shared table when StringDecryptor.getInvokeIndexFlag() is above 0, and null
     * otherwise. Because i starts at 1616, the first pass always gives i2 = 49, so the result
     * rests only on that flag.
     */
    public static int[] getInvokeIndex() {
        int i = 1616;
        while (true) {
            int i2 = i ^ 1633;
            if (i2 == 14) {
                return null;
            }
            if (i2 != 49) {
                if (i2 != 204) {
                }
            } else if (StringDecryptor.getInvokeIndexFlag() <= 0) {
                // For a flag of 0 or below, 1740^1757 = 17 sets 1771, then 1771^1757 = 54 returns
                // null on the second pass.
                int i3 = 1740;
                while (true) {
                    int i4 = i3 ^ 1757;
                    if (i4 == 17) {
                        i3 = 1771;
                    } else if (i4 == 54) {
                        return null;
                    }
                }
            } else {
                return invokeIndex;
            }
            i = 1678;
        }
    }

    /**
     * Returns MERGE_FROM_STREAM only for a TapAdUtils flag above 0. A flag of 0 or less gives null
     * through the same two-pass inner loop as in getInvokeIndex.
     */
    public static MethodToInvoke getMergeFromStreamMethod() {
        int i = 1616;
        while (true) {
            int i2 = i ^ 1633;
            if (i2 == 14) {
                return null;
            }
            if (i2 != 49) {
                if (i2 != 204) {
                }
            } else if (TapAdUtils.getMergeStreamFlag() <= 0) {
                int i3 = 1740;
                while (true) {
                    int i4 = i3 ^ 1757;
                    if (i4 == 17) {
                        i3 = 1771;
                    } else if (i4 == 54) {
                        return null;
                    }
                }
            } else {
                return MethodToInvoke.MERGE_FROM_STREAM;
            }
            i = 1678;
        }
    }

    /**
     * Returns NEW_MUTABLE_INSTANCE only when the AdViewHelper flag is above 0; for 0 or less, the
     * inner loop returns null on its second pass.
     */
    public static MethodToInvoke getNewMutableInstanceMethod() {
        int i = 1616;
        while (true) {
            int i2 = i ^ 1633;
            if (i2 == 14) {
                return null;
            }
            if (i2 != 49) {
                if (i2 != 204) {
                }
            } else if (AdViewHelper.getNewMutableFlag() <= 0) {
                int i3 = 1740;
                while (true) {
                    int i4 = i3 ^ 1757;
                    if (i4 == 17) {
                        i3 = 1771;
                    } else if (i4 == 54) {
                        return null;
                    }
                }
            } else {
                return MethodToInvoke.NEW_MUTABLE_INSTANCE;
            }
            i = 1678;
        }
    }

    /**
     * The test is the other way round here: MAKE_IMMUTABLE comes back only when the CallWrappers
     * flag is below 0, and a flag of 0 or more yields null.
     */
    public static MethodToInvoke getMakeImmutableMethod() {
        int i = 1616;
        while (true) {
            int i2 = i ^ 1633;
            if (i2 == 14) {
                return null;
            }
            if (i2 != 49) {
                if (i2 != 204) {
                }
            } else if (CallWrappers.getMakeImmutableFlag() < 0) {
                return MethodToInvoke.MAKE_IMMUTABLE;
            } else {
                int i3 = 1740;
                while (true) {
                    int i4 = i3 ^ 1757;
                    if (i4 == 17) {
                        i3 = 1771;
                    } else if (i4 == 54) {
                        return null;
                    }
                }
            }
            i = 1678;
        }
    }

    /**
     * NEW_BUILDER is returned for a TapAdCallBridge flag of 0 or more. A flag of exactly 0
     * therefore gives the constant here, while a 0 from the flag in getMergeFromStreamMethod would
     * give null.
     */
    public static MethodToInvoke getNewBuilderMethod() {
        int i = 1616;
        while (true) {
            int i2 = i ^ 1633;
            if (i2 == 14) {
                return null;
            }
            if (i2 != 49) {
                if (i2 != 204) {
                }
            } else if (TapAdCallBridge.getNewBuilderFlag() >= 0) {
                return MethodToInvoke.NEW_BUILDER;
            } else {
                int i3 = 1740;
                while (true) {
                    int i4 = i3 ^ 1757;
                    if (i4 == 17) {
                        i3 = 1771;
                    } else if (i4 == 54) {
                        return null;
                    }
                }
            }
            i = 1678;
        }
    }

    /**
     * Returns VISIT when the GuardedInvoker flag is 0 or more; only a negative flag leads to null.
     */
    public static MethodToInvoke getVisitMethod() {
        int i = 1616;
        while (true) {
            int i2 = i ^ 1633;
            if (i2 == 14) {
                return null;
            }
            if (i2 != 49) {
                if (i2 != 204) {
                }
            } else if (GuardedInvoker.getVisitFlag() >= 0) {
                return MethodToInvoke.VISIT;
            } else {
                int i3 = 1740;
                while (true) {
                    int i4 = i3 ^ 1757;
                    if (i4 == 17) {
                        i3 = 1771;
                    } else if (i4 == 54) {
                        return null;
                    }
                }
            }
            i = 1678;
        }
    }

    /**
     * Returns IS_INITIALIZED only when the AnimationUtils flag is above 0; 0 or less gives null.
     */
    public static MethodToInvoke getIsInitializedMethod() {
        int i = 1616;
        while (true) {
            int i2 = i ^ 1633;
            if (i2 == 14) {
                return null;
            }
            if (i2 != 49) {
                if (i2 != 204) {
                }
            } else if (AnimationUtils.getIsInitializedFlag() <= 0) {
                int i3 = 1740;
                while (true) {
                    int i4 = i3 ^ 1757;
                    if (i4 == 17) {
                        i3 = 1771;
                    } else if (i4 == 54) {
                        return null;
                    }
                }
            } else {
                return MethodToInvoke.IS_INITIALIZED;
            }
            i = 1678;
        }
    }

    /**
     * Returns GET_PARSER when the DownloadBridge flag is 0 or more; a negative flag gives null.
     */
    public static MethodToInvoke getGetParserMethod() {
        int i = 1616;
        while (true) {
            int i2 = i ^ 1633;
            if (i2 == 14) {
                return null;
            }
            if (i2 != 49) {
                if (i2 != 204) {
                }
            } else if (DownloadBridge.getParserFlag() >= 0) {
                return MethodToInvoke.GET_PARSER;
            } else {
                int i3 = 1740;
                while (true) {
                    int i4 = i3 ^ 1757;
                    if (i4 == 17) {
                        i3 = 1771;
                    } else if (i4 == 54) {
                        return null;
                    }
                }
            }
            i = 1678;
        }
    }

    /**
     * Returns GET_DEFAULT_INSTANCE only when the CallDispatcher flag is above 0; 0 or less gives
     * null.
     */
    public static MethodToInvoke getGetDefaultInstanceMethod() {
        int i = 1616;
        while (true) {
            int i2 = i ^ 1633;
            if (i2 == 14) {
                return null;
            }
            if (i2 != 49) {
                if (i2 != 204) {
                }
            } else if (CallDispatcher.getDefaultFlag() <= 0) {
                int i3 = 1740;
                while (true) {
                    int i4 = i3 ^ 1757;
                    if (i4 == 17) {
                        i3 = 1771;
                    } else if (i4 == 54) {
                        return null;
                    }
                }
            } else {
                return MethodToInvoke.GET_DEFAULT_INSTANCE;
            }
            i = 1678;
        }
    }

    /**
     * Returns every MethodToInvoke constant in declaration order when Logger.getMethodCount() is
     * above 0, and null otherwise. invokeIndex takes its length from this array when the class
     * loads, so this method runs before any other in the class.
     */
    public static MethodToInvoke[] getValues() {
        int i = 1616;
        while (true) {
            int i2 = i ^ 1633;
            if (i2 == 14) {
                return null;
            }
            if (i2 != 49) {
                if (i2 != 204) {
                }
            } else if (Logger.getMethodCount() <= 0) {
                int i3 = 1740;
                while (true) {
                    int i4 = i3 ^ 1757;
                    if (i4 == 17) {
                        i3 = 1771;
                    } else if (i4 == 54) {
                        return null;
                    }
                }
            } else {
                return MethodToInvoke.values();
            }
            i = 1678;
        }
    }
}
