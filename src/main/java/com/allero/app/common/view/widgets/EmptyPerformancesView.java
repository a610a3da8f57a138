/*
 * Call-to-action panel for three empty states: no teams, no innings or no targets. init inflates
 * the layout, binds the views and picks two message strings and an icon by kind. It then shows
 * them and makes the whole panel clickable, and a click calls the Callback method matching the
 * kind. Only the constructor taking a Callback calls init, so views built by the other
 * constructors must call init themselves and keep a null callback.
 */
package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allero.R;

public class EmptyPerformancesView extends FrameLayout {

    /**
     * Set by init and captured by the click listener when the panel is set up.
     */
    public EmptyPerformancesKind viewKind;

    public enum EmptyPerformancesKind {
        NO_TEAMS, NO_INNINGS, NO_TARGETS
    }

    @Bind(R.id.empty_performances_message_end_text)
    TextView endMessage;

    @Bind(R.id.empty_performances_icon)
    ImageView imageView;

    @Bind(R.id.empty_performances_message_start_text)
    TextView startMessage;

    /**
     * Chosen by init from viewKind and pushed into the bound views by setUpView.
     */
    Drawable iconDrawable;

    String startMessageText;
    String endMessageText;

    public interface Callback {

        void onCallToActionAddTeam();

        void onCallToActionAddInning();

        void onCallToActionAddTargets();
    }

    private Callback callback;


    public EmptyPerformancesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyPerformancesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public EmptyPerformancesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The only constructor that runs init, so the panel is ready once it returns.
     */
    public EmptyPerformancesView(Context context, Callback callback, EmptyPerformancesKind viewKind) {
        super(context);
        this.callback = callback;
        init(viewKind);
    }

    /**
     * Call once per view, because each call inflates another copy of the layout into it. A null
     * kind makes the switch throw NullPointerException.
     */
    public void init(EmptyPerformancesKind viewKind) {
        inflate(getContext(), R.layout.profile_call_to_action_performances, this);
        ButterKnife.bind(this);

        this.viewKind = viewKind;

        switch (viewKind) {
            case NO_TEAMS:
                startMessageText = getResources().getString(R.string.add_first_team_I);
                endMessageText = getResources().getString(R.string.add_first_team_II_profile);
                iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.add_first_team);
                break;
            case NO_INNINGS:
                startMessageText = getResources().getString(R.string.add_first_inning_I);
                endMessageText = getResources().getString(R.string.add_first_inning_II_profile);
                iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_add_inning);
                break;
            case NO_TARGETS:
                startMessageText = getResources().getString(R.string.cta_add_targets_message_first_line);
                endMessageText = getResources().getString(R.string.cta_add_targets_message_second_line);
                iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.add_target_cta_icon);
                break;
        }

        setUpView();
    }

    /**
     * Must run after the switch, since it reads the fields the switch just set.
     */
    private void setUpView() {
        imageView.setImageDrawable(iconDrawable);
        startMessage.setText(startMessageText);
        endMessage.setText(endMessageText);
        setOnClickListener(new EmptyPerformancesClickListener(viewKind));
    }

    /**
     * Reads the outer callback at click time, so a null callback turns the click into a no-op.
     */
    public class EmptyPerformancesClickListener implements OnClickListener {

        EmptyPerformancesKind viewKind;

        public EmptyPerformancesClickListener(EmptyPerformancesKind viewKind) {
            this.viewKind = viewKind;
        }

        @Override
        public void onClick(View v) {
            if (callback == null) {
                return;
            }
            switch (viewKind) {
                case NO_TEAMS:
                    callback.onCallToActionAddTeam();
                    break;
                case NO_INNINGS:
                    callback.onCallToActionAddInning();
                    break;
                case NO_TARGETS:
                    callback.onCallToActionAddTargets();
                    break;
            }
        }
    }

    /**
     * A null drawable hides the icon with INVISIBLE, which keeps its layout space; any other
     * drawable replaces the icon and shows it again.
     */
    public void setImage(Drawable drawable) {

        if(drawable == null) {
            imageView.setVisibility(INVISIBLE);
        } else {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(VISIBLE);
        }
    }
}
