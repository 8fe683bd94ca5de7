/*
 * Custom vertical layout that inflates a refreshable RecyclerView with an alphabet index bar and
 * keeps mData, the single list the ContactAdapter shows. loadDataSource resets mData to the fixed
 * entries only. refreshListData replaces the contacts and assembleFriendListData adds more; both
 * rebuild mData as the fixed entries (contact source only) followed by all contacts sorted by
 * index letter and then by Chinese collation of the name. Every change ends by pushing mData to
 * the adapter. Pressing a letter on the bar scrolls to the first contact whose tag, from
 * getIndexTag, is that letter.
 */
package com.sylenor.engineeringmanager.module.contact.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ContactListBinding;
import com.sylenor.engineeringmanager.module.contact.adapter.ContactAdapter;
import com.sylenor.engineeringmanager.module.contact.bean.ContactItemBean;
import com.sylenor.engineeringmanager.module.contact.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 联系人列表：下拉刷新/加载更多的 RecyclerView（ContactAdapter）加右侧字母索引条。
 * 联系人按姓名首字母（汉字取拼音首字母）排序；通讯录数据源在最上面放固定入口。
 */
public class ContactListView extends LinearLayout {

    /**
     * 通讯录数据源：固定入口（新的朋友、我的好友、企业成员）+ 联系人
     */
    public static final int DATA_SOURCE_CONTACT = 4;
    /**
     * 好友/成员列表数据源：只有联系人
     */
    public static final int DATA_SOURCE_FRIEND = 5;

    // GB2312 一级汉字（按拼音排列）各声母的起始区位码，及对应字母
    private static final int[] GB_BOUNDARY = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    /**
     * Parallel to GB_BOUNDARY: entry i is the letter for codes from GB_BOUNDARY[i] up to the next
     * boundary, so both arrays must keep the same length (23) and order.
     */
    private static final String[] GB_LETTER = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};
    /**
     * Upper end of the mapped range; codes above it or below GB_BOUNDARY[0] map to "#".
     */
    private static final int GB_LEVEL1_END = 0xD7F9;

    private ContactListBinding mBinding;
    private ContactAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private final List<ContactItemBean> mData = new ArrayList<>();
    private int mDataSource = DATA_SOURCE_FRIEND;
    /**
     * Remembered so addTopItems can restore the badge when the list is rebuilt, since rebuilding
     * creates fresh top items.
     */
    private int mNewFriendNum;

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean item);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean item, boolean selected);
    }

    public ContactListView(Context context) {
        super(context);
        init();
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContactListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mBinding = ContactListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mBinding.contactMemberList.setLayoutManager(mLayoutManager);
        mAdapter = new ContactAdapter(mData);
        mBinding.contactMemberList.setAdapter(mAdapter);
        mBinding.contactLoadingBar.setVisibility(View.GONE);
        mBinding.contactTvSideBarHint.setVisibility(View.GONE);

        mBinding.contactIndexBar.setPressedShowTextView(mBinding.contactTvSideBarHint);
        mBinding.contactIndexBar.setOnIndexPressedListener(new IndexBar.OnIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String text) {
                // 滚到该字母的第一个联系人；没有该字母的联系人则不动
                int position = getPositionOfTag(text);
                if (position >= 0) {
                    // Offset 0 puts the letter's first contact at the top edge of the list.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onMotionEventEnd() {
            }
        });
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    public ContactAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 设置数据源类型并清空列表；通讯录类型先显示固定入口
     */
    public void loadDataSource(int dataSource) {
        mDataSource = dataSource;
        mData.clear();
        addTopItems();
        mAdapter.setDataSource(mData);
    }

    /**
     * 第一页：替换全部联系人
     */
    public void refreshListData(int dataSource, List<Person> persons) {
        mDataSource = dataSource;
        mData.clear();
        addTopItems();
        // Top items are added first so addPersons finds them in mData and keeps them ahead of the
        // sorted contacts.
        addPersons(persons);
        mAdapter.setDataSource(mData);
    }

    /**
     * 后续页：追加联系人
     */
    public void assembleFriendListData(List<Person> persons) {
        // Appended persons are sorted together with those already shown, so a later page can
        // insert rows anywhere in the list, not only at its end.
        addPersons(persons);
        mAdapter.setDataSource(mData);
    }

    /**
     * 新的朋友入口的角标：待我验证的好友申请数
     */
    public void setNewFriendNum(int num) {
        mNewFriendNum = num;
        for (ContactItemBean item : mData) {
            // Top items use the localized string as their id, so the new-friends entry is found by
            // comparing with the same string resource that addTopItems used.
            if (item.isTop() && getContext().getString(R.string.new_friend).equals(item.getId())) {
                item.setNewNum(num);
            }
        }
        mAdapter.setDataSource(mData);
    }

    private void addTopItems() {
        // Only the contact source has fixed entries; with DATA_SOURCE_FRIEND the list holds
        // persons only.
        if (mDataSource != DATA_SOURCE_CONTACT) {
            return;
        }
        int[] topIds = {R.string.new_friend, R.string.my_friend, R.string.group};
        for (int resId : topIds) {
            ContactItemBean item = new ContactItemBean(getContext().getString(resId));
            item.setTop(true);
            if (resId == R.string.new_friend) {
                item.setNewNum(mNewFriendNum);
            }
            mData.add(item);
        }
    }

    /**
     * Splits mData into top items and contacts, turns each non-null person into an item, sorts all
     * contacts and rebuilds mData with tops first. A null list just re-sorts what is already
     * there.
     */
    private void addPersons(List<Person> persons) {
        List<ContactItemBean> tops = new ArrayList<>();
        List<ContactItemBean> contacts = new ArrayList<>();
        for (ContactItemBean item : mData) {
            if (item.isTop()) {
                tops.add(item);
            } else {
                contacts.add(item);
            }
        }
        if (persons != null) {
            for (Person person : persons) {
                if (person == null) {
                    continue;
                }
                // Falls back to the nickname when StringUtil.isNull reports the name empty; the
                // chosen text is both the displayed name and the source of the index letter.
                String name = StringUtil.isNull(person.getName()) ? person.getNickname() : person.getName();
                // A person without a userId gets an empty id rather than the text "null".
                ContactItemBean item = new ContactItemBean(person.getUserId() == null ? "" : String.valueOf(person.getUserId()));
                item.setNickname(name);
                item.setAvatarurl(person.getHeadUrl());
                item.setPerson(person);
                item.setIndexTag(getIndexTag(name));
                contacts.add(item);
            }
        }
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(contacts, new Comparator<ContactItemBean>() {
            @Override
            public int compare(ContactItemBean o1, ContactItemBean o2) {
                // Letter comes first: for example, "L" (76) sorts before "#", which tagOrder maps
                // to 91. Names with equal letters fall back to Chinese collation.
                int tag = Integer.compare(tagOrder(o1.getIndexTag()), tagOrder(o2.getIndexTag()));
                if (tag != 0) {
                    return tag;
                }
                return collator.compare(nameOf(o1), nameOf(o2));
            }
        });
        mData.clear();
        mData.addAll(tops);
        mData.addAll(contacts);
    }

    /**
     * Because contacts are sorted by letter, the first match is the start of that letter's group.
     * Top items are skipped, and -1 means no contact has the letter.
     */
    private int getPositionOfTag(String tag) {
        for (int i = 0; i < mData.size(); i++) {
            ContactItemBean item = mData.get(i);
            if (!item.isTop() && tag.equals(item.getIndexTag())) {
                return i;
            }
        }
        return -1;
    }

    private static String nameOf(ContactItemBean item) {
        return item.getNickname() == null ? "" : item.getNickname();
    }

    // A-Z 依次排列，# 排在最后
    private static int tagOrder(String tag) {
        // Anything that is not a single A–Z letter, including "#" and null, gets 'Z' + 1 so it
        // sorts after every letter.
        if (tag == null || tag.length() != 1 || tag.charAt(0) < 'A' || tag.charAt(0) > 'Z') {
            return 'Z' + 1;
        }
        return tag.charAt(0);
    }

    /**
     * 姓名的索引字母：英文字母取其大写，常用汉字（GB2312 一级）取拼音首字母，其余为 #
     */
    public static String getIndexTag(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        char first = name.trim().charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toUpperCase(first));
        }
        try {
            byte[] bytes = String.valueOf(first).getBytes("GB2312");
            // Only a two-byte result can be a Chinese character; ASCII digits and symbols encode
            // to one byte and end up as "#".
            if (bytes.length == 2) {
                // Masking with 0xff undoes sign extension, so bytes 0xB0 and 0xA1 combine to
                // 0xB0A1.
                int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
                if (code >= GB_BOUNDARY[0] && code <= GB_LEVEL1_END) {
                    // Scans from the last boundary down and stops at the first one not above the
                    // code. A code of 0xB1A0 is below 0xB2C1 but not below 0xB0C5, so it returns
                    // GB_LETTER[1], "B".
                    for (int i = GB_BOUNDARY.length - 1; i >= 0; i--) {
                        if (code >= GB_BOUNDARY[i]) {
                            return GB_LETTER[i];
                        }
                    }
                }
            }
        } catch (UnsupportedEncodingException ignored) {
        }
        return "#";
    }
}
