/*
 * Shows one scorecard's details in an Android Dialog. The constructor only stores the context,
 * scorecard and names. showDialog creates the dialog, picks a detail view by inning kind, fills
 * that view and shows it. dismiss uses the dialog that showDialog created, so it must come after a
 * showDialog call.
 */
package com.allero.app.modules.profile.view.alerts;

import android.app.Dialog;
import android.content.Context;

import com.allero.R;
import com.allero.model.innings.scorecards.Scorecard;

public class InningAlertDialog {
    Context context;
    private Dialog dialog;
    private final Scorecard scorecard;
    private final String userName;
    private final String teamName;


    public InningAlertDialog(Context context, Scorecard scorecard, String userName, String teamName) {
        this.context = context;
        this.scorecard = scorecard;
        this.userName = userName;
        this.teamName = teamName;
    }

    public void showDialog() {

        dialog = new Dialog(context, R.style.CustomDialogNoTitle);
        BaseInningDetailAlertView view;
        // Batting and bowling scorecards each get their own view, which is set as content before
        // its data is filled in; any other kind shows the dialog with no content view.
        switch (scorecard.getInningKind()) {
            case BATTING:
                view = new BattingDetailAlertView(context);
                dialog.setContentView(view);
                view.setUpViewData(scorecard, userName, teamName);

                break;
            case BOWLING:
                view = new BowlingDetailAlertView(context);
                dialog.setContentView(view);
                view.setUpViewData(scorecard, userName, teamName);
                break;
            default:
                break;
        }

        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
