// Stand-in for Facebook Audience Network, an ad service: what the ad events name.
package com.facebook.ads;

public interface Ad {
}
