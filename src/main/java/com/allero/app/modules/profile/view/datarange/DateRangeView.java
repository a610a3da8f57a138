/*
 * A FrameLayout that lets the user choose a start and an end date, shows each in a
 * LabeledInningValue and rejects bad choices with a toast. A single DatePickerDialog serves both
 * dates. The start or end click handler records in dateEditing which date is being edited, and the
 * dialog's callback sends the chosen day to setSelectedDate, which checks it against the current
 * time and the other date before storing it. A "current date" toggle sets the end date to now and
 * makes the end field unclickable. Callers seed the range with initialize, then read it back
 * through the getters or getSelectedRangeText.
 */
package com.allero.app.modules.profile.view.datarange;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateRangeView extends FrameLayout {

    @Bind(R.id.data_range_start_date)
    LabeledInningValue startDateView;

    @Bind(R.id.data_range_end_date)
    LabeledInningValue endDateView;

    @Bind(R.id.data_range_select_current_date)
    CheckedTextView selectCurrentDateView;

    @BindString(R.string.incorrect_end_date_message)
    String incorrectEndDate;

    @BindString(R.string.incorrect_start_date_message)
    String incorrectStartDate;

    @BindString(R.string.incorrect_range_date_message)
    String incorrectRangeDate;

    @BindString(R.string.data_range_end_date_present)
    String endPresent;

    @BindString(R.string.date_range_selection_toolbar_title)
    String dateRangeLabel;

    /**
     * START or END is set by a click handler, and a stored pick resets it to NONE. A rejected pick
     * returns before that reset, so the mode stays as it was.
     */
    private enum DateEditing {START,END, NONE};

    /**
     * Created only outside the layout editor's preview (isInEditMode), so it is null in preview.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Both dates start at construction time. The set...FromMilliseconds methods change these Date
     * objects in place, while the other paths replace them with new objects.
     */
    private Date startSelectedDate = new Date();
    private Date endSelectedDate = new Date();
    /**
     * Medium date style in the device's default locale, as read when the view is built.
     */
    private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    private DateEditing dateEditing = DateEditing.NONE;

    public DateRangeView(Context context) {
        super(context);
        init();
    }

    public DateRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DateRangeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        // Inflating must come before binding, because binding looks up the inflated children by
        // id.
        inflate(getContext(), R.layout.data_range_selection_view, this);
        ButterKnife.bind(this);
        setClickable(true);
        setUpPicker();
    }

    /**
     * Passing 0 for both values selects the default range. For example, initialize(0, 0) sets the
     * start to 1 January 2000 and the end to now. Any other pair is shown as given, with no future
     * or order check, so a single 0 becomes the epoch.
     */
    public void initialize(long startDate, long endDate) {
        if (startDate == 0 && endDate == 0) {
            setUpDefaultRange();
        }
        else {
            setStartDateFromMilliseconds(startDate);
            setEndDateFromMilliseconds(endDate);
        }
    }

    private void setUpDefaultRange() {
        Calendar nowCalendar =  GregorianCalendar.getInstance();
        endSelectedDate = nowCalendar.getTime();
        startSelectedDate = getDefaultStartDate();

        startDateView.setValue(dateFormat.format(startSelectedDate));
        endDateView.setValue(dateFormat.format(endSelectedDate));
    }

    /**
     * Month 0 is January. Only year, month and day are set, so the time of day is taken from the
     * current moment.
     */
    public Date getDefaultStartDate()  {
        Calendar cal = Calendar.getInstance();
        cal.set(2000, 0, 1);
        return cal.getTime();
    }

    /**
     * Calls the FrameLayout implementation after logging, so click handling is unchanged.
     */
    @Override
    public boolean performClick() {
        Log.d("Click", " onClick");
        return super.performClick();
    }

    @OnClick(R.id.data_range_start_date)
    void onSelectInitDate() {
        Log.d("Click", " click on init date");
        dateEditing = DateEditing.START;
        // Preloads the dialog with the stored start date so the picker opens on it.
        updateDatePickerFromDate(startSelectedDate);
        datePickerDialog.show();

    }

    /**
     * Calendar.DATE is the day of the month. Calendar months are zero-based, as updateDate
     * expects.
     */
    private void updateDatePickerFromDate(Date date) {
        Calendar selectedStartDateCal = Calendar.getInstance();
        selectedStartDateCal.setTime(date);
        int year = selectedStartDateCal.get(Calendar.YEAR);
        int month = selectedStartDateCal.get(Calendar.MONTH);
        int day = selectedStartDateCal.get(Calendar.DATE);
        datePickerDialog.updateDate(year, month, day);
    }

    @OnClick(R.id.data_range_end_date)
    void onSelectEndDate() {
        Log.d("Click", " click on end date");
        dateEditing = DateEditing.END;
        updateDatePickerFromDate(endSelectedDate);
        datePickerDialog.show();

    }

    @OnClick(R.id.data_range_select_current_date)
    void onSelectCurrentDate() {
        Log.d("Click", " click on select currentDate");
        // CheckedTextView does not toggle itself on click, so the check state is flipped here.
        selectCurrentDateView.setChecked(!selectCurrentDateView.isChecked());
        if (selectCurrentDateView.isChecked()) {
            endDateView.setClickable(false);
            setEndDateToCurrentTime();
        }
        else {
            // Unchecking makes the end field clickable again but keeps the end date that was set
            // to now.
            endDateView.setClickable(true);
        }
    }

    private void setUpPicker() {
        Calendar nowCalendar =  GregorianCalendar.getInstance();
        int year = nowCalendar.get(Calendar.YEAR);
        int month = nowCalendar.get(Calendar.MONTH);
        int day = nowCalendar.get(Calendar.DAY_OF_MONTH);

        // Skipped in the layout editor's preview.
        if (!isInEditMode()) {
            datePickerDialog = new DatePickerDialog(getContext(),
                    new DatePickerDialog.OnDateSetListener() {

                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            setSelectedDate(dayOfMonth, monthOfYear, year);
                        }
                    }, year, month, day);

            // dateEditing is still NONE at this point, so this call changes no date and leaves the
            // mode at NONE.
            setSelectedDate(day, month, year);
        }
    }

    /**
     * calendar.set keeps the current time of day. Today's date therefore gives roughly now, which
     * passes the future check, while tomorrow's date is rejected. For END with start 10 March,
     * choosing 9 March fails the range check and shows the range toast.
     */
    private void setSelectedDate(int dayOfMonth, int monthOfYear, int year) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        Date selectedDate = new Date(calendar.getTimeInMillis());
        switch (dateEditing) {
            case START:
                if (isNotValidDate(selectedDate)) {
                    showIncorrectStartDateMessage();
                    return;
                }
                else  if(isNotValidRange(selectedDate, endSelectedDate)) {
                    showIncorrectRangeDateMessage();
                    return;
                }
                else {
                    startSelectedDate = selectedDate;
                    String startDateText = dateFormat.format(startSelectedDate);
                    startDateView.setValue(startDateText);
                }
                break;
            case END:
                if (isNotValidDate(selectedDate)) {
                    showIncorrectEndDateMessage();
                    return;
                }
                else if(isNotValidRange(startSelectedDate, selectedDate)) {
                    showIncorrectRangeDateMessage();
                    return;
                }
                else {
                    endSelectedDate = selectedDate;
                    String endDateText = dateFormat.format(endSelectedDate);
                    endDateView.setValue(endDateText);
                }
                break;
        }
        dateEditing = DateEditing.NONE;
    }

    private void setEndDateToCurrentTime() {
        Calendar nowCalendar =  GregorianCalendar.getInstance();
        endSelectedDate = nowCalendar.getTime();
        String startDateText = dateFormat.format(endSelectedDate);
        endDateView.setValue(startDateText);
    }

    /**
     * A null date on either side counts as a valid range. Equal millisecond values are rejected,
     * so the end must be strictly later than the start.
     */
    private boolean isNotValidRange(Date start, Date end) {
        if (end == null || start == null)
            return false;

        return end.getTime() <= start.getTime();
    }

    /**
     * True only for dates later than the moment of the check. Past dates and today pass.
     */
    private boolean isNotValidDate(Date date) {
        Calendar nowCalendar =  GregorianCalendar.getInstance();
        Date currentDate = nowCalendar.getTime();
        return date.getTime() > currentDate.getTime();
    }

    private void showIncorrectEndDateMessage() {
        Toast.makeText(getContext(), incorrectEndDate, Toast.LENGTH_LONG).show();
    }

    private void showIncorrectStartDateMessage() {
        Toast.makeText(getContext(), incorrectStartDate, Toast.LENGTH_LONG).show();
    }

    private void showIncorrectRangeDateMessage() {
        Toast.makeText(getContext(), incorrectRangeDate, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns the stored Date object itself, which the set...FromMilliseconds methods can later
     * change in place.
     */
    public Date getStartDate() {
        return startSelectedDate;
    }

    public Date getEndSelectedDate() {
        return endSelectedDate;
    }

    /**
     * Neither this method nor setEndDateFromMilliseconds validates the value or changes the
     * current-date toggle.
     */
    public void setStartDateFromMilliseconds(long dateInMilliseconds) {
        startSelectedDate.setTime(dateInMilliseconds);
        String startDateText = dateFormat.format(startSelectedDate);
        startDateView.setValue(startDateText);

    }

    public void setEndDateFromMilliseconds(long dateInMilliseconds) {
        endSelectedDate.setTime(dateInMilliseconds);
        String endDateText = dateFormat.format(endSelectedDate);
        endDateView.setValue(endDateText);
    }

    /**
     * Builds "label: start - end" with the end text replaced by the endPresent string while the
     * toggle is checked. In a US English locale this gives something like "label: Jan 1, 2000 -
     * Mar 5, 2016".
     */
    public String getSelectedRangeText() {
        String startDate = dateFormat.format(startSelectedDate);
        String endDate;
        if (selectCurrentDateView.isChecked()) {
            endDate = endPresent;
        }
        else {
            endDate = dateFormat.format(endSelectedDate);
        }
        return dateRangeLabel + ": " + startDate + " - " + endDate;
    }
}
