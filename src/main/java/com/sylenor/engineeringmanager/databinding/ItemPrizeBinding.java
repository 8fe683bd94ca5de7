/*
 * Gives typed access to the single ImageView in one item_prize layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind, which looks up iv_prize. bind
 * wraps both views when the ImageView is found and otherwise throws a NullPointerException naming
 * that id.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class ItemPrizeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the LinearLayout roots of the other item bindings. getRoot
     * returns that narrower type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPrize;

    private ItemPrizeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPrize) {
        this.rootView = rootView;
        this.ivPrize = ivPrize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the item's root rather than the parent. A true
        // attachToParent requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrizeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_prize;
            ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
            if (ivPrize == null) {
                break missingId;
            }

            // With only one lookup, this is reached exactly when iv_prize exists. The root must be
            // a RelativeLayout or the cast throws ClassCastException.
            return new ItemPrizeBinding((RelativeLayout) rootView, ivPrize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
