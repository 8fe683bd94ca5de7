/*
 * Gives typed access to one item_project_list layout with a RelativeLayout root: a state ImageView
 * and seven TextViews for a project's amount, duration, headquarters, manager, state, title and
 * type. inflate builds the tree from R.layout.item_project_list and passes its root to bind. bind
 * checks the eight ids in a fixed order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. All fields are final and
 * non-null once built, so a holder can keep the binding and rewrite the views' content as often as
 * it likes.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class ItemProjectListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The state is represented by two separate fields, this ImageView and the tvProjectState
     * TextView. bind requires both to exist.
     */
    @NonNull
    public final ImageView ivProjectState;

    @NonNull
    public final TextView tvProjectAmount;

    @NonNull
    public final TextView tvProjectDuration;

    @NonNull
    public final TextView tvProjectHeadquarters;

    @NonNull
    public final TextView tvProjectManager;

    @NonNull
    public final TextView tvProjectState;

    @NonNull
    public final TextView tvProjectTitle;

    @NonNull
    public final TextView tvProjectType;

    private ItemProjectListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivProjectState, @NonNull TextView tvProjectAmount,
            @NonNull TextView tvProjectDuration, @NonNull TextView tvProjectHeadquarters,
            @NonNull TextView tvProjectManager, @NonNull TextView tvProjectState,
            @NonNull TextView tvProjectTitle, @NonNull TextView tvProjectType) {
        this.rootView = rootView;
        this.ivProjectState = ivProjectState;
        this.tvProjectAmount = tvProjectAmount;
        this.tvProjectDuration = tvProjectDuration;
        this.tvProjectHeadquarters = tvProjectHeadquarters;
        this.tvProjectManager = tvProjectManager;
        this.tvProjectState = tvProjectState;
        this.tvProjectTitle = tvProjectTitle;
        this.tvProjectType = tvProjectType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only provides LayoutParams because attachToRoot is false, and the
        // returned view is the item's own root. Attaching happens through addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_project_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Lookups run in field order, and a break leaves id holding the failed one. If
        // tv_project_manager were missing, the exception would name it, and tv_project_state,
        // tv_project_title and tv_project_type would go unchecked.
        missingId: {
            id = R.id.iv_project_state;
            ImageView ivProjectState = ViewBindings.findChildViewById(rootView, id);
            if (ivProjectState == null) {
                break missingId;
            }

            id = R.id.tv_project_amount;
            TextView tvProjectAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectAmount == null) {
                break missingId;
            }

            id = R.id.tv_project_duration;
            TextView tvProjectDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectDuration == null) {
                break missingId;
            }

            id = R.id.tv_project_headquarters;
            TextView tvProjectHeadquarters = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectHeadquarters == null) {
                break missingId;
            }

            id = R.id.tv_project_manager;
            TextView tvProjectManager = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectManager == null) {
                break missingId;
            }

            id = R.id.tv_project_state;
            TextView tvProjectState = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectState == null) {
                break missingId;
            }

            id = R.id.tv_project_title;
            TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectTitle == null) {
                break missingId;
            }

            id = R.id.tv_project_type;
            TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectType == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root is cast to RelativeLayout
            // here, so a root of any other type throws ClassCastException instead of the
            // missing-view exception.
            return new ItemProjectListBinding((RelativeLayout) rootView, ivProjectState,
                    tvProjectAmount, tvProjectDuration, tvProjectHeadquarters, tvProjectManager,
                    tvProjectState, tvProjectTitle, tvProjectType);
        }
        // getResourceName gives the id's full package:type/entry name for the message. The id is
        // always one of the eight assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
