/*
 * Empty result; returning it only signals that the update finished.
 */
package com.allero.common.ads;

public class UpdateMoPubAdsConditionsResponse {
}
