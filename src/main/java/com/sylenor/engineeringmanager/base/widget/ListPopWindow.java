/*
 * Builds a drop-down list popup of strings that closes itself and then reports the tapped row's
 * position. Its static measureHeight is shared with AccountPopWindow. It sizes each row through
 * the adapter, adds the dividers and the list's paddings, then adds whatever the root layout
 * places around the list.
 */
package com.sylenor.engineeringmanager.base.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sylenor.engineeringmanager.databinding.ListPopwindowBinding;
import com.sylenor.engineeringmanager.databinding.ListviewPopwindowItemBinding;

import java.util.List;

/**
 * 下拉选择框：anchor 一样宽，列出 items，点一项后关闭。
 * Its height is measured when it is built, so getHeight() can place it before showing (e.g.
 * above the anchor).
 */
public class ListPopWindow extends PopupWindow {

    /**
     * items may be null, which gives an empty list. anchor is read only for its current width and
     * is not stored.
     */
    public ListPopWindow(final Activity activity, final OnPopItemClickListener listener, View anchor, final List<String> items) {
        super(activity);
        ListPopwindowBinding binding = ListPopwindowBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.lvPopwindow.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ListviewPopwindowItemBinding itemBinding = convertView == null
                        ? ListviewPopwindowItemBinding.inflate(activity.getLayoutInflater(), parent, false)
                        : ListviewPopwindowItemBinding.bind(convertView);
                itemBinding.tvName.setText(items.get(position));
                return itemBinding.getRoot();
            }
        });
        binding.lvPopwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismiss comes before the callback, so a listener that opens another popup or
                // dialog does so after this one is gone.
                dismiss();
                if (listener != null) {
                    listener.onPopItemClick(view, position);
                }
            }
        });

        // An anchor that is not laid out yet has width 0. WRAP_CONTENT then sizes the popup to its
        // content.
        int width = anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        setWidth(width);
        setHeight(measureHeight(binding.getRoot(), binding.lvPopwindow, width));
        // Not focusable, so the field under it keeps the keyboard; a touch outside closes it.
        setFocusable(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Height of the whole list: every row plus dividers and the paddings around it. (A ListView
     * measured without a height limit would count one row only.)
     */
    static int measureHeight(View root, ListView listView, int width) {
        // A positive width fixes each row's width, so wrapped text is measured at its true height.
        // Otherwise each row measures at its natural width.
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ListAdapter adapter = listView.getAdapter();
        int rows = 0;
        // Each row is built fresh with a null convertView and measured on its own, so every row is
        // inflated once here.
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, heightSpec);
            rows += item.getMeasuredHeight();
        }
        if (adapter.getCount() > 1) {
            // n rows have n-1 dividers. For example, 4 rows of 40px with a 1px divider give 160 +
            // 3 = 163px.
            rows += listView.getDividerHeight() * (adapter.getCount() - 1);
        }
        // The root's measured height includes the list's own measured height, which is subtracted
        // next and replaced by the row total. For example, a root of 100px with a list of 48px,
        // rows of 163px and 8px of list padding gives 100 - 48 + 163 + 8 = 223px.
        root.measure(widthSpec, heightSpec);
        int listMeasured = listView.getMeasuredHeight();
        // The root adds its own padding and any views around the list.
        return root.getMeasuredHeight() - listMeasured + rows + listView.getPaddingTop() + listView.getPaddingBottom();
    }

    public interface OnPopItemClickListener {

        void onPopItemClick(View view, int pos);
    }
}
