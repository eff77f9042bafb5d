package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdError. Here every load fails for want of a fill.
 */
public class AdError {
}
