// Small replacement for the HintAdapter of androidhintspinner (me.srodrigo.androidhintspinner): a
// spinner adapter whose items are the given data and whose hint sits one past the last item, so
// the closed spinner shows the hint until a choice is made while the drop-down lists only items.
package me.srodrigo.androidhintspinner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HintAdapter<T> extends ArrayAdapter<T> {
    private final int hintLayoutResource;
    private final int layoutResource;
    private final String hint;
    private final LayoutInflater layoutInflater;
    private TextView hintView;
    private boolean validationError;

    public HintAdapter(Context context, int hintLayoutResource, int layoutResource, int hintResource, List<T> data) {
        super(context, layoutResource, new ArrayList<>(data));
        this.hintLayoutResource = hintLayoutResource;
        this.layoutResource = layoutResource;
        this.hint = context.getString(hintResource);
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The position the spinner selects to show the hint: one past the items.
     */
    public int getHintPosition() {
        return getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == getHintPosition()) {
            View view = layoutInflater.inflate(hintLayoutResource, parent, false);
            hintView = (TextView) view.findViewById(android.R.id.text1);
            hintView.setText("");
            hintView.setHint(hint);
            showValidationError();
            return view;
        }
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    protected View getCustomView(int position, View convertView, ViewGroup parent) {
        View view = inflateLayout(parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(String.valueOf(getItem(position)));
        return view;
    }

    protected View inflateLayout(ViewGroup parent, boolean attachToRoot) {
        return layoutInflater.inflate(layoutResource, parent, attachToRoot);
    }

    /**
     * Shows the hint in the error colour. The shown hint view is changed in place: a data change
     * would make the spinner move its selection off the hint.
     */
    public void markValidationError() {
        validationError = true;
        showValidationError();
    }

    private void showValidationError() {
        if (validationError && hintView != null) {
            hintView.setHintTextColor(Color.RED);
        }
    }
}
