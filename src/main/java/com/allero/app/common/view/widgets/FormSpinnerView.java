/*
 * A labeled form spinner whose choices come from an array resource and are shown through a
 * HintAdapter, with the hint entry selected at start. init inflates the layout, binds the views
 * and, when XML attributes are given, reads the required flag, the label and the entries id.
 * Entries can also be supplied later through setAdapterEntriesId. Selections reach the
 * OnSelectionChangedListener set with setListener. isValid fails and marks the adapter when a
 * required spinner still sits on the hint.
 */
package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allero.R;

import java.util.ArrayList;
import java.util.List;

import me.srodrigo.androidhintspinner.HintAdapter;
import me.srodrigo.androidhintspinner.HintSpinner;

public class FormSpinnerView extends FrameLayout implements Validable {

    @Bind(R.id.form_spinner_label)
    TextView labelView;
    @Bind(R.id.form_spinner_value)
    Spinner valueView;

    /**
     * Read at selection time, so a listener set after init still receives later selections. While
     * it is null, selections are ignored.
     */
    private OnSelectionChangedListener listener;
    /**
     * Created by initHintAdapter. isValid and markError read it.
     */
    private HintAdapter<CharSequence> hintAdapter;
    /**
     * Set only from XML attributes. The required argument of setLabel affects only the label text,
     * not validation.
     */
    private boolean required;

    public FormSpinnerView(Context context) {
        super(context);
        init(null);
    }

    public FormSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FormSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FormSpinnerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.form_spinner_view, this);
        ButterKnife.bind(this);

        // Without attributes, nothing is read and the spinner has no entries until
        // setAdapterEntriesId is called.
        if (attrs != null) {
            // Attributes are read by index from the FormEditTextView styleable, at positions 0, 1
            // and 8.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.FormEditTextView,
                    0, 0);
            try {
                required = typedArray.getBoolean(0, false);
                String label = typedArray.getString(1);
                int entriesId = typedArray.getResourceId(8, 0);

                // getResourceId returns the default 0 when the attribute is absent, so no adapter
                // is built.
                if (entriesId != 0) {
                    initHintAdapter(entriesId);
                }
                setLabel(label, required);
            } finally {
                typedArray.recycle();
            }
        }
    }

    private void initHintAdapter(int entriesId) {
        List<CharSequence> entries = new ArrayList<>();
        // The ArrayAdapter only loads the array's items. An array of three strings gives an
        // entries list of three.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                entriesId, R.layout.form_spinner_item);
        for (int i = 0; i < adapter.getCount(); i++) {
            entries.add(adapter.getItem(i));
        }

        hintAdapter = new HintAdapter<CharSequence>(
                getContext(),
                R.layout.form_spinner_hint_item,
                R.layout.form_spinner_item,
                R.string.your_hint_text,
                entries
        ) {
            @Override
                protected View getCustomView(int position, View view, ViewGroup parent) {
                    CharSequence text = getItem(position);
                    // The passed-in view is discarded and a fresh item layout is inflated on every
                    // call. Its text1 view shows the entry.
                    view = inflateLayout(parent, false);
                    TextView tvOption = (TextView) view.findViewById(android.R.id.text1);
                    tvOption.setText(text);
                    return view;
            }
        };

        HintSpinner.Callback<CharSequence> callback = new HintSpinner.Callback<CharSequence>() {
            @Override
            public void onItemSelected(int position, CharSequence itemAtPosition) {
                if (listener != null) {
                    listener.onSelectionChanged(position, itemAtPosition);
                }
            }
        };



        // Each call wraps the same valueView in a new HintSpinner. selectHint leaves the hint
        // selected, so a required spinner is invalid until the user picks an entry.
        HintSpinner<CharSequence> hintSpinner = new HintSpinner<>(valueView, hintAdapter, callback);
        hintSpinner.init();
        hintSpinner.selectHint();
    }

    public void setLabel(String label, boolean required) {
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

    public void setAdapterEntriesId(int entriesId) {
        initHintAdapter(entriesId);
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        valueView.setSelection(position);
    }

    public int getSelectedItem() {
        return valueView.getSelectedItemPosition();
    }

    @Override
    public boolean isValid() {
        boolean valid = true;
        if (required) {
            // The spinner is invalid only when required and the selected position equals the
            // hint's position. A spinner that is not required always passes.
            if (valueView.getSelectedItemPosition() == hintAdapter.getHintPosition()) {
                valid = false;
            }
            // Only a failure is marked. Nothing here clears an earlier mark when a later check
            // passes.
            if (!valid) {
                markError();
            }
        }
        return valid;
    }

    private void markError() {
        hintAdapter.markValidationError();
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int position, Object itemSelected);
    }
}
