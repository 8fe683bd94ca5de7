/*
 * Gives typed access to the three children of the go-vip layout, a title, a ListView and a commit
 * button, plus its LinearLayout root. The inflate methods inflate the layout and then call bind.
 * bind checks each child in order and either builds the binding or throws with the first missing
 * view's resource name.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

public final class ActivityGoVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final ListView listview;

  @NonNull
  public final AppCompatButton tvCommit;

  /**
   * Reached only from bind, after all three lookups have succeeded, so none of the fields is null.
   */
  private ActivityGoVipBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull ListView listview, @NonNull AppCompatButton tvCommit) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.listview = listview;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself and not parent.
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_go_vip, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so when a break leaves this block it names the view that was
    // not found. If ct_title is missing, the listview and tv_commit lookups never run.
    missingId: {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatButton tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGoVipBinding((LinearLayout) rootView, ctTitle, listview, tvCommit);
    }
    // For example, a missing listview leaves id equal to R.id.listview, and the message ends in a
    // name of the form package:id/listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
