/* Stand-in for the Audience Network SDK (an ad service that can't be had here): only what the app calls. */
package com.facebook.ads;

/** Why a load failed; here always that no ad filled. */
public class AdError {
}
