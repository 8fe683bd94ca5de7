/*
 * Gives typed access to one item_new_friend layout with a LinearLayout root: an avatar of the
 * ContactAvatarView widget type, an ImageView, three TextViews, and a selectableContactItem
 * reference. inflate builds the tree and passes it to bind, which checks the five child ids in a
 * fixed order and stops at the first one missing. selectableContactItem is not looked up by id. It
 * is the root itself, so it and getRoot always return the same LinearLayout. Code that changes
 * one, such as its padding or click handling, changes the other.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemNewFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ContactAvatarView, so the view under ivAvatar in the layout must be of that class
     * or a subclass.
     */
    @NonNull
    public final ContactAvatarView ivAvatar;

    @NonNull
    public final ImageView ivFromMe;

    /**
     * Holds the same object as rootView, assigned in bind from the root cast rather than found by
     * id.
     */
    @NonNull
    public final LinearLayout selectableContactItem;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVerify;

    private ItemNewFriendBinding(@NonNull LinearLayout rootView,
            @NonNull ContactAvatarView ivAvatar, @NonNull ImageView ivFromMe,
            @NonNull LinearLayout selectableContactItem, @NonNull TextView tvInfo,
            @NonNull TextView tvName, @NonNull TextView tvVerify) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivFromMe = ivFromMe;
        this.selectableContactItem = selectableContactItem;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching happens through addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_new_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewFriendBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks to the exception code after this block, with id naming the view
        // that was not found.
        missingId: {
            id = R.id.ivAvatar;
            ContactAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_from_me;
            ImageView ivFromMe = ViewBindings.findChildViewById(rootView, id);
            if (ivFromMe == null) {
                break missingId;
            }

            // No lookup and no id update happen here, so this step can never trigger the
            // missing-view path. A root that is not a LinearLayout fails here with
            // ClassCastException, before tvInfo is searched for.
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

            id = R.id.tvVerify;
            TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvVerify == null) {
                break missingId;
            }

            // The root appears twice in this call, once as the private root and once as
            // selectableContactItem.
            return new ItemNewFriendBinding((LinearLayout) rootView, ivAvatar, ivFromMe,
                    selectableContactItem, tvInfo, tvName, tvVerify);
        }
        // The id is always the last one assigned before the break, which is never the root's own
        // id, because the root is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
