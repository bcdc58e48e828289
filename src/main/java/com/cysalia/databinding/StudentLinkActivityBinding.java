/*
 * Exposes the views of the activity_student_link layout: three buttons, two image views, an edit
 * text, an image button, a linear layout, two RecyclerView instances and a text view. The
 * protected constructor stores each of them in a public final field. The static inflate and bind
 * methods create a binding from the activity_student_link resource or from an already inflated
 * root, falling back to DataBindingUtil's default component.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;

public abstract class StudentLinkActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFriendRequest;

  @NonNull
  public final ImageView btnNextPage;

  @NonNull
  public final ImageView btnPreviousPage;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final EditText etxtIdOrMail;

  @NonNull
  public final ImageButton imgBtnSearch;

  @NonNull
  public final LinearLayout llLabels;

  @NonNull
  public final RecyclerView recyclerLinking;

  @NonNull
  public final RecyclerView recyclerPageNumber;

  @NonNull
  public final TextView txtSearchedUser;

  /**
   * Each argument is stored unchanged in the field of the same name, and the local field count
   * goes to ViewDataBinding. A subclass must pass the views in exactly this order.
   */
  protected StudentLinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFriendRequest, ImageView btnNextPage, ImageView btnPreviousPage, Button btnRemove,
      Button connectButton, EditText etxtIdOrMail, ImageButton imgBtnSearch,
      LinearLayout llLabels, RecyclerView recyclerLinking, RecyclerView recyclerPageNumber,
      TextView txtSearchedUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFriendRequest = btnFriendRequest;
    this.btnNextPage = btnNextPage;
    this.btnPreviousPage = btnPreviousPage;
    this.btnRemove = btnRemove;
    this.connectButton = connectButton;
    this.etxtIdOrMail = etxtIdOrMail;
    this.imgBtnSearch = imgBtnSearch;
    this.llLabels = llLabels;
    this.recyclerLinking = recyclerLinking;
    this.recyclerPageNumber = recyclerPageNumber;
    this.txtSearchedUser = txtSearchedUser;
  }

  @NonNull
  public static StudentLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) calls the four-argument overload with the default
    // component, so the parent only supplies layout parameters and the root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_student_link with the given component and returns the
    // binding DataBindingUtil creates for that layout.
    return ViewDataBinding.<StudentLinkActivityBinding>inflateInternal(inflater, R.layout.activity_student_link, root, attachToRoot, component);
  }

  @NonNull
  public static StudentLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached, with no layout
    // parameters from a container.
    return ViewDataBinding.<StudentLinkActivityBinding>inflateInternal(inflater, R.layout.activity_student_link, null, false, component);
  }

  public static StudentLinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentLinkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_student_link layout; the binding found for that
    // view is cast to this type.
    return (StudentLinkActivityBinding)bind(component, view, R.layout.activity_student_link);
  }
}
