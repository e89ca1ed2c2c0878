package com.tapsdk.tapad.internal.image;

import java.util.List;

// Holds the image infos of an ad's material.
public interface ImageInfoHolder {
    List getImageInfoList();
}
