/*
 * Each call returns a new ToastErrorDrawer as the ErrorDrawer to use.
 */
package com.allero.app.common.view.error;

public class ErrorDrawerFactory {
	public ErrorDrawer provideErrorDrawer() {
		return new ToastErrorDrawer();
	}
}
