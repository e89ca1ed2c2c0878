package com.tapsdk.tapad.popup.core;

/**
 * Collects the events of a popup for the tracker, placed by the position manager.
 */
public interface PopupEventTrackCollector {
    void init(PopupPositionManager positionManager);
}
