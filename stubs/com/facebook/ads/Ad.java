package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad: what an ad listener is told about.
 */
public interface Ad {
}
