/*
 * Binds the activity_internal_members layout, a LinearLayout root holding a CommonTitle and a
 * ContactListView, to typed final fields. inflate loads the layout, optionally adds it to a
 * parent, and calls bind, which checks both views by id and throws naming the first one it cannot
 * find.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.module.contact.view.ContactListView;

public final class ActivityInternalMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListview;

  @NonNull
  public final CommonTitle ctTitle;

  private ActivityInternalMembersBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListview, @NonNull CommonTitle ctTitle) {
    this.rootView = rootView;
    this.contactListview = contactListview;
    this.ctTitle = ctTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the add below runs only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_internal_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reached past only by a break after a failed lookup; id then holds the id that was not found.
    missingId:
    {
      // contact_listview is looked up before ct_title, so if both are missing the error names
      // contact_listview.
      id = R.id.contact_listview;
      ContactListView contactListview = ViewBindings.findChildViewById(rootView, id);
      if (contactListview == null) {
        break missingId;
      }

      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityInternalMembersBinding((LinearLayout) rootView, contactListview, ctTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a returned binding always has both views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
