/*
 * Binds the fragment_contacts_md layout, exposing a ContactListView, an ImTitleBarView and a
 * RelativeLayout laySearch under a LinearLayout root. Either inflate overload passes the new tree
 * to bind. bind checks the three children in order and builds the holder only when every one is
 * found. A missing child raises a NullPointerException naming it, and a root that is not a
 * LinearLayout fails at the cast.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.module.contact.view.ContactListView;
import com.netease.yunxin.kit.conversationkit.ui.widgets.ImTitleBarView;

public final class FragmentContactsMdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListview;

  @NonNull
  public final ImTitleBarView conversationTitleBar;

  @NonNull
  public final RelativeLayout laySearch;

  private FragmentContactsMdBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListview, @NonNull ImTitleBarView conversationTitleBar,
      @NonNull RelativeLayout laySearch) {
    this.rootView = rootView;
    this.contactListview = contactListview;
    this.conversationTitleBar = conversationTitleBar;
    this.laySearch = laySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsMdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attachment fits layout params to that parent and still
    // returns this layout's root; a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_contacts_md, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsMdBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any lookup skips the constructor call and lands on the throw with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.contact_listview;
      // The found view is assigned straight to a ContactListView, so a view of another class under
      // contact_listview fails with ClassCastException.
      ContactListView contactListview = ViewBindings.findChildViewById(rootView, id);
      if (contactListview == null) {
        break missingId;
      }

      id = R.id.conversation_title_bar;
      ImTitleBarView conversationTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitleBar == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      // The holder is built only after all three lookups succeed.
      return new FragmentContactsMdBinding((LinearLayout) rootView, contactListview,
          conversationTitleBar, laySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
