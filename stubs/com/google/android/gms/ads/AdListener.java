// Ads SDK stand-in (no ad service).
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
