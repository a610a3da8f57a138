/*
 * Screen measurement helpers: the width comes from the window service's default display, and
 * dpToPx scales by the resources' display metrics.
 */
package com.allero.app.common.view.recyclerviewutils;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {
	public static Display getDisplaySize(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay();
	}

	public static int getScreenWidthInPixels(Context context) {
		Point size = new Point();

		Display display = getDisplaySize(context);
		display.getSize(size);
		return size.x;
	}

	public static int dpToPx(Context context, int dp) {
		// The cast truncates the float, so 10 dp gives 15 px at density 1.5 and 13 px at 1.33.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics());
	}
}
