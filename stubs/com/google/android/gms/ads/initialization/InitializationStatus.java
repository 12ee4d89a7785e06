// Ads SDK stand-in (no ad service).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
