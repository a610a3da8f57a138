// Stand-in for the MoPub ads SDK error codes (com.mopub.mobileads.MoPubErrorCode): the stand-in ad
// service has no ads, so every load fails with NO_FILL.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
