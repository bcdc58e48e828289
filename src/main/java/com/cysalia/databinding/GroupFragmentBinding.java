/*
 * Holds typed references to the fragment_group layout's views: a button, a text field and three
 * DropDnSpinner pickers. It also provides static factories that produce a binding for that layout.
 * Inflate overloads without a component pass DataBindingUtil.getDefaultComponent() on to their
 * deprecated counterparts, which call ViewDataBinding.inflateInternal with the fragment_group
 * layout id. The bind overloads follow the same path for a view tree that already exists. The
 * class is abstract, and a subclass such as GroupFragmentBindingImpl supplies the resolved views
 * through the protected constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

@SuppressWarnings("unchecked")
public abstract class GroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button assignButton;

  @NonNull
  public final EditText etxtOutcomeObservations;

  @NonNull
  public final DropDnSpinner spinnerClass;

  @NonNull
  public final DropDnSpinner spinnerStage;

  @NonNull
  public final DropDnSpinner spinnerSubStage;

  /**
   * Each view argument is kept as-is in a final field, so callers reach exactly the objects the
   * subclass resolved. _localFieldCount goes to ViewDataBinding as the number of observable fields
   * it tracks.
   */
  protected GroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button assignButton, EditText etxtOutcomeObservations, DropDnSpinner spinnerClass,
      DropDnSpinner spinnerStage, DropDnSpinner spinnerSubStage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignButton = assignButton;
    this.etxtOutcomeObservations = etxtOutcomeObservations;
    this.spinnerClass = spinnerClass;
    this.spinnerStage = spinnerStage;
    this.spinnerSubStage = spinnerSubStage;
  }

  @NonNull
  public static GroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree; with
    // true, the tree is also added to root.
    return ViewDataBinding.<GroupFragmentBinding>inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @NonNull
  public static GroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent-derived layout parameters and stays
    // detached.
    return ViewDataBinding.<GroupFragmentBinding>inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  public static GroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from the fragment_group layout.
    return (GroupFragmentBinding)bind(component, view, R.layout.fragment_group);
  }
}
