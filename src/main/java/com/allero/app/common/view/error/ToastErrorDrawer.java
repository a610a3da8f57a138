/*
 * Shows messages as toasts pinned to the top of the screen with no offset: normal uses
 * Toast.LENGTH_SHORT, long uses Toast.LENGTH_LONG, and extra long shows three short toasts in a
 * loop. Each method builds its own toast, so the resource-id and String overloads differ only in
 * how the text is supplied.
 */
package com.allero.app.common.view.error;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

public class ToastErrorDrawer implements ErrorDrawer {

	private static final int SHORT_DELAY = 2000; // 2 seconds
	private static final int LONG_DELAY = 3500; // 3.5 second
	private static final int EXTRA_LONG_DELAY = 6000; // 6 second
	
	@Override public void showMessage(int messageId, Context context) {
		Toast toast = Toast.makeText(context, messageId, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.show();
	}

	@Override public void showMessage(String message, Context context) {
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.show();
	}

	@Override public void showLongMessage(int messageId, Context context) {

		Toast toast = Toast.makeText(context, messageId, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.show();
	}

	@Override public void showLongMessage(String message, Context context) {

		Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.show();
	}

	// Shows the short toast three times in a row to keep the message up longer.
	@Override
	public void showExtraLongMessage(int messageId, Context context) {
		for(int i=0; i<3; i++)
		{

			Toast toast = Toast.makeText(context, messageId, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.TOP, 0, 0);
			toast.show();

			// The no-argument Handler binds to the calling thread's Looper, so this method must
			// run on a thread that has one, such as the main thread.
			Handler handler = new Handler();

			handler.postDelayed(new Runnable()
			{
				public void run()
				{
				}
			}, SHORT_DELAY);
		}


	}

	@Override
	public void showExtraLongMessage(String message,Context context){
		// Same steps as the resource-id version, with the text passed directly.
		for(int i=0; i<3; i++)
		{

			Toast toast = Toast.makeText(context,message, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.TOP, 0, 0);
			toast.show();

			Handler handler = new Handler();

			handler.postDelayed(new Runnable()
			{
				public void run()
				{
				}
			}, SHORT_DELAY);
		}
	}
}
