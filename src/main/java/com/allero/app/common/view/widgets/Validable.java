/*
 * Contract for form widgets that check their own input on request.
 */
package com.allero.app.common.view.widgets;

public interface Validable {
  boolean isValid();
}
