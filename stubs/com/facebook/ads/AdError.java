// Stand-in for Facebook Audience Network, an ad service: the error of a request that failed.
package com.facebook.ads;

public class AdError {
}
