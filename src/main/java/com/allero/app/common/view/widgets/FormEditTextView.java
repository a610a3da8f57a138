/*
 * A labeled form text field that takes its label, units, hint, initial value, maximum length and a
 * fallback value from XML attributes, then checks its text against a list of FormValidator
 * objects. isValid runs every validator. Each failure writes the fallback text, tints the field
 * background with the error color and shows the validator's message through the injected
 * ErrorDrawer, while a full pass clears the tint. init uses valueView right after the super
 * constructor returns, so the bound views must already exist by then. Subclasses choose the
 * keyboard by overriding inputType.
 */
package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;

import com.allero.R;
import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FormEditTextView extends InjectableFrameLayout implements Validable {

    @Bind(R.id.form_text_view_label)
    TextView labelView;
    @Bind(R.id.form_text_view_value)
    EditText valueView;
    @Bind(R.id.form_text_view_units)
    TextView unitsView;

    @Inject
    ErrorDrawer errorDrawer;

    @BindColor(R.color.form_edit_text_error_color)
    int errorColor;

    /**
     * Validators run in the order added. Each setLabel call with required true appends another
     * EmptyFormValidator, so validators accumulate rather than replace one another.
     */
    private List<FormValidator> validators = new ArrayList<>();
    /**
     * Text put into the field whenever a validator fails. When it is null, the typed text stays.
     */
    private String defaultValueWhenError;

    public FormEditTextView(Context context) {
        super(context);
        init(null);
    }

    public FormEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FormEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FormEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.form_text_view;
    }

    private void init(AttributeSet attrs) {
        // attrs is null for the one-argument constructor, and every read below then falls back to
        // its default.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FormEditTextView,
                0, 0);
        try {
            // Values are read by index into the FormEditTextView styleable, so each index must
            // match that styleable's attribute order.
            boolean required = typedArray.getBoolean(0, false);
            String label = typedArray.getString(1);
            String units = typedArray.getString(5);
            String hint = typedArray.getString(2);
            String value = typedArray.getString(3);
            int maxLength = typedArray.getInt(7, -1);
            defaultValueWhenError = typedArray.getString(4);


            // The length filter is set before setValue because TextView filters apply to setText.
            // With maxLength 3, an initial value "12345" shows as "123".
            setMaxLength(maxLength);
            setInputType();
            setLabel(label, required);
            setHint(hint);
            setValue(value);
            setUnits(units);
            getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returning true consumes the Next action, so focus stays here while the text
                    // is invalid. Each such press also runs isValid, with its error tint and
                    // message.
                    return actionId == EditorInfo.IME_ACTION_NEXT
                            && !isValid();
                }
            });
        } finally {
            // These run in finally, so the focus listener is attached and the array recycled even
            // when applying an attribute throws.
            setListener();
            typedArray.recycle();
        }
    }

    private void setListener()
    {
        valueView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On gaining focus the caret moves to the end. For "12.5" the selection goes
                    // to 4.
                    valueView.setSelection(valueView.getText().length());
                }
            }
        });
    }

    private void setMaxLength(int maxLength) {
        // A value of zero or less, including the default -1, leaves the field unlimited. Otherwise
        // the field's filters are replaced by this single length filter.
        if (maxLength > 0) {
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(maxLength);
            getEditText().setFilters(fArray);
        }
    }

    private void setInputType() {
        getEditText().setInputType(inputType());
    }

    /**
     * The base class uses TYPE_NULL. An override runs during the constructor, before the
     * subclass's own field initializers.
     */
    protected int inputType() {
        return InputType.TYPE_NULL;
    }

    public void setLabel(String label, boolean required) {
        if (required) {
            addValidator(new EmptyFormValidator());
        }

        // An empty label keeps its space (INVISIBLE). Otherwise a required "Weight" shows as
        // "Weight*:" and an optional one as "Weight:".
        if (TextUtils.isEmpty(label)) {
            labelView.setVisibility(View.INVISIBLE);
        } else {
            String labelText = required
                    ? label + "*:"
                    : label + ":";
            labelView.setText(labelText);
            labelView.setVisibility(View.VISIBLE);
        }
    }

    public void setHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            valueView.setHint(hint);
        }
    }

    public void setUnits(String units) {
        // null removes the units view from layout (GONE), an empty string keeps its space
        // (INVISIBLE), and any other text is shown.
        if (units == null) {
            unitsView.setVisibility(View.GONE);
        } else if (units.isEmpty()) {
            unitsView.setVisibility(View.INVISIBLE);
        } else {
            unitsView.setText(units);
            unitsView.setVisibility(View.VISIBLE);
        }
    }

    public EditText getEditText() {
        return valueView;
    }

    public void addValidator(FormValidator validator) {
        validators.add(validator);
    }

    @Override
    public boolean isValid() {
        boolean valid = true;
        // The value is read once, so the fallback text written on a failure is not what later
        // validators check.
        String value = getValue();
        for (FormValidator validator : validators) {
            // The loop does not stop at the first failure. Two failing validators show two
            // messages.
            if (!validator.isValid(value)) {
                valid = false;
                setDefaultValue();
                markError();
                showError(validator.getErrorMessageRes(getContext()));
            }
        }
        if (valid) {
            // mutate keeps the change on this field's drawable instead of the state shared with
            // other views.
            getEditText().getBackground().mutate().clearColorFilter();
        }
        return valid;
    }

    private void showError(String errorMessage) {
        if (!StringUtil.isEmpty(errorMessage)) {
            errorDrawer.showExtraLongMessage(errorMessage, getContext());
        }
    }

    private void setDefaultValue() {
        if (defaultValueWhenError != null) {
            getEditText().setText(defaultValueWhenError);
        }
    }

    public void markError() {
        // SRC_ATOP paints the error color over the background's opaque pixels. mutate limits the
        // tint to this field.
        getEditText().getBackground().mutate().setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);
    }

    public String getValue() {
        return getEditText().getText().toString();
    }

    public void setValue(String value) {
        // null or empty input is ignored, so this method cannot clear the field.
        if (!TextUtils.isEmpty(value)) {
            getEditText().setText(value);
        }
    }

    public void disableNextFocus() {
        // Switching the action to Done means the Next handler in init no longer blocks focus here.
        getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
    }
}
