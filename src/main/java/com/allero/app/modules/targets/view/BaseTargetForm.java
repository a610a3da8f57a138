package com.allero.app.modules.targets.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allero.model.targets.Target;

/**
 * Base of the target forms shown by ViewTargetsEdition. Every constructor runs init, where a form
 * inflates and binds its own layout.
 */
public abstract class BaseTargetForm extends FrameLayout {

    public BaseTargetForm(Context context) {
        super(context);
        init();
    }

    public BaseTargetForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseTargetForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseTargetForm(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public abstract void init();

    public abstract boolean isValidForm();

    public abstract boolean isEmpty();

    public abstract void initValues(Target target);

    /**
     * The form sets the values and the kind; the caller adds the format.
     */
    public abstract Target getTarget();
}
