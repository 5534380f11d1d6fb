// Stand-in for the StartApp SDK, an ad service: what the ad events name.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
