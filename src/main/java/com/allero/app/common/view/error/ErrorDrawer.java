/*
 * Shows a user-facing message, given as a string resource id or as literal text, at three display
 * lengths: normal, long and extra long.
 */
package com.allero.app.common.view.error;

import android.content.Context;

public interface ErrorDrawer {
	void showMessage(int messageId, Context context);

	void showMessage(String message, Context context);

	void showLongMessage(int messageId, Context context);

	void showLongMessage(String message, Context context);

	void showExtraLongMessage(int messageId, Context context);

	void showExtraLongMessage(String message,Context context);
}
