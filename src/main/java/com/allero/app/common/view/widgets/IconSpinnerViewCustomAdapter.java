/*
 * A spinner with an icon and an optional label. It is filled either from an array resource named
 * in XML attributes or from any BaseAdapter passed in code. init inflates and binds the layout
 * before reading the IconSpinner attributes, so the views exist when setImage and setLabel run.
 * Selection changes go to a caller-supplied OnSelectionChangedListener with the position and the
 * adapter's item there.
 */
package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allero.R;

public class IconSpinnerViewCustomAdapter extends FrameLayout {

    @Bind(R.id.icon_spinner_img)
    ImageView imageView;
    @Bind(R.id.icon_spinner_value)
    Spinner valueView;
    @Bind(R.id.icon_spinner_label)
    TextView labelView;

    public IconSpinnerViewCustomAdapter(Context context) {
        super(context);
        init(null);
    }

    public IconSpinnerViewCustomAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public IconSpinnerViewCustomAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IconSpinnerViewCustomAdapter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.icon_spinner_view, this);
        ButterKnife.bind(this);
        // attrs is null for the one-argument constructor. The drawable then comes back null and
        // hides the image, and the empty label hides the label.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.IconSpinner,
                0, 0);
        try {
            // Indices follow the IconSpinner styleable's attribute order.
            Drawable drawable = typedArray.getDrawable(0);
            String label = typedArray.getString(2);
            int entriesId = typedArray.getResourceId(1, 0);

            // An entries id of 0 means none was given, and the spinner stays empty until
            // setUpAdapter is called.
            if (entriesId != 0) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                        entriesId, R.layout.icon_spinner_item);
                valueView.setAdapter(adapter);
                valueView.setSelection(0);
            }

            setImage(drawable);
            setLabel(label);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Replaces any current adapter and resets the selection to the first item.
     */
    public void setUpAdapter(BaseAdapter adapter) {
        valueView.setAdapter(adapter);
        valueView.setSelection(0);
    }

    public void setUpAdapterWithPosition(BaseAdapter adapter, int position) {
        valueView.setAdapter(adapter);
        valueView.setSelection(position);
    }

    public void setImage(Drawable drawable) {
        if (drawable == null) {
            // A missing icon keeps its space (INVISIBLE), while a missing label below gives up its
            // space (GONE).
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setText(label);
            labelView.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(final OnSelectionChangedListener listener) {
        // Each call replaces the previous listener. The listener is called without a null check,
        // so it must not be null.
        valueView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item passed along is looked up in whichever adapter is currently set.
                listener.onSelectionChanged(position, parent.getAdapter().getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

    }

    public void setSelectedPosition(int position) {
        valueView.setSelection(position);
    }

    public int getSelectedItem() {
        return valueView.getSelectedItemPosition();
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int position, Object itemSelected);
    }
}
