/*
 * Shows one congratulation banner: message text between two optional icons over a coloured
 * background, with four corner star views switched on or off together. Every constructor inflates
 * the layout and binds its views. After that, setData fills the banner from a text retriever and a
 * CongratulationIconsRetriever, or hides the whole view when the message id is -1.
 */
package com.allero.app.modules.innings.scorecards;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allero.R;
import com.allero.model.innings.CongratulationMessage;
import com.allero.model.innings.CongratulationMessageRetriever;

public class CongratulationsView extends FrameLayout {
    /**
     * Package-private so that CongratulationsView$$ViewBinder, in the same package, can assign
     * these fields; they stay null until init has run.
     */
    @Bind(R.id.congrats_background)
    ImageView congratsBackgroundView;
    @Bind(R.id.congrats_left_icon)
    ImageView leftIconView;
    @Bind(R.id.congrats_msg)
    TextView msgView;
    @Bind(R.id.congrats_right_icon)
    ImageView rightIconView;
    @Bind(R.id.congrats_start_top_left)
    ImageView startTopLeft;
    @Bind(R.id.congrats_start_bottom_left)
    ImageView startBottomLeft;
    @Bind(R.id.congrats_start_top_right)
    ImageView startTopRight;
    @Bind(R.id.congrats_start_bottom_right)
    ImageView startBottomRight;

    public CongratulationsView(Context context) {
        super(context);
        init();
    }

    public CongratulationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CongratulationsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CongratulationsView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflating must come before binding, because the binder looks the child views up inside this
     * view and throws if they are not there yet.
     */
    private void init() {
        inflate(getContext(), R.layout.view_congratulations, this);
        ButterKnife.bind(this);
    }

    public void setData(CongratulationMessageRetriever retriever,
            CongratulationIconsRetriever iconsRetriever,
            CongratulationMessage msg) {
        int starVisibility;
        // first check if we need to show this at all
        if (msg.getId() == -1) { // id == -1 means no message to show
            setVisibility(GONE);
        } else {
            String messageText = retriever.retrieve(msg);
            msgView.setText(messageText);
            setVisibility(VISIBLE);

            // The icons retriever is only reached on this branch, where the id is not -1, so it is
            // never asked for the id that makes it return null.
            CongratulationAssetBundle bundle = iconsRetriever.retrieve(msg);
            congratsBackgroundView.setImageDrawable(bundle.getBackground());
            // Both are set: the drawable comes from the bundle's background resource, and the
            // colour fills the view behind that drawable.
            congratsBackgroundView.setBackgroundColor(bundle.getBackgroundColor());
            leftIconView.setImageDrawable(bundle.getLeftIcon());
            rightIconView.setImageDrawable(bundle.getRightIcon());
            // A single flag drives all four star views, so they never show partly. GONE also
            // removes them from the layout.
            starVisibility = bundle.isShowStars() ? VISIBLE : GONE;
            startTopLeft.setVisibility(starVisibility);
            startBottomLeft.setVisibility(starVisibility);
            startTopRight.setVisibility(starVisibility);
            startBottomRight.setVisibility(starVisibility);
        }
    }
}
