/*
 * Holds typed references to the fragment_individual layout's views: a student-name TextView, two
 * DropDnSpinner pickers, a text field and a button. It also provides static factories that produce
 * a binding for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass the
 * fragment_individual layout id to ViewDataBinding.inflateInternal, or to bind for a view tree
 * that already exists. Being abstract, the class relies on a subclass such as
 * IndividualFragmentBindingImpl to resolve the views and pass them to the protected constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

@SuppressWarnings("unchecked")
public abstract class IndividualFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button assignButton;

  @NonNull
  public final EditText etxtOutcomeObservations;

  @NonNull
  public final DropDnSpinner spinnerStage;

  @NonNull
  public final DropDnSpinner spinnerSubStage;

  @NonNull
  public final TextView txtStudentName;

  /**
   * Stores each resolved view unchanged in its final field, so the fields are fixed for the
   * binding's lifetime. _localFieldCount is passed through as the count of observable fields
   * ViewDataBinding tracks.
   */
  protected IndividualFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button assignButton, EditText etxtOutcomeObservations, DropDnSpinner spinnerStage,
      DropDnSpinner spinnerSubStage, TextView txtStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignButton = assignButton;
    this.etxtOutcomeObservations = etxtOutcomeObservations;
    this.spinnerStage = spinnerStage;
    this.spinnerSubStage = spinnerSubStage;
    this.txtStudentName = txtStudentName;
  }

  @NonNull
  public static IndividualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the inflated tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<IndividualFragmentBinding>inflateInternal(inflater, R.layout.fragment_individual, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<IndividualFragmentBinding>inflateInternal(inflater, R.layout.fragment_individual, null, false, component);
  }

  public static IndividualFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from the fragment_individual layout.
    return (IndividualFragmentBinding)bind(component, view, R.layout.fragment_individual);
  }
}
