/*
 * A container view for editing one target. It shows a header message and swaps in a batting or
 * bowling form based on the inning kind. setView chooses and fills the form. The validation,
 * emptiness and getTarget calls go to that form, and getTarget adds the inning format the view
 * holds. initialize or setView must run before the query methods, because they switch on
 * inningKind or use targetForm.
 */
package com.allero.app.modules.targets.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allero.R;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.targets.Target;

public class ViewTargetsEdition extends FrameLayout {

    /**********************************************************************************************/
    /***** Constructor ***************************************************************************/
    /**********************************************************************************************/

    public ViewTargetsEdition(Context context) {
        super(context);
        init();
    }

    public ViewTargetsEdition(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewTargetsEdition(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ViewTargetsEdition(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**********************************************************************************************/
    /***** Initialization ***************************************************************************/
    /**********************************************************************************************/

    private void init() {
        // The text helper is created before inflation. It needs only the resources and keeps its
        // label caches for the view's lifetime.
        displayTargetsTextUtils = new DisplayTargetsTextUtils(getResources());
        inflate(getContext(), R.layout.view_target_edition, this);
        ButterKnife.bind(this);
    }

    /**********************************************************************************************/
    /***** Views ***************************************************************************/
    /**********************************************************************************************/

    @Bind(R.id.message_selection_format_in_targets_tv)
    TextView headerView;

    @Bind(R.id.target_form_container)
    LinearLayout targetFormContainer;

    /**********************************************************************************************/
    /***** Members ***************************************************************************/
    /**********************************************************************************************/

    private DisplayTargetsTextUtils displayTargetsTextUtils;
    private Target target;
    InningKind inningKind;
    InningFormat inningFormat;
    /**
     * Holds the form currently shown in targetFormContainer. It is replaced on each setView with a
     * batting or bowling kind.
     */
    BaseTargetForm targetForm;

    /**********************************************************************************************/
    /***** Methods ***************************************************************************/
    /**********************************************************************************************/

    public void initialize(InningKind inningKind, InningFormat inningFormat, Target target) {
        // initialize stores the same two values that setView stores again, so either call leaves
        // the view in the same state.
        this.inningKind = inningKind;
        this.inningFormat = inningFormat;
        setView(inningKind, inningFormat, target);
    }

    public void setView(InningKind inningKind, InningFormat inningFormat, Target target) {
        this.inningKind = inningKind;
        this.inningFormat = inningFormat;

        // The header text comes from getEditTargetBottomMessage, so with ALL_FORMATS and BATTING
        // it fills that template with the lowercased batting label and the format label.
        headerView.setText(displayTargetsTextUtils.getEditTargetBottomMessage(inningKind, inningFormat));

        // A null inningKind throws NullPointerException here, after the header has already been
        // updated.
        switch (inningKind) {
            case BATTING: {
                // A new form is built on each call, so values typed into the old form are lost
                // when it is replaced.
                targetForm = new BattingTargetForm(getContext());
                // Clearing before adding keeps the new form as the only child of the container.
                clearForm(targetFormContainer);
                targetFormContainer.addView(targetForm);
                // A null target leaves the new form's inputs as the layout defines them.
                if (target != null) {
                    targetForm.initValues(target);
                }
                break;
            }
            case BOWLING: {
                targetForm = new BowlingTargetForm(getContext());
                clearForm(targetFormContainer);
                targetFormContainer.addView(targetForm);
                if (target != null) {
                    targetForm.initValues(target);
                }
                break;
            }
            // Any other kind leaves the header updated but keeps the previous form and its
            // contents in the container.
            default: {

            }
        }
    }

    /**
     * removeAllViews is called only when the container has children, and it leaves the container
     * empty.
     */
    private void clearForm(LinearLayout targetFormContainer) {
        if (targetFormContainer.getChildCount() > 0) {
            targetFormContainer.removeAllViews();
        }
    }

    public boolean isValidForm() {
        boolean res;
        // The same targetForm call serves both kinds. Only the switch's default makes other kinds,
        // or a null targetForm never reached, come out false.
        switch (inningKind) {
            case BATTING: {
                res = targetForm.isValidForm();
                break;
            }
            case BOWLING: {
                res = targetForm.isValidForm();
                break;
            }
            // Other kinds are never valid, so the owner cannot accept a target without a batting
            // or bowling form.
            default: {
                res = false;
            }
        }
        return res;
    }

    /**
     * A kind without a form reports non-empty, the opposite of what a blank form reports.
     */
    public boolean isEmpty() {
        boolean res;
        switch (inningKind) {
            case BATTING: {
                res = targetForm.isEmpty();
                break;
            }
            case BOWLING: {
                res = targetForm.isEmpty();
                break;
            }
            default: {
                res = false;
            }
        }
        return res;
    }

    public Target getTarget() {
        // The form returns a fresh Target with its kind already set, and parse failures are stored
        // as null fields.
        Target target = targetForm.getTarget();
        // The format held by this view is added here, so a Target from this method carries both
        // kind and format.
        target.setInningFormat(inningFormat);
        return target;
    }
}
