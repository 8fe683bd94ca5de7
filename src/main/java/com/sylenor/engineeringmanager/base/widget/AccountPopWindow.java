/*
 * Builds a non-focusable popup that lists Person accounts by user name. The account flagged as
 * selected is drawn in color_main and its TextView is marked selected. Item clicks go straight to
 * the listener with the row position, and the popup itself stays open. Its height is worked out up
 * front with ListPopWindow.measureHeight so that every row fits.
 */
package com.sylenor.engineeringmanager.base.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.databinding.ListviewPopwindowAccountItemBinding;

import java.util.List;

/**
 * 账号选择框：一个手机号下有多个账号时，列出各账号的登录名，选中的一项高亮。
 * Layout account_popwindow holds the ListView lv_popwindow. It does not close on outside
 * touches, so the anchor can toggle it; the caller closes it.
 */
public class AccountPopWindow extends PopupWindow {

    /**
     * accounts may be null, which gives an empty list. anchor is read only for its current width
     * and is not stored.
     */
    public AccountPopWindow(final Activity activity, final OnPopItemClickListener listener, View anchor, final List<Person> accounts) {
        super(activity);
        View root = activity.getLayoutInflater().inflate(R.layout.account_popwindow, null, false);
        setContentView(root);
        ListView listView = root.findViewById(R.id.lv_popwindow);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return accounts == null ? 0 : accounts.size();
            }

            @Override
            public Object getItem(int position) {
                return accounts.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is bound rather than inflated again, so scrolling does not
                // inflate a new view for every row.
                ListviewPopwindowAccountItemBinding itemBinding = convertView == null
                        ? ListviewPopwindowAccountItemBinding.inflate(activity.getLayoutInflater(), parent, false)
                        : ListviewPopwindowAccountItemBinding.bind(convertView);
                Person person = accounts.get(position);
                itemBinding.tvName.setText(person.getUserName());
                // Both the selected state and the color are set on every call, because a recycled
                // row may still carry the previous account's highlight.
                itemBinding.tvName.setSelected(person.isSelect());
                itemBinding.tvName.setTextColor(ContextCompat.getColor(activity,
                        person.isSelect() ? R.color.color_main : R.color.black_text));
                return itemBinding.getRoot();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The position indexes accounts. The popup is not dismissed here, so the
                    // caller decides whether to close it.
                    listener.onPopItemClick(view, position);
                }
            }
        });
        // Width 0 means the anchor has not been laid out yet. WRAP_CONTENT is negative, so
        // measureHeight then measures rows with an unspecified width.
        int width = anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        setWidth(width);
        setHeight(ListPopWindow.measureHeight(root, listView, width));
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnPopItemClickListener {

        void onPopItemClick(View view, int pos);
    }
}
