/*
 * Maps R.layout.dialog_alert_todo to a LinearLayout root holding a nested LinearLayout, a ListView
 * and two TextViews, all required. inflate creates the tree unattached, optionally adds it to a
 * parent, and passes it to bind. bind either finds all four children and calls the private
 * constructor, or throws NullPointerException with the resource name of the first absent child.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class DialogAlertTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.lay_buttons among rootView's children, so it is a different object from the root
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final TextView tvChoice1;

  @NonNull
  public final TextView tvChoice2;

  private DialogAlertTodoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layButtons, @NonNull ListView lvContent, @NonNull TextView tvChoice1,
      @NonNull TextView tvChoice2) {
    this.rootView = rootView;
    this.layButtons = layButtons;
    this.lvContent = lvContent;
    this.tvChoice1 = tvChoice1;
    this.tvChoice2 = tvChoice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root parent-derived layout params
    // without attaching it, so the returned view is the dialog root.
    View root = inflater.inflate(R.layout.dialog_alert_todo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertTodoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lay_buttons;
      LinearLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      id = R.id.lv_content;
      ListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_choice1;
      TextView tvChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice1 == null) {
        break missingId;
      }

      id = R.id.tv_choice2;
      TextView tvChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogAlertTodoBinding((LinearLayout) rootView, layButtons, lvContent, tvChoice1,
          tvChoice2);
    }
    // Example: with lay_buttons and lv_content found but tv_choice1 missing, id is R.id.tv_choice1
    // and tv_choice2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
