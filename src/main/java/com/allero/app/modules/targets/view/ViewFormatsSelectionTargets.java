/*
 * A view that lists every inning format as a tappable row and reports the tapped format to a
 * callback. The constructors inflate the layout and bind the container. initialize then adds one
 * row per format, and each row gets its own listener that holds that format. A tap passes the
 * format to the callback, and the owner decides what follows.
 */
package com.allero.app.modules.targets.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allero.R;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;

public class ViewFormatsSelectionTargets extends FrameLayout {

    /**********************************************************************************************/
    /***** Constructor ***************************************************************************/
    /**********************************************************************************************/

    public ViewFormatsSelectionTargets(Context context) {
        super(context);
        // init runs from every constructor, so the container field is bound before any public
        // method can be called.
        init();
    }

    public ViewFormatsSelectionTargets(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewFormatsSelectionTargets(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ViewFormatsSelectionTargets(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**********************************************************************************************/
    /***** Initialization ***************************************************************************/
    /**********************************************************************************************/

    private void init() {
        // The layout must be inflated into this view before ButterKnife.bind can find
        // formats_container.
        inflate(getContext(), R.layout.view_format_selection_targets, this);
        ButterKnife.bind(this);
    }

    /**********************************************************************************************/
    /***** Views***************************************************************************/
    /**********************************************************************************************/

    @Bind(R.id.formats_container)
    LinearLayout formatsContainerView;

    /**********************************************************************************************/
    /***** Members ***************************************************************************/
    /**********************************************************************************************/

    Callback callback;
    /**
     * Set through initialize and setInningKind, but no code in this class reads it.
     */
    InningKind inningKind;
    String[] inningKindStrings;

    /**********************************************************************************************/
    /***** Methods ***************************************************************************/
    /**********************************************************************************************/

    public void initialize(InningKind inningKind, Callback callback) {
        // The callback is stored before the rows are created, and every row's listener reads it
        // when tapped. A null callback therefore fails only on the first tap.
        this.callback = callback;

        // The kind labels are loaded here on each call and are not used to build the rows.
        inningKindStrings = getResources().getStringArray(R.array.inning_kinds);
        setInningKind(inningKind);

        // The row labels come from the same array DisplayTargetsTextUtils uses for format text,
        // with the same one-place offset.
        String[] formats = getResources().getStringArray(R.array.inning_formats_for_filters);
        // The rows follow the enum's declaration order. Each call appends a full set of rows to
        // whatever the container already holds.
        for (InningFormat inningFormat : InningFormat.values()) {
            // The label for format kind k is formats[k + 1]. The array therefore needs at least
            // one more entry than the highest kind value.
            ViewFormatInTargets vfit = new ViewFormatInTargets(getContext(), formats[inningFormat.getKind() + 1]);
            // A new listener per row captures that row's format, so a single shared listener does
            // not have to work out which row was tapped.
            vfit.setOnClickListener(new OnFormatClickListener(inningFormat));
            formatsContainerView.addView(vfit);
        }
    }

    public void setInningKind(InningKind inningKind) {
        this.inningKind = inningKind;
    }

    /**
     * Inner class, so it reads the outer view's callback field at tap time rather than a copy
     * taken at creation.
     */
    private class OnFormatClickListener implements View.OnClickListener {

        InningFormat inningFormat;

        public OnFormatClickListener(InningFormat inningFormat) {
            this.inningFormat = inningFormat;
        }

        @Override
        public void onClick(View v) {
            // The callback receives only the format. Anything about the inning kind has to come
            // from the owner's own state.
            callback.onFormatSelected(inningFormat);
        }
    }

    /***
     * Callback Interface
     */

    public interface Callback {
        /**
         * Called on the main thread from the row's click handling, once per tap.
         */
        void onFormatSelected(InningFormat inningFormat);
    }


}
