/*
 * Binds contact search results from Person entries into rows. Each row shows the name, a rounded
 * avatar, a member-type label whose text and colour depend on the tenant type, and an
 * authentication icon. Recycled rows get their binding back from the view tag. Each bind resets
 * the icons to known states before the tenant-type switch changes them.
 */
package com.sylenor.engineeringmanager.module.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.databinding.ItemSearchMyFriendsBinding;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;

import java.util.List;

/**
 * 通讯录搜索结果：头像、姓名、会员类型和认证标记（与 ContactAdapter 的联系人行一致）
 */
public class SearchMyFriendsAdapter extends BaseListAdapter<Person> {

    public SearchMyFriendsAdapter(Context context, List<Person> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSearchMyFriendsBinding binding;
        if (convertView == null) {
            binding = ItemSearchMyFriendsBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemSearchMyFriendsBinding) convertView.getTag();
        }
        Person person = mDatas.get(position);
        if (person != null) {
            String name = person.getName();
            binding.tvName.setText(name);
            binding.ivAvatar.setCornerRadius(20);
            binding.ivAvatar.setData(person.getHeadUrl(), name, AvatarColor.avatarColor(name));
            // Set to INVISIBLE on every bind, so the VIP icon keeps its layout space but is never
            // shown by this adapter.
            binding.ivVip.setVisibility(View.INVISIBLE);
            // Reset to the verified icon on every bind, so a recycled row that showed the
            // unverified icon does not keep it.
            binding.ivAuthentication.setImageResource(R.drawable.icon_authentication_yes);
            // Tenant types 1, 2, 3 and 5 map to trial, company, personal and test members. Company
            // and personal use their own colours; the others use black text. Any other value, such
            // as 0 or 4, falls to the default case as an ordinary member.
            switch (person.getTenantType()) {
                case 1:
                    binding.tvVip.setText("试用会员");
                    binding.tvVip.setTextColor(mContext.getResources().getColor(R.color.black_text));
                    break;
                case 2:
                    binding.tvVip.setText("企业会员");
                    binding.tvVip.setTextColor(mContext.getResources().getColor(R.color.vip_company));
                    break;
                case 3:
                    binding.tvVip.setText("个人会员");
                    binding.tvVip.setTextColor(mContext.getResources().getColor(R.color.vip_personal));
                    break;
                case 5:
                    binding.tvVip.setText("测试会员");
                    binding.tvVip.setTextColor(mContext.getResources().getColor(R.color.black_text));
                    break;
                default:
                    binding.tvVip.setText("普通会员");
                    binding.tvVip.setTextColor(mContext.getResources().getColor(R.color.black_text));
                    // Only ordinary members can show the unverified icon, and only when
                    // authentication is not 2. Tenant type 0 with authentication 1 shows "no",
                    // while tenant type 2 with authentication 1 still shows "yes".
                    if (person.getAuthentication() != 2) {
                        binding.ivAuthentication.setImageResource(R.drawable.icon_authentication_no);
                    }
                    break;
            }
        }
        return convertView;
    }
}
