package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for StartApp's Ad: what an ad listener is told about.
 */
public class Ad {
}
