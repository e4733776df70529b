// Stand-in for Android-PickerView (not served by any registry here): up to three linked NumberPicker
// columns in an AlertDialog; the confirm button reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private int select1, select2, select3;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select1 = option1;
        select2 = option2;
        select3 = option3;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker p1 = column(row), p2 = column(row), p3 = column(row);
        fill(p1, items1, select1);
        fill(p2, level2(p1.getValue()), select2);
        fill(p3, level3(p1.getValue(), p2.getValue()), select3);
        p1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(p2, level2(newVal), 0);
            fill(p3, level3(newVal, p2.getValue()), 0);
        });
        p2.setOnValueChangedListener((picker, oldVal, newVal) -> fill(p3, level3(p1.getValue(), newVal), 0));
        // This stub shows the picker as an AlertDialog of NumberPicker columns, whereas the
        // library by default draws its own wheel views at the bottom of the activity window.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    // This stub passes the row of columns as the View argument, whereas the
                    // library passes the clicked confirm button.
                    if (listener != null) listener.onOptionsSelect(p1.getValue(), p2.getValue(), p3.getValue(), row);
                })
                .create();
        dialog.show();
    }

    private List<T> level2(int i1) {
        return items2 != null && i1 < items2.size() ? items2.get(i1) : null;
    }

    private List<T> level3(int i1, int i2) {
        if (items3 == null || i1 >= items3.size() || items3.get(i1) == null || i2 >= items3.get(i1).size()) return null;
        return items3.get(i1).get(i2);
    }

    private NumberPicker column(LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** An empty or missing level hides its column and reads as index 0. */
    static void fill(NumberPicker picker, List<?> items, int selected) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(n, 1)];
        labels[0] = "";
        for (int i = 0; i < n; i++) {
            Object o = items.get(i);
            labels[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(selected >= 0 && selected < labels.length ? selected : 0);
        picker.setVisibility(n == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
