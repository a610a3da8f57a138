/*
 * Form field showing a label and a date, where tapping the value or the arrow opens a
 * DatePickerDialog. init reads the label settings, then setUpPicker creates the dialog and starts
 * the value at today. Dialog picks and setValue both pass through setDateFromCalendar, which
 * stores selectedDate and shows it in the default locale's medium date format.
 */
package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allero.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Custom view to handle date form fields
 */

public class FormDateView extends FrameLayout {
    private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

    @Bind(R.id.form_date_label)
    TextView labelView;

    @Bind(R.id.form_date_value)
    TextView valueView;

    /**
     * Null until setUpPicker or setValue runs; outside edit mode, setUpPicker sets it to today
     * during construction.
     */
    private Date selectedDate;
    private DatePickerDialog datePickerDialog;

    public FormDateView(Context context) {
        super(context);
        init(null);
    }

    public FormDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FormDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FormDateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.form_date_view, this);
        ButterKnife.bind(this);

        // Reads the FormEditTextView styleable: index 0 as the required flag (default false) and
        // index 1 as the label text, in that styleable's attribute order.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FormEditTextView, 0, 0);

        try {
            boolean required = a.getBoolean(0, false);
            String labelText = a.getString(1);

            setLabel(labelText, required);
            setUpPicker();

        } finally {
            a.recycle();
        }
    }

    public void setLabel(String label, boolean required) {

        // An empty or null label hides the view with INVISIBLE, keeping its space; otherwise a
        // colon is appended, with an asterisk when required, so a required label Date becomes
        // Date*:.
        if (TextUtils.isEmpty(label)) {
            labelView.setVisibility(INVISIBLE);
        } else {
            String anotatedLabel = required ? label + "*:" : label + ":";
            labelView.setText(anotatedLabel);
            labelView.setVisibility(VISIBLE);
        }
    }

    /**
     * Keeps the timestamp's time of day; when the dialog exists it is moved to the same year,
     * month and day so reopening it starts there.
     */
    public void setValue(long timestamp) {
        Calendar initialCalendar = GregorianCalendar.getInstance();
        initialCalendar.setTimeInMillis(timestamp);
        setDateFromCalendar(initialCalendar);
        if (datePickerDialog != null) {
            datePickerDialog.updateDate(initialCalendar.get(Calendar.YEAR),
                    initialCalendar.get(Calendar.MONTH), initialCalendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void setUpPicker() {
        Calendar now = GregorianCalendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH);
        int currentDay = now.get(Calendar.DAY_OF_MONTH);

        // In layout preview edit mode no dialog is built and no date is set, so datePickerDialog
        // and selectedDate stay null.
        if (!isInEditMode()) {
            datePickerDialog = new DatePickerDialog(
                    getContext(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            setSelectedDate(dayOfMonth, monthOfYear, year);
                        }
                    },
                    currentYear, currentMonth, currentDay);
            setSelectedDate(currentDay, currentMonth, currentYear);
        }
    }

    private void setSelectedDate(int day, int month, int year) {

        Calendar calendar = GregorianCalendar.getInstance();
        // Month is zero-based as DatePicker reports it, e.g. 0 for January; hours, minutes and
        // seconds stay those of the current time since only the date fields are set.
        calendar.set(year, month, day);

        setDateFromCalendar(calendar);
    }

    private void setDateFromCalendar(Calendar calendar) {
        selectedDate = new Date(calendar.getTimeInMillis());
        String dateText = dateFormat.format(selectedDate);
        valueView.setText(dateText);
    }

    @OnClick({R.id.form_date_value, R.id.form_date_arrow_layout})
    void onSelectDate() {
        // Relies on setUpPicker having created the dialog, which happens in every constructor
        // outside edit mode.
        datePickerDialog.show();
    }

    public Date getSelectedDate() {
        return selectedDate;
    }
}
