/*
 * Exposes the pending-requests screen's single RecyclerView as a typed field and provides the
 * static ways to get that binding. The inflate overloads either forward DataBindingUtil's default
 * component or call inflateInternal with R.layout.pending_requests_activity. The bind methods wrap
 * an existing root view of that layout. A subclass supplies the list view through the protected
 * constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The layout inflated here is R.layout.pending_requests_activity, even though the class name puts
 * the words in another order.
 */
public abstract class ActivityPendingRequestsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerRequestsList;

  /**
   * Stores the RecyclerView supplied by the subclass, once, into a final field.
   */
  protected ActivityPendingRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerRequestsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRequestsList = recyclerRequestsList;
  }

  @NonNull
  public static ActivityPendingRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPendingRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root and attaches the view only when attachToRoot is true, then casts the
    // result to this binding.
    return (ActivityPendingRequestsBinding) ViewDataBinding.inflateInternal(inflater, com.cysalia.R.layout.pending_requests_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPendingRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPendingRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and does not attach, so the caller must add the returned root to a view
    // tree.
    return (ActivityPendingRequestsBinding) ViewDataBinding.inflateInternal(inflater, com.cysalia.R.layout.pending_requests_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPendingRequestsBinding bind(@NonNull View view) {
    // The view must be the layout's root; its existing or newly created binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPendingRequestsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPendingRequestsBinding)bind(bindingComponent, view, com.cysalia.R.layout.pending_requests_activity);
  }
}
