/*
 * Binds ContactItemBean rows for a RecyclerView into a selectable contact item showing a name, an
 * avatar, an unread count and a membership label with an authentication icon. Entries whose id
 * equals one of several string resources are fixed list entries and get fixed icons instead of a
 * user avatar. Tapping an enabled row flips its check box, stores the new state in the bean and
 * reports it to the select and click listeners. In single-select mode the tap also unchecks the
 * row remembered in mPreSelectedPosition. Selection state therefore lives in the beans and that
 * one index, and setDataSource swaps the whole list.
 */
package com.sylenor.engineeringmanager.module.contact.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseApplication;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.module.contact.bean.ContactItemBean;
import com.sylenor.engineeringmanager.module.contact.view.ContactListView;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    @NonNull protected List<ContactItemBean> mData;
    protected LayoutInflater mInflater;

    /**
     * Index of the most recently tapped enabled row, starting at 0; it is updated on every such
     * tap, including one that unchecks the row.
     */
    private int mPreSelectedPosition;

    /**
     * When true, checking a row unchecks the previously tapped one; set through
     * setSingleSelectMode.
     */
    private boolean isSingleSelectMode;

    private ContactListView.OnItemClickListener mOnClickListener;
    private ContactListView.OnSelectChangedListener mOnSelectChangedListener;

    public ContactAdapter(@NonNull List<ContactItemBean> data) {
        mData = data;
        // The inflater is built from the application instance rather than from an activity.
        mInflater = LayoutInflater.from(BaseApplication.getInstance());
    }

    @NonNull
    @Override
    public ContactAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ContactAdapter.ViewHolder(
                mInflater.inflate(R.layout.contact_selecable_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactAdapter.ViewHolder holder, int position) {
        ContactItemBean contactBean = mData.get(position);

        // The display name falls back from remark to nickname to id, and the same value later
        // supplies the avatar text and its colour.
        String name = "";
        if (!TextUtils.isEmpty(contactBean.getRemark())) {//备注
            name = contactBean.getRemark();
        } else if (!TextUtils.isEmpty(contactBean.getNickname())) {//昵称
            name = contactBean.getNickname();
        } else {//id
            name = contactBean.getId();
        }
        holder.tvName.setText(name);

        // The check box is made visible and synced with the bean only when a select listener is
        // registered; otherwise it keeps the layout's visibility.
        if (mOnSelectChangedListener != null) {
            holder.ccSelect.setVisibility(View.VISIBLE);
            holder.ccSelect.setChecked(contactBean.isSelected());
        }

        holder.content.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled items ignore taps completely, so neither the listeners nor
                        // mPreSelectedPosition see them.
                        if (!contactBean.isEnable()) {
                            return;
                        }

                        // The box is flipped before the listeners run, so they receive the new
                        // checked state.
                        holder.ccSelect.setChecked(!holder.ccSelect.isChecked());

                        if (mOnSelectChangedListener != null) {
                            // position is the value captured when the row was bound; getItem
                            // returns null if the list has since shrunk below it.
                            mOnSelectChangedListener.onSelectChanged(
                                    getItem(position), holder.ccSelect.isChecked());
                        }
                        contactBean.setSelected(holder.ccSelect.isChecked());
                        if (mOnClickListener != null) {
                            mOnClickListener.onItemClick(position, contactBean);
                        }
                        // Example: row 2 was the last tap and row 5 is now checked; row 2's bean
                        // is deselected and redrawn, and mPreSelectedPosition becomes 5. The size
                        // check skips this when the remembered index no longer exists.
                        if (isSingleSelectMode) {
                            if (position != mPreSelectedPosition && contactBean.isSelected()
                                    && mPreSelectedPosition < mData.size()) {
                                mData.get(mPreSelectedPosition).setSelected(false);
                                notifyItemChanged(mPreSelectedPosition);
                            }
                        }
                        mPreSelectedPosition = position;
                    }
                });
        // layVip starts hidden and is shown only for ordinary, non-top contacts below, so recycled
        // rows do not keep it.
        holder.layVip.setVisibility(View.GONE);
        // Fixed entries are recognised by an id equal to the text of a string resource, and each
        // gets its own drawable with empty avatar text.
        if (TextUtils.equals(
                BaseApplication.getInstance().getResources().getString(R.string.new_friend),
                contactBean.getId())) {
            holder.avatar.setData(R.drawable.group_new_friend, "");
        } else if (TextUtils.equals(
                BaseApplication.getInstance().getResources().getString(R.string.my_friend),
                contactBean.getId())) {

            holder.avatar.setData(R.drawable.group_common_list, "");

        } else if (TextUtils.equals(
                BaseApplication.getInstance().getResources().getString(R.string.group),
                contactBean.getId())) {

            holder.avatar.setData(R.drawable.icon_contact_company, "");

        } else if (TextUtils.equals(
                BaseApplication.getInstance().getResources().getString(R.string.kefu),
                contactBean.getId())) {

            holder.avatar.setData(R.drawable.icon_contact_kefu, "");

        }else if (TextUtils.equals(
                BaseApplication.getInstance().getResources().getString(R.string.blacklist),
                contactBean.getId())) {

            holder.avatar.setData(R.drawable.icon_contact_3, "");

        } else {
            // Top contacts reuse the company icon, and only the remaining contacts get their own
            // avatar URL and a colour derived from the name.
            if (contactBean.isTop()) {
                holder.avatar.setData(R.drawable.icon_contact_company, "");
            } else {
                holder.layVip.setVisibility(View.VISIBLE);
                holder.avatar.setData(
                        contactBean.getAvatarurl(),
                        name,
                        AvatarColor.avatarColor(name));
            }
        }
        //消息提醒数量
        int num = contactBean.getNewNum();
        // A count of 0 or less hides the badge rather than showing "0".
        if (num > 0) {
            holder.tv_num.setText(String.valueOf(num));
            holder.tv_num.setVisibility(View.VISIBLE);
        } else {
            holder.tv_num.setVisibility(View.GONE);
        }
        Person person = contactBean.getPerson();
        // ivVip is hidden on every bind and never shown in this method.
        holder.ivVip.setVisibility(View.INVISIBLE);
        // Without a Person, the member label and the authentication icon are cleared.
        if (person != null) {
            holder.ivAuthentication.setImageResource(R.drawable.icon_authentication_yes);
            // tenantType 1, 2, 3 and 5 get fixed labels and keep the "yes" icon set above; every
            // other value, such as 0 or 4, falls to the default case.
            switch (person.getTenantType()) {
                case 1:
                    holder.tvVip.setText("试用会员");
                    holder.tvVip.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black_text));
                    break;
                case 2:
                    holder.tvVip.setText("企业会员");
                    holder.tvVip.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.vip_company));
                    break;
                case 3:
                    holder.tvVip.setText("个人会员");
                    holder.tvVip.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.vip_personal));
                    break;
                case 5:
                    holder.tvVip.setText("测试会员");
                    holder.tvVip.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black_text));
                    break;
                default:
                    holder.tvVip.setText("普通会员");
                    holder.tvVip.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black_text));
                    // Only in the default case does the icon depend on the person: authentication
                    // 2 shows "yes", and any other value shows "no".
                    if (person.getAuthentication() != 2) {
                        holder.ivAuthentication.setImageResource(R.drawable.icon_authentication_no);
                    } else {
                        holder.ivAuthentication.setImageResource(R.drawable.icon_authentication_yes);
                    }
                    break;
            }
        } else {
            // The label and icon are cleared so that a recycled view does not keep another
            // contact's values.
            holder.tvVip.setText("");
            holder.ivAuthentication.setImageDrawable(null);
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Returns null instead of throwing when position is at or past the end of the list.
     */
    private ContactItemBean getItem(int position) {
        if (position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Reports 0 when no list is set.
        return mData != null ? mData.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tv_num;
        ContactAvatarView avatar;
        CheckBox ccSelect;
        View content;
        View line;
        ImageView ivVip;
        LinearLayout layVip;
        TextView tvVip;
        ImageView ivAuthentication;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            avatar = (ContactAvatarView) itemView.findViewById(R.id.ivAvatar);
            ccSelect = (CheckBox) itemView.findViewById(R.id.contact_check_box);
            content = (View) itemView.findViewById(R.id.selectable_contact_item);
            line = (View) itemView.findViewById(R.id.view_line);
            ivVip = (ImageView) itemView.findViewById(R.id.ivVip);
            layVip = (LinearLayout) itemView.findViewById(R.id.layVip);
            tvVip = (TextView) itemView.findViewById(R.id.tvVip);
            ivAuthentication = (ImageView) itemView.findViewById(R.id.ivAuthentication);
            // The corner radius is applied once, when the holder is created, not on each bind.
            avatar.setCornerRadius(20);
        }
    }

    public void setDataSource(@NonNull List<ContactItemBean> data) {
        // The list reference is replaced and every row is redrawn; mPreSelectedPosition is kept,
        // and the size check in the click handler covers a shorter list.
        mData = data;
        notifyDataSetChanged();
    }

    public void setSingleSelectMode(boolean singleSelectMode) {
        isSingleSelectMode = singleSelectMode;
    }

    public void setOnSelectChangedListener(ContactListView.OnSelectChangedListener listener) {
        mOnSelectChangedListener = listener;
    }

    public void setOnItemClickListener(ContactListView.OnItemClickListener listener) {
        mOnClickListener = listener;
    }
}
