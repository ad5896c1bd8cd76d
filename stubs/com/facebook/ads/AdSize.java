// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): only what the app uses.
package com.facebook.ads;

/**
 * A banner's size.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
