/*
 * Shows friend requests in a list, each row with the other side's avatar and name, the request
 * reason, a marker when the current user sent the request, and a status label. getView inflates a
 * new row on each call and then fills it through initValue from mDatas. The label follows isAgree:
 * 1 and 2 show a final grey state, and any other value shows either a grey pending text or a
 * tappable-looking "view" button, depending on who sent the request.
 */
package com.sylenor.engineeringmanager.module.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.module.contact.bean.FriendBean;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import java.util.List;

public class NewFriendsAdapter extends BaseListAdapter<FriendBean> {
    public NewFriendsAdapter(Context context, List<FriendBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call builds a fresh row; the tag is set, but nothing
        // in this adapter reads it back.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_friend, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
        initValue(holder, position);
        return convertView;
    }

    private void initValue(ViewHolder holder, int position) {
        FriendBean friendBean = mDatas.get(position);
        // A null entry leaves the newly inflated row with its layout defaults.
        if (friendBean != null) {
            holder.ivAvatar.setCornerRadius(20);
            String name = friendBean.getNickname();
            // An empty nickname becomes "未知", and that value supplies both the name text and the
            // avatar's letter and colour.
            if (StringUtil.isNull(name)) {
                name = "未知";
            }
            holder.ivAvatar.setData(
                    friendBean.getHeadUrl(),
                    name,
                    AvatarColor.avatarColor(name));

            holder.tvName.setText(name);
            holder.tvInfo.setText(friendBean.getReason());
            // Comparing the sender with the current user's id decides the "from me" marker here
            // and the pending label further down; getFromUserId is expected to be non-null.
            if (friendBean.getFromUserId().equals(UserManager.getInstance().getUserId())) {
                holder.iv_from_me.setVisibility(View.VISIBLE);
            } else {
                holder.iv_from_me.setVisibility(View.GONE);
            }
            int act = friendBean.getIsAgree();//状态：0没处理，1同意，2拒绝
            // Example: isAgree 1 gives grey "已添加" and isAgree 2 gives grey "已拒绝", both without a
            // background; 0 or any other value goes to the pending branch.
            if (act == 1) {
                holder.tvVerify.setTextColor(mContext.getResources().getColor(R.color.gray));
                holder.tvVerify.setText("已添加");
                holder.tvVerify.setBackground(null);
            } else if (act == 2) {
                holder.tvVerify.setTextColor(mContext.getResources().getColor(R.color.gray));
                holder.tvVerify.setText("已拒绝");
                holder.tvVerify.setBackground(null);
            } else {
                // A pending request sent by the current user only shows grey "待验证", while one
                // received shows "查看" on a background so that it looks like a button.
                if (friendBean.getFromUserId().equals(UserManager.getInstance().getUserId()))
                {
                    holder.tvVerify.setTextColor(mContext.getResources().getColor(R.color.gray));
                    holder.tvVerify.setText("待验证");
                    holder.tvVerify.setBackground(null);
                }else{
                    holder.tvVerify.setTextColor(mContext.getResources().getColor(R.color.black_text));
                    holder.tvVerify.setText("查看");
                    holder.tvVerify.setBackgroundResource(R.drawable.bg_gray_3_10dp);
                }
            }
        }
    }

    /**
     * Holds the row's views, looked up once per inflation.
     */
    private static class ViewHolder {
        ContactAvatarView ivAvatar;
        TextView tvName;
        TextView tvInfo;
        ImageView iv_from_me;
        TextView tvVerify;

        public ViewHolder(View view) {
            ivAvatar = view.findViewById(R.id.ivAvatar);
            tvName = view.findViewById(R.id.tvName);
            tvInfo = view.findViewById(R.id.tvInfo);
            iv_from_me = view.findViewById(R.id.iv_from_me);
            tvVerify = view.findViewById(R.id.tvVerify);
        }
    }
}
