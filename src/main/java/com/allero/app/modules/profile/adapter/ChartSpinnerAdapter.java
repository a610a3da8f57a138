package com.allero.app.modules.profile.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The chart names of the toolbar spinner, one per graph, in the order the presenter indexes them.
 */
public class ChartSpinnerAdapter extends ArrayAdapter<String> {

    public ChartSpinnerAdapter(Context context, ArrayList<String> charts) {
        super(context, android.R.layout.simple_spinner_item, charts);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
