/*
 * Keeps two static registries of weakly held pairs: feed ads paired with their cache entries, and
 * AdInfo objects paired with the protobuf Ad messages registered through putAdInfo. Building an
 * entry prunes dead pairs and registers it, and findByFeedAd later finds it again by scanning for
 * the same ad instance. applyCacheToAdInfo looks up the Ad message registered for an AdInfo. When
 * the entry's revision and mode disagree with the ad's interaction settings, it returns a new
 * AdInfo wrapping a copy of that message with a fresh Interaction node. An AdInfo that was never
 * registered comes back unchanged, so putAdInfo has to run first.
 */
package com.tapsdk.tapad.internal.bridge;

import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdCacheEntry {
  /**
   * Read only through loadEncodedTable; the constructor decodes two different slices of it into
   * adKey and slotKey.
   */
  private static final short[] encodedTable = {390, 403, 386, 390, 403, 386, 456, 477, 477, 390,
          403, 386, 390, 403, 386, 476, 401, 413, 415, 477, 403, 386, 386, 461, 403, 386, 386, 429,
          411, 406, 463, 448, 448, 448, 454, 448, 459, 468, 390, 403, 386, 406, 385, 386, 429, 390,
          384, 403, 401, 409, 463, 390, 384, 403, 401, 409, 411, 406, 456, 409, 395, 450, 415, 453,
          450, 446, 426, 424, 448, 421, 435, 443, 445, 401, 412, 415, 422, 405, 446, 437, 401, 421,
          390, 391, 422, 413, 466, 462, 462, 458, 457, 384, 405, 405, 461, 461, 461, 404, 462, 475,
          458, 462, 475, 458, 404, 473, 469, 471, 405, 475, 458, 458, 405, 392, 392, 392, 398, 392,
          387};

  // Registries keyed by weak references; lookups compare the referents by identity.
  private static HashMap<WeakReference<TapFeedAd>, WeakReference<AdCacheEntry>> feedAdCache =
          new HashMap<>();
  /**
   * Filled by putAdInfo and scanned by findBuilderByAdInfo.
   */
  private static HashMap<WeakReference<AdInfo>, WeakReference<TapAdResp.Ad>> adInfoCache =
          new HashMap<>();

  /**
   * Held weakly so the entry does not keep the ad alive; once the ad is collected, the next prune
   * drops the registry pair.
   */
  private WeakReference<TapFeedAd> adRef;
  private String adKey;
  private String slotKey;
  /**
   * Starts at 1; it only matters when revision is 1, where it picks the node's mode flag.
   */
  private int mode;
  /**
   * Starts at 2; values 1, 2 and 3 choose which field applyCacheToAdInfo writes, and any other
   * value gets only the revision set.
   */
  private int revision;

  public AdCacheEntry(TapFeedAd adRef) {
    this.revision = 2;
    this.mode = 1;
    this.adRef = new WeakReference<>(adRef);
    this.adKey = ReflectionUtils.decode(loadEncodedTable(), 86, 33, 442);
    this.slotKey = LogHelper2.decode(loadEncodedTable(), 0, 86, 498);
    // Pruning before each insert stops pairs with collected referents from piling up in the shared
    // map.
    removeStaleEntries(getFeedAdCache());
    // The key is a new WeakReference whose equality is identity, so building a second entry for
    // the same ad adds a second pair instead of replacing the first.
    ApiCallHelper.put(getFeedAdCache(), this.adRef, new WeakReference(this));
  }

  public static AdCacheEntry findByFeedAd(TapFeedAd adRef) {
    // Uses a linear scan because a freshly made WeakReference would never equal a stored key, so a
    // direct map lookup cannot find the ad.
    Iterator it = ViewHelper.iterator(ReflectAccessor.entrySet(getFeedAdCache()));
    while (ReflectAccessor.hasNext(it)) {
      Map.Entry<WeakReference<TapFeedAd>, WeakReference<AdCacheEntry>> entry =
              (Map.Entry) SafeInvokers.next(it);
      Object key = TapAdHelpers.get((WeakReference) TapAdFlags.getKey(entry));
      if (key == adRef) {
        AdCacheEntry found =
                (AdCacheEntry) TapAdHelpers.get((WeakReference) TapAdInvoker.getValue(entry));
        // A pair whose entry was already collected is skipped and the scan continues.
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  // Rebuilds the ad info with a node describing this entry, unless the ad's interaction
  // settings already match it.
  public static AdInfo applyCacheToAdInfo(AdInfo adInfo, AdCacheEntry cacheEntry) {
    // Null when the AdInfo was never passed to putAdInfo or its message was collected; the method
    // then returns the input as is.
    TapAdResp.Ad respB = findBuilderOf(adInfo);
    if (adInfo != null && respB != null && cacheEntry != null) {
        int revision = getRevisionOf(cacheEntry);
        InteractionInfo interactionInfo = ViewHelper.getInteractionInfo(adInfo);
        int interactionMode = VideoViewHelper.getType(interactionInfo);

        // Example: revision 1, interaction type 1, mode 0 and flag 1 pass all three checks and
        // reach the rebuild; revision 2 with type 2 returns at once.
        if (revision == interactionMode) {
            if (revision != 1) {
                return adInfo;
            }
            if (getModeOf(cacheEntry) == 1 && CallWrappers.getFlag(interactionInfo) == 1) {
                return adInfo;
            }
            if (getModeOf(cacheEntry) != 1
                    && CallWrappers.getFlag(ViewHelper.getInteractionInfo(adInfo)) != 1) {
                return adInfo;
            }
        }

        // A new node is built each time, so fields from the ad's earlier interaction node are not
        // carried over.
        TapAdResp.Interaction.Builder topNode = CallWrappers.newNodeBuilder();
        LogHelper2.setRevision(topNode, CallDispatcher.convert(getRevisionOf(cacheEntry)));

        int nodeRevision = getRevisionOf(cacheEntry);
        if (nodeRevision == 1) {
            if (getModeOf(cacheEntry) == 1) {
                CompatBridge.setModeFlag(topNode, 1);
            } else {
                CompatBridge.setModeFlag(topNode, 0);
            }
        } else if (nodeRevision == 2) {
            ApiBridge.setSlotKey(topNode, getSlotKey(cacheEntry));
        } else if (nodeRevision == 3) {
            CallHelper.setAdKey(topNode, getAdKey(cacheEntry));
        }

        // The new AdInfo is not registered in adInfoCache, so passing it back into this method
        // returns it unchanged.
        adInfo = new AdInfo(
                (TapAdResp.Ad) buildMessage(
                        ApiHelper.setNode(
                                (TapAdResp.Ad.Builder) toBuilderOf(respB), topNode)));
    }
    return adInfo;
  }

  private static TapAdResp.Ad findBuilderByAdInfo(AdInfo adInfoRef) {
    Iterator it = ViewHelper.iterator(ReflectAccessor.entrySet(getAdInfoCache()));
    while (ReflectAccessor.hasNext(it)) {
      Map.Entry<WeakReference<AdInfo>, WeakReference<TapAdResp.Ad>> entry =
              (Map.Entry) SafeInvokers.next(it);
      Object key = TapAdHelpers.get((WeakReference) TapAdFlags.getKey(entry));
      if (key == adInfoRef) {
        TapAdResp.Ad found =
                (TapAdResp.Ad) TapAdHelpers.get((WeakReference) TapAdInvoker.getValue(entry));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public static void putAdInfo(AdInfo adInfo, TapAdResp.Ad respB) {
    removeStaleEntries(getAdInfoCache());
    // Both sides are weak, so the pair is dropped at the next prune once either the AdInfo or the
    // message is collected.
    ApiCallHelper.put(
            getAdInfoCache(),
            new WeakReference(adInfo),
            new WeakReference(respB));
  }

  /**
   * Removes a pair when either referent is gone; iterator.remove is used because removing through
   * the map during iteration would throw ConcurrentModificationException.
   */
  private static void removeStaleEntries(HashMap map) {
    Iterator it = map.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      if (((WeakReference) entry.getKey()).get() == null
              || ((WeakReference) entry.getValue()).get() == null) {
        it.remove();
      }
    }
  }

  /**
   * After this, findByFeedAd returns null and applyCacheToAdInfo returns its input until entries
   * are registered again.
   */
  public static void clearCaches() {
    ObjectAccessors.clear(getFeedAdCache());
    ObjectAccessors.clear(getAdInfoCache());
  }

  public void unregister() {
    ViewHelper.clear(getAdRefOf(this));
  }

  public void setMode(int i) {
    this.mode = i;
  }

  public void setRevision(int i) {
    this.revision = i;
  }

  public int getMode() {
    return getModeOf(this);
  }

  public int getRevision() {
    return getRevisionOf(this);
  }

  /**
   * Throws ClassCastException when the argument is not a protobuf builder.
   */
  public static GeneratedMessageLite buildMessage(Object obj) {
    return ((GeneratedMessageLite.Builder) obj).build();
  }

  public static WeakReference getAdRefOf(Object obj) {
    return ((AdCacheEntry) obj).adRef;
  }

  public static short[] loadEncodedTable() {
    return encodedTable;
  }

  public static HashMap getFeedAdCache() {
    return feedAdCache;
  }

  public static HashMap getAdInfoCache() {
    return adInfoCache;
  }

  /**
   * The builder is a separate copy, so setting the node on it leaves the registered Ad message as
   * it was.
   */
  public static GeneratedMessageLite.Builder toBuilderOf(Object message) {
    return ((GeneratedMessageLite) message).toBuilder();
  }

  /**
   * Returns the Ad message registered for the AdInfo, or null.
   */
  public static TapAdResp.Ad findBuilderOf(Object obj) {
    return findBuilderByAdInfo((AdInfo) obj);
  }

  public static String getAdKey(Object obj) {
    return ((AdCacheEntry) obj).adKey;
  }

  public static String getSlotKey(Object obj) {
    return ((AdCacheEntry) obj).slotKey;
  }

  /**
   * Like the other static accessors, this throws ClassCastException for anything that is not an
   * AdCacheEntry.
   */
  public static int getModeOf(Object obj) {
    return ((AdCacheEntry) obj).mode;
  }

  public static int getRevisionOf(Object obj) {
    return ((AdCacheEntry) obj).revision;
  }
}
