/*
 * Builds a cancelable invite dialog whose share button composes a plain-text send intent and hands
 * it to the hosting context instead of starting it; cancel only dismisses. The constructor runs
 * init first, so a context without Callback fails before any button is set, and it ends by calling
 * create.
 */
package com.allero.app.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.allero.R;

public class InviteFriendsAlertDialog extends AlertDialog.Builder {

	private Callback callback;

	public InviteFriendsAlertDialog(final Context context) {
		super(context);
		init(context);

		setCancelable(true)
				.setTitle(R.string.invite_friends_title)
				.setMessage(R.string.invite_friends_message)
				.setPositiveButton(R.string.invite_friends_share, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						Intent sharingIntent = new Intent(Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						String getApp = context.getResources().getString(R.string.get_app);
						String inviteFriendsUrl = context.getResources().getString(R.string.invite_friends_tracking);
						sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getApp);
						// The body is the get_app string, a spaced dash, then the
						// invite_friends_tracking string, while the subject holds get_app alone.
						sharingIntent.putExtra(Intent.EXTRA_TEXT, getApp + " - " + inviteFriendsUrl);

						callback.onShareClick(sharingIntent);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});

		create();
	}

	private void init(Context context) {
		// Throws before anything is stored, so no dialog is built for a context that lacks
		// Callback.
		if (!(context instanceof Callback)) {
			throw new IllegalStateException("Activity must implement Callback interface");
		}

		callback = (Callback) context;
	}

	public interface Callback {
		void onShareClick(Intent sharingIntent);
	}
}
