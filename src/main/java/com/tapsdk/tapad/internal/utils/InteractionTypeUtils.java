/*
 * Classifies an InteractionInfo by comparing its interaction type with style codes converted
 * through StyleTypeBridge.toType. Each check tries its own style first, then falls back to
 * DownloadBridge.getTriggerStyle(). A null info is never a match.
 */
package com.tapsdk.tapad.internal.utils;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.messaging.MessagingHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StyleTypeBridge;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.f.bridge.CallBridge;

public class InteractionTypeUtils {
  /**
   * 是否为视频推送
   *
   * @param interactionInfo InteractionInfo
   * @return boolean
   */
  public static boolean isVideoInteraction(InteractionInfo interactionInfo) {
    if (interactionInfo == null) {
      return false;
    }
    int videoHotType = StyleTypeBridge.toType(ApiCallHelper.getTriggerStyleHot());
    // The same info's type is read again for the fallback comparison, so each method reads it
    // twice.
    int interactionType = CallBridge.getInteractionType(interactionInfo);

    if (videoHotType == interactionType) {
      return true;
    }

    // Fallback: a match against the download trigger style also counts as a video interaction.
    int downloadVideoHotType = StyleTypeBridge.toType(DownloadBridge.getTriggerStyle());
    int downloadInteractionType = CallBridge.getInteractionType(interactionInfo);

    return downloadVideoHotType == downloadInteractionType;
  }

  /**
   * 是否为信息流（feed）推送
   *
   * @param interactionInfo InteractionInfo
   * @return boolean
   */
  public static boolean isFeedInteraction(InteractionInfo interactionInfo) {
    if (interactionInfo == null) {
      return false;
    }

    int feedHotType = StyleTypeBridge.toType(MessagingHelpers.getStyle());
    int interactionType = CallBridge.getInteractionType(interactionInfo);
    if (feedHotType == interactionType) {
      return true;
    }

    // This is the same fallback style that isVideoInteraction uses, so an info matching it returns
    // true from both methods.
    int downloadFeedStyle = StyleTypeBridge.toType(DownloadBridge.getTriggerStyle());
    int downloadInteractionType = CallBridge.getInteractionType(interactionInfo);
    return downloadFeedStyle == downloadInteractionType;
  }
}
