/*
 * Declares the typed binding for adapter_topic_subtopic_item_layout, with one public view,
 * tvTopic, and no variables. Its static inflate and bind factories all resolve through
 * ViewDataBinding with that layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for R.layout.adapter_topic_subtopic_item_layout. tvTopic carries a delete icon as its
 * right compound drawable; the adapters test touches against it.
 */
public abstract class AdapterTopicSubtopicItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTopic;

  /**
   * The subclass passes 0 for _localFieldCount because the layout has no observable data.
   */
  protected AdapterTopicSubtopicItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static AdapterTopicSubtopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All three-argument calls share the four-argument path with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTopicSubtopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller, typically a RecyclerView adapter, adds the returned
    // view to its parent.
    return ViewDataBinding.<AdapterTopicSubtopicItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_topic_subtopic_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTopicSubtopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTopicSubtopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params at inflation.
    return ViewDataBinding.<AdapterTopicSubtopicItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_topic_subtopic_item_layout, null, false, component);
  }

  public static AdapterTopicSubtopicItemLayoutBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTopicSubtopicItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_topic_subtopic_item_layout.
    return (AdapterTopicSubtopicItemLayoutBinding)bind(component, view, R.layout.adapter_topic_subtopic_item_layout);
  }
}
