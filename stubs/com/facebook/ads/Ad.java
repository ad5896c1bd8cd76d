// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): only what the app uses.
package com.facebook.ads;

/**
 * An ad, as the listeners are told of it.
 */
public interface Ad {
}
