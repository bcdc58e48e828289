/*
 * Gives typed access to the six views of the pie_view layout: a title, a no-data message, the pie
 * chart and its container, a centre text and a container for data hints. The binding is created by
 * inflating pie_view or by wrapping a view already inflated from it. Each short inflate or bind
 * form fills in DataBindingUtil's default component and calls its deprecated counterpart, which
 * hands R.layout.pie_view to ViewDataBinding.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.util.pieview.PieView;

public abstract class FragmentPieViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pieDataHintContainer;

  @NonNull
  public final TextView pieTitle;

  @NonNull
  public final PieView pieView;

  @NonNull
  public final LinearLayout pieViewContainer;

  @NonNull
  public final TextView txtCenterData;

  @NonNull
  public final TextView txtNoData;

  /**
   * Parameters follow alphabetical field order, not their order in the layout; the subclass must
   * pass each view in the matching position, because swapping two views of the same type would
   * still compile.
   */
  protected FragmentPieViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pieDataHintContainer, TextView pieTitle, PieView pieView,
      LinearLayout pieViewContainer, TextView txtCenterData, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieDataHintContainer = pieDataHintContainer;
    this.pieTitle = pieTitle;
    this.pieView = pieView;
    this.pieViewContainer = pieViewContainer;
    this.txtCenterData = txtCenterData;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentPieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<FragmentPieViewBinding>inflateInternal(inflater, R.layout.pie_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<FragmentPieViewBinding>inflateInternal(inflater, R.layout.pie_view, null, false, component);
  }

  public static FragmentPieViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPieViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from pie_view.
    return (FragmentPieViewBinding)bind(component, view, R.layout.pie_view);
  }
}
