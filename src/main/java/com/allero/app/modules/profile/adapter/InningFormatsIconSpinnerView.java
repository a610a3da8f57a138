package com.allero.app.modules.profile.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;

import com.allero.app.common.view.widgets.IconSpinnerViewCustomAdapter;
import com.allero.model.innings.InningFormat;

/**
 * Format filter of the profile. Position p of its spinner is the format of kind p - 1, so
 * position 0 is ALL_FORMATS (kind -1), as in FormatsPlusInningsSpinnerAdapter.
 */
public class InningFormatsIconSpinnerView extends IconSpinnerViewCustomAdapter {

    public InningFormatsIconSpinnerView(Context context) {
        super(context);
    }

    public InningFormatsIconSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InningFormatsIconSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InningFormat getSelectedFormat(int position) {
        return InningFormat.fromKind(position - 1);
    }

    public void setUpAdapterWithFormat(BaseAdapter adapter, InningFormat format) {
        setUpAdapterWithPosition(adapter, getPosition(format));
    }

    public void setSelectedPosition(InningFormat format) {
        setSelectedPosition(getPosition(format));
    }

    /**
     * The kind of the selected format, for InningFormat.fromKind.
     */
    @Override
    public int getSelectedItem() {
        return super.getSelectedItem() - 1;
    }

    private int getPosition(InningFormat format) {
        return format == null ? 0 : format.getKind() + 1;
    }
}
