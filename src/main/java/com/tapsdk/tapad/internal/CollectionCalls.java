/*
 * Type-erased wrappers over Parcel.readList, Iterator.hasNext and Collection.iterator that act
 * only while flag() is negative. Otherwise readList does nothing, hasNext gives false and iterator
 * gives null, so callers must check for null.
 */
package com.tapsdk.tapad.internal;

import android.os.Parcel;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionCalls {
    public static int flag() { return 0xffe53ab6 ^ AdViewHelper.codeOf("\u06e7\u06df\u06e5"); }
    public static void readList(Object parcel, Object list, Object loader) { if (flag() < 0) ((Parcel) parcel).readList((List) list, (ClassLoader) loader); }
    public static boolean hasNext(Object iterator) { return flag() < 0 ? ((Iterator) iterator).hasNext() : false; }
    public static Iterator iterator(Object collection) { return flag() < 0 ? ((Collection) collection).iterator() : null; }
}
