/*
 * Empty result returned when a tracking event was sent without an exception.
 */
package com.allero.actions.tracking;

public final class SendTrackingResponse {
}
