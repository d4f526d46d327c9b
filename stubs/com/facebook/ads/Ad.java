/* Stand-in for the Audience Network SDK (an ad service that can't be had here): only what the app calls. */
package com.facebook.ads;

/** Any Audience Network ad, as a listener is told of it. */
public interface Ad {
}
