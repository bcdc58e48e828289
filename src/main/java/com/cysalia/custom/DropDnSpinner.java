package com.cysalia.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.cysalia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A text field that opens a drop-down list when tapped. The list shows the items' toString()
 * values; picking one closes the list and reports the item's position to the item click listener.
 * The field's text is not changed by a pick: the listener sets it. A click listener set on the
 * view still runs on every tap, after the list opens.
 */
public class DropDnSpinner extends AppCompatTextView {
    private List<?> mItems = new ArrayList<>();
    private List<Integer> mColors;
    private int mVisibleItemNo;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private ListPopupWindow mPopup;

    public DropDnSpinner(Context context) {
        super(context);
        init(context);
    }

    public DropDnSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DropDnSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setClickable(true);
    }

    /**
     * The context the list is built with, e.g. the hosting activity.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    public void setItems(String[] items) {
        setItems(Arrays.asList(items));
    }

    /**
     * The list is kept as given; it is read each time the drop-down opens.
     */
    public void setItems(List<?> items) {
        mItems = items != null ? items : new ArrayList<>();
        if (mPopup != null && mPopup.isShowing())
            mPopup.dismiss();
    }

    /**
     * Colour code per item, in item order: 0 = the user's own custom entry, 1 = another user's
     * custom entry, -1 = a built-in entry (default text colour).
     */
    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /**
     * At most this many rows are visible at once; a longer list scrolls. 0 shows every row.
     */
    public void setVisibleItemNo(int visibleItemNo) {
        mVisibleItemNo = visibleItemNo;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public boolean performClick() {
        showDropDown();
        return super.performClick();
    }

    private void showDropDown() {
        if (mItems.isEmpty())
            return;
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
            return;
        }
        final ItemAdapter adapter = new ItemAdapter(mContext, new ArrayList<Object>(mItems));
        mPopup = new ListPopupWindow(mContext);
        mPopup.setAnchorView(this);
        mPopup.setModal(true);
        mPopup.setAdapter(adapter);
        mPopup.setWidth(getWidth());
        if (mVisibleItemNo > 0 && adapter.getCount() > mVisibleItemNo) {
            mPopup.setHeight(getRowHeight(adapter) * mVisibleItemNo + getPopupVerticalPadding());
        }
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopup.dismiss();
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        mPopup.show();
    }

    private int getRowHeight(ItemAdapter adapter) {
        View row = adapter.getView(0, null, null);
        row.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return row.getMeasuredHeight();
    }

    private int getPopupVerticalPadding() {
        Rect padding = new Rect();
        if (mPopup.getBackground() != null)
            mPopup.getBackground().getPadding(padding);
        return padding.top + padding.bottom;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mPopup != null && mPopup.isShowing())
            mPopup.dismiss();
        super.onDetachedFromWindow();
    }

    /**
     * Rows of the drop-down, coloured by the colour codes when they are set.
     */
    private class ItemAdapter extends ArrayAdapter<Object> {
        private final List<Integer> mItemColors;
        private ColorStateList mDefaultRowColors;

        ItemAdapter(Context context, List<Object> items) {
            super(context, android.R.layout.simple_list_item_1, items);
            mItemColors = mColors;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) super.getView(position, convertView, parent);
            if (mDefaultRowColors == null)
                mDefaultRowColors = view.getTextColors();
            if (mItemColors != null && position < mItemColors.size()) {
                int code = mItemColors.get(position);
                if (code == 0) {
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                } else if (code == 1) {
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                } else {
                    view.setTextColor(mDefaultRowColors);
                }
            }
            return view;
        }
    }
}
