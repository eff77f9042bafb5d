package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdListener: a(ad) when loaded, a(ad, error) when the
 * load fails, b(ad) on a click, c(ad) on an impression.
 */
public interface d {
    void a(a ad);

    void a(a ad, c error);

    void b(a ad);

    void c(a ad);
}
