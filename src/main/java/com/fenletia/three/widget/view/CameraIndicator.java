/*
 * setTabs rebuilds the strip from an array, one TextView per item, and selects the first tab
 * without telling the listener. A tap restyles every tab through select, then reports the index
 * and item to the listener. The selection lives only in the tabs' selected flags, colours and
 * typefaces.
 */
package com.fenletia.three.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal strip of tabs (photo, video) under the camera; a tap selects a tab and reports it.
 */
public class CameraIndicator extends LinearLayout {

    public interface TabItem {
        String getTitle();
    }

    public interface OnSelectedListener {
        void onSelected(int index, TabItem item);
    }

    private OnSelectedListener listener;

    public CameraIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setTabs(TabItem[] tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            // Copied into finals so each click lambda reports its own position and item.
            final int index = i;
            final TabItem item = tabs[i];
            TextView tab = new TextView(getContext());
            tab.setText(item.getTitle());
            tab.setTextSize(16);
            tab.setPadding(40, 16, 40, 16);
            tab.setOnClickListener(v -> {
                select(index);
                if (listener != null) {
                    listener.onSelected(index, item);
                }
            });
            // Children are added in array order, so child i of this layout is tab i, which select
            // depends on.
            addView(tab);
        }
        // This comes after the loop because select walks the current children. An empty array
        // leaves no child, so nothing is selected.
        select(0);
    }

    public void setOnSelectedChangedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == index);
            // The chosen tab turns yellow and bold, the rest light grey and normal. Tapping the
            // tab that is already selected still calls the listener.
            tab.setTextColor(i == index ? Color.YELLOW : Color.LTGRAY);
            tab.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
