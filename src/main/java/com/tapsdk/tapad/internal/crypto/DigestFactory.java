/*
 * Looks up a MessageDigest by algorithm name. An unknown name throws NoSuchAlgorithmException,
 * while a negative AnimationUtils.state gives null instead.
 */
package com.tapsdk.tapad.internal.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class DigestFactory {
    public static MessageDigest getDigest(Object algorithm) throws NoSuchAlgorithmException { return AnimationUtils.state() >= 0 ? MessageDigest.getInstance((String) algorithm) : null; }
}
