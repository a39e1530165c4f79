// Stand-in for the Audience Network SDK's ad type (com.facebook.ads.Ad): what the listener callbacks
// are handed.
package com.facebook.ads;

public interface Ad {
}
