/*
 * Fills the rows of the add-friend list, covering both recommended and searched users, from
 * FriendBean entries. A row's binding is kept as its tag so recycled rows skip inflation. Each
 * bound row shows a rounded avatar with a colour based on the name, the nickname or a fallback,
 * and the company name.
 */
package com.sylenor.engineeringmanager.module.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ItemSearchFriendBinding;
import com.sylenor.engineeringmanager.module.contact.bean.FriendBean;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;

import java.util.List;

/**
 * 添加好友页：推荐和查找到的用户
 */
public class SearchFriendsAdapter extends BaseListAdapter<FriendBean> {

    public SearchFriendsAdapter(Context context, List<FriendBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSearchFriendBinding binding;
        if (convertView == null) {
            binding = ItemSearchFriendBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemSearchFriendBinding) convertView.getTag();
        }
        FriendBean friendBean = mDatas.get(position);
        // A null entry is skipped, so its row keeps the views set by the last bind.
        if (friendBean != null) {
            String name = friendBean.getNickname();
            if (StringUtil.isNull(name)) {
                // The fallback name "未知" is used both for display and for the avatar call, so
                // every user without a nickname gets the same avatar colour.
                name = "未知";
            }
            binding.ivAvatar.setCornerRadius(20);
            binding.ivAvatar.setData(friendBean.getHeadUrl(), name, AvatarColor.avatarColor(name));
            binding.tvName.setText(name);
            // An empty company is set as an empty string, so the info line is cleared rather than
            // reading "null".
            binding.tvInfo.setText(StringUtil.isNull(friendBean.getCompanyName()) ? "" : friendBean.getCompanyName());
        }
        return convertView;
    }
}
