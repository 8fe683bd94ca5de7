/*
 * Gives typed access to one item_personnel_list layout: a ContactAvatarView avatar, two TextViews
 * and a selectableContactItem reference. inflate builds the tree from R.layout.item_personnel_list
 * and passes it to bind. bind finds ivAvatar, tvInfo and tvName by id and throws a
 * NullPointerException naming the first one missing. selectableContactItem is the root
 * LinearLayout itself, so it is the same object getRoot returns.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemPersonnelListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContactAvatarView ivAvatar;

    /**
     * Holds the same view as rootView, taken from the root cast rather than found by id.
     */
    @NonNull
    public final LinearLayout selectableContactItem;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    private ItemPersonnelListBinding(@NonNull LinearLayout rootView,
            @NonNull ContactAvatarView ivAvatar, @NonNull LinearLayout selectableContactItem,
            @NonNull TextView tvInfo, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.selectableContactItem = selectableContactItem;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonnelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonnelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that bind gets the item's own root, then attaches by
        // hand. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_personnel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonnelListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block to the exception code below, with id still
        // naming that lookup.
        missingId: {
            id = R.id.ivAvatar;
            ContactAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // No lookup here, so this step never takes the missing-view path. It casts the root
            // directly and throws ClassCastException if the root is not a LinearLayout.
            LinearLayout selectableContactItem = (LinearLayout) rootView;

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is passed twice, as the private root and as selectableContactItem.
            return new ItemPersonnelListBinding((LinearLayout) rootView, ivAvatar,
                    selectableContactItem, tvInfo, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
