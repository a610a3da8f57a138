/*
 * Adapts a map of innings counts keyed by format into a spinner whose labels come from a string
 * array resource, pairing each label position with the map entry for one format. The closed
 * spinner shows a plain padded text label built in code, while each drop-down row is inflated from
 * a layout and shows the label with a count badge. Positions are shifted down by one before being
 * turned into a format, so position 0 looks up kind -1.
 */
package com.allero.app.modules.profile.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.allero.R;
import com.allero.model.innings.InningFormat;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class FormatsPlusInningsSpinnerAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    /**
     * The constructor replaces this with the caller's map itself, so later changes to that map
     * show here; lookups go by key, so the map's order is not used.
     */
    HashMap<InningFormat, Integer> items = new HashMap<>();
    /**
     * Indexed directly by spinner position, so the array must hold at least as many entries as the
     * map has keys.
     */
    String[] labels;

    public FormatsPlusInningsSpinnerAdapter(LayoutInflater layoutInflater, LinkedHashMap<InningFormat, Integer> objects) {
        this.items = objects;
        this.layoutInflater = layoutInflater;
        this.labels = layoutInflater.getContext().getResources().getStringArray(R.array.inning_formats_for_filters);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Integer getItem(int position) {
        return items.get(InningFormat.fromKind(position - 1));
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new TextView is built on each call.
        TextView textView = new TextView(this.layoutInflater.getContext());

        // The font size is divided by screen density, e.g. 32 px at density 2.0 gives 16, and the
        // integer cast drops any fraction.
        int paddingStartInPixels = this.layoutInflater.getContext().getResources().getDimensionPixelSize(R.dimen.default_huge_padding);
        int fontSizeInThems = (int) (this.layoutInflater.getContext().getResources().getDimensionPixelSize(R.dimen.normal_text) / this.layoutInflater.getContext().getResources().getDisplayMetrics().density);

        textView.setPadding(paddingStartInPixels, 0, 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeInThems);
        textView.setText(labels[position]);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = layoutInflater.inflate(R.layout.formats_and_innings_drop_down_row, parent, false);

        TextView formatView = (TextView) row.findViewById(R.id.inning_format_view);
        TextView ammountView = (TextView) row.findViewById(R.id.innings_ammount_view);

        // The map must hold a value for this position's format: a missing one comes back null and
        // fails when unboxed for the comparison below.
        Integer ammount = getItem(position);
        String ammountText = "";

        // A count of zero or less leaves the badge empty; a count of 3 is formatted into the badge
        // string.
        if (ammount > 0) {
            ammountText = String.format(this.layoutInflater.getContext().getResources().getString(R.string.innings_by_format_badge), ammount);
        }

        String format = labels[position];
        formatView.setText(format);
        ammountView.setText(ammountText);
        return row;
    }
}
