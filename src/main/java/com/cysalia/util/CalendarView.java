/*
 * Builds the calendar in code as a vertical LinearLayout: a header with the two buttons and a
 * title, then, except in day mode, a row of weekday names and a grid of DayCell views. mViewDate
 * is the single page anchor: movePage shifts it, updateCalendar rebuilds the title and grid from
 * it, and only then do the button handlers report getPageDate to the EventHandler. Badges and the
 * selected date are held by the outer view and read by each DayCell while drawing, so setBadges
 * and day taps only invalidate the existing cells through refreshCells. Days are matched by a
 * yyyyMMdd key, so the time of day never matters.
 */
package com.cysalia.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cysalia.R;
import com.cysalia.model.CalendarBadgesModel;
import com.cysalia.trackpracticetime.OutcomeObservationTag;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * A calendar page with previous and next buttons. The XML attribute calendarMode chooses what a
 * page shows: a month grid (the default), one week, or a single day (only the day's title).
 * Days carry badges set through setBadges: the number of entries and one dot per tag
 * (General red, Topic green).
 * <p>
 * The previous and next buttons move by one page and report a date of the new page: the day
 * itself, the last day of the week (as Utills.getLastDateOfWeek gives it) or the last day of the
 * month. Every date reported is the start of its day in the default time zone.
 */
public class CalendarView extends LinearLayout {
    /**
     * These numbers are compared with the int read from the calendarMode attribute, so that
     * attribute has to use the same values.
     */
    private static final int MODE_MONTH = 0;
    private static final int MODE_WEEK = 1;
    private static final int MODE_DAY = 2;

    /**
     * Receives the taps on days and on the previous and next buttons.
     */
    public interface EventHandler {
        void onDayClick(Date date);

        void onDayLongPress(Date date);

        void onNextButtonClick(Date date);

        void onPreviousButtonClick(Date date);
    }

    /**
     * Stays MODE_MONTH, the field default of 0, when there are no attributes, as with the
     * one-argument constructor.
     */
    private int mMode;
    private Calendar mViewDate;
    /**
     * Null until a day is tapped; shared by every cell and compared by day key only.
     */
    private Date mSelectedDate;
    private EventHandler mEventHandler;
    /**
     * Keyed by mKeyFormat's yyyyMMdd text, the same key each DayCell builds from its own date.
     */
    private HashMap<String, CalendarBadgesModel> mBadges = new HashMap<>();
    private TextView mTxtTitle;
    /**
     * Stays null in day mode, which is why refreshCells checks it before walking the rows.
     */
    private LinearLayout mGrid;
    /**
     * Locale.ENGLISH keeps the key digits the same whatever the user's locale; formatting uses the
     * default time zone.
     */
    private final SimpleDateFormat mKeyFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

    public CalendarView(Context context) {
        super(context);
        init(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The mode must be read before anything is built, because it decides whether the weekday row
     * and grid exist.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            mMode = typedArray.getInt(R.styleable.CalendarView_calendarMode, MODE_MONTH);
            typedArray.recycle();
        }
        // Starts on today at midnight, so dates later derived from it are starts of days.
        mViewDate = Calendar.getInstance();
        startOfDay(mViewDate);

        addHeader(context);
        if (mMode != MODE_DAY) {
            addWeekdayNames(context);
            mGrid = new LinearLayout(context);
            mGrid.setOrientation(VERTICAL);
            addView(mGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateCalendar();
    }

    public void setEventHandler(EventHandler eventHandler) {
        mEventHandler = eventHandler;
    }

    /**
     * Replaces all badges. Badges without a date are skipped; a later badge for the same day
     * replaces an earlier one.
     */
    public void setBadges(ArrayList<CalendarBadgesModel> badges) {
        // Cells are not rebuilt here; each reads mBadges when it redraws, so clearing and
        // refilling then invalidating is enough.
        mBadges.clear();
        if (badges != null) {
            for (CalendarBadgesModel badge : badges) {
                if (badge.getDate() != null)
                    mBadges.put(mKeyFormat.format(badge.getDate()), badge);
            }
        }
        refreshCells();
    }

    private void addHeader(Context context) {
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);

        TextView btnPrevious = createHeaderButton(context, "\u2039");
        btnPrevious.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page moves first so the handler receives a date on the new page, not the old
                // one.
                movePage(-1);
                if (mEventHandler != null)
                    mEventHandler.onPreviousButtonClick(getPageDate());
            }
        });
        TextView btnNext = createHeaderButton(context, "\u203A");
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                movePage(1);
                if (mEventHandler != null)
                    mEventHandler.onNextButtonClick(getPageDate());
            }
        });

        mTxtTitle = new TextView(context);
        mTxtTitle.setGravity(Gravity.CENTER);
        mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTxtTitle.setTypeface(Typeface.DEFAULT_BOLD);

        // Both buttons are 48dp squares; the title between them gets all remaining width through
        // its weight of 1.
        int buttonSize = dp(48);
        header.addView(btnPrevious, new LayoutParams(buttonSize, buttonSize));
        header.addView(mTxtTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(btnNext, new LayoutParams(buttonSize, buttonSize));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView createHeaderButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        button.setClickable(true);
        return button;
    }

    private void addWeekdayNames(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        // The returned array is indexed by Calendar's day constants 1 to 7, which is why day is
        // used directly as the index.
        String[] shortWeekdays = new DateFormatSymbols().getShortWeekdays();
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        // Example: with a Monday start (2), i = 0 gives (1 + 0) % 7 + 1 = 2, Monday, and i = 6
        // gives (1 + 6) % 7 + 1 = 1, Sunday.
        for (int i = 0; i < 7; i++) {
            // Calendar's day constants run from SUNDAY (1) to SATURDAY (7).
            int day = (firstDayOfWeek - 1 + i) % 7 + 1;
            TextView name = new TextView(context);
            name.setText(shortWeekdays[day]);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            row.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Moves the shown page by the given number of months, weeks or days.
     */
    private void movePage(int direction) {
        if (mMode == MODE_MONTH) {
            // From the first of the month, so moving from the 31st never skips a short month.
            mViewDate.set(Calendar.DAY_OF_MONTH, 1);
            mViewDate.add(Calendar.MONTH, direction);
        } else if (mMode == MODE_WEEK) {
            // A week page keeps any weekday as anchor; updateCalendar works back from it to the
            // week's first day.
            mViewDate.add(Calendar.DAY_OF_MONTH, 7 * direction);
        } else {
            mViewDate.add(Calendar.DAY_OF_MONTH, direction);
        }
        updateCalendar();
    }

    /**
     * The date reported for the shown page: the day, the week's last day or the month's last day.
     */
    private Date getPageDate() {
        // startOfDay makes the result midnight whatever time of day the helper's date carries.
        if (mMode == MODE_WEEK) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(Utills.getLastDateOfWeek(mViewDate.getTimeInMillis()));
            startOfDay(calendar);
            return calendar.getTime();
        }
        // Cloned so mViewDate keeps its day; in month mode getActualMaximum gives the true last
        // day, such as the 30th for April.
        Calendar calendar = (Calendar) mViewDate.clone();
        if (mMode == MODE_MONTH)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    private void updateCalendar() {
        // The walk over the grid moves this copy day by day, leaving mViewDate untouched.
        Calendar calendar = (Calendar) mViewDate.clone();
        // Day mode has no grid, so setting the title is all there is to do.
        if (mMode == MODE_DAY) {
            mTxtTitle.setText(new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(calendar.getTime()));
            return;
        }

        int rows;
        if (mMode == MODE_MONTH) {
            mTxtTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Six rows of seven cover any month: a 31-day month starting on the week's last day
            // spans 1 + 30 days, touching six weeks.
            rows = 6;
        } else {
            rows = 1;
        }
        // Back to the first day of the week that holds the first day shown.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        // Example: the 1st falls on Wednesday (4) with a Monday start (2), so offset = (4 - 2 + 7)
        // % 7 = 2 and the grid starts on the Monday before; the + 7 keeps Sunday (1) at 6 rather
        // than negative.
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        if (mMode == MODE_WEEK) {
            // The year comes from the last day, so a week running into a new year shows the later
            // year.
            Calendar lastDay = (Calendar) calendar.clone();
            lastDay.add(Calendar.DAY_OF_MONTH, 6);
            SimpleDateFormat format = new SimpleDateFormat("dd MMM", Locale.getDefault());
            mTxtTitle.setText(format.format(calendar.getTime()) + " - " + format.format(lastDay.getTime())
                    + " " + lastDay.get(Calendar.YEAR));
        }

        // Cells carry their dates from creation, so every page change rebuilds the whole grid
        // rather than relabelling it.
        mGrid.removeAllViews();
        // Week cells are taller because only one row is shown.
        int cellHeight = dp(mMode == MODE_MONTH ? 48 : 56);
        int viewMonth = mViewDate.get(Calendar.MONTH);
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int c = 0; c < 7; c++) {
                // In month mode the days of the neighbouring months are shown dimmed.
                boolean inPage = mMode != MODE_MONTH || calendar.get(Calendar.MONTH) == viewMonth;
                DayCell cell = new DayCell(getContext(), calendar.getTime(), calendar.get(Calendar.DAY_OF_MONTH), inPage);
                row.addView(cell, new LayoutParams(0, cellHeight, 1f));
                // Advancing across month ends is what fills the leading and trailing days of
                // neighbouring months.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            mGrid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Invalidating makes each cell's onDraw read mBadges and mSelectedDate again.
     */
    private void refreshCells() {
        if (mGrid == null)
            return;
        for (int r = 0; r < mGrid.getChildCount(); r++) {
            LinearLayout row = (LinearLayout) mGrid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++)
                row.getChildAt(c).invalidate();
        }
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * The result is truncated to an int, so at density 1 a value of 1.5 becomes 1 pixel.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Matches the enum names ignoring case; any other tag, including null, is drawn grey.
     */
    private static int getTagColor(String tag) {
        if (OutcomeObservationTag.General.toString().equalsIgnoreCase(tag))
            return Color.parseColor("#E53935");
        if (OutcomeObservationTag.Topic.toString().equalsIgnoreCase(tag))
            return Color.parseColor("#43A047");
        return Color.GRAY;
    }

    /**
     * One day of the grid: its number, a ring for today, a filled circle when selected, the
     * entry count in a small circle at the top right and a row of tag dots at the bottom.
     */
    private class DayCell extends View {
        private final Date mDate;
        private final String mKey;
        private final String mDayNumber;
        private final boolean mInPage;
        private final boolean mToday;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * mToday is fixed when the cell is made; it changes only when updateCalendar builds new
         * cells.
         */
        DayCell(Context context, Date date, int dayOfMonth, boolean inPage) {
            super(context);
            mDate = date;
            mKey = mKeyFormat.format(date);
            mDayNumber = String.valueOf(dayOfMonth);
            mInPage = inPage;
            mToday = mKey.equals(mKeyFormat.format(new Date()));
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is stored on the outer view, so redrawing all cells both paints
                    // the new selection and removes the old one.
                    mSelectedDate = mDate;
                    refreshCells();
                    if (mEventHandler != null)
                        mEventHandler.onDayClick(mDate);
                }
            });
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so no click follows it.
                    if (mEventHandler != null)
                        mEventHandler.onDayLongPress(mDate);
                    return true;
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            // The circle is inset 4dp from the cell's shorter side so the selection and today ring
            // don't touch neighbours.
            float radius = Math.min(getWidth(), getHeight()) / 2f - dp(4);
            boolean selected = mSelectedDate != null && mKey.equals(mKeyFormat.format(mSelectedDate));

            // The fill is drawn before the ring, so a selected today shows the ring on top of the
            // grey circle.
            if (selected) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.parseColor("#DDDDDD"));
                canvas.drawCircle(centerX, centerY, radius, mPaint);
            }
            if (mToday) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1.5f));
                mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                canvas.drawCircle(centerX, centerY, radius, mPaint);
            }

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            mPaint.setColor(mInPage ? Color.parseColor("#212121") : Color.parseColor("#BDBDBD"));
            // Shifting the baseline by half of descent plus ascent centres the glyphs vertically
            // on centerY.
            canvas.drawText(mDayNumber, centerX, centerY - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);

            CalendarBadgesModel badge = mBadges.get(mKey);
            // A count of zero or less hides both the count and the tag dots, even if colors are
            // present.
            if (badge == null || badge.getCount() <= 0)
                return;

            float badgeRadius = dp(8);
            // The count sits in an 8dp-radius circle 2dp in from the top and right edges.
            float badgeX = getWidth() - badgeRadius - dp(2);
            float badgeY = badgeRadius + dp(2);
            mPaint.setColor(Color.parseColor("#616161"));
            canvas.drawCircle(badgeX, badgeY, badgeRadius, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
            canvas.drawText(String.valueOf(badge.getCount()), badgeX, badgeY - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);

            String[] colors = badge.getColors();
            if (colors == null || colors.length == 0)
                return;
            float dotRadius = dp(3);
            float spacing = dp(8);
            float dotY = getHeight() - dotRadius - dp(3);
            // Centres the dot row: for three colors and 8dp spacing, startX is centerX minus 8dp,
            // giving dots at -8dp, 0 and +8dp.
            float startX = centerX - (colors.length - 1) * spacing / 2f;
            for (int i = 0; i < colors.length; i++) {
                mPaint.setColor(getTagColor(colors[i]));
                canvas.drawCircle(startX + i * spacing, dotY, dotRadius, mPaint);
            }
        }
    }
}
