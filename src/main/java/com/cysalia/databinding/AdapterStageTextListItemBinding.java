/*
 * Declares the typed binding for adapter_stage_text_list_item. It exposes the tvStageCount view,
 * the stage string variable and static inflate and bind factories, which all resolve through
 * ViewDataBinding with that layout id. setStage is abstract; a subclass flags the change and
 * requests a rebind, so the view updates on the next frame, not at once. getStage returns the
 * stored field without reading the view.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for R.layout.adapter_stage_text_list_item, one stage number in the stage strip. The
 * stage variable is the text of tvStageCount.
 */
public abstract class AdapterStageTextListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStageCount;

  /**
   * May be null; the subclass passes it unchanged to TextViewBindingAdapter.setText.
   */
  @Bindable
  protected String mStage;

  /**
   * The subclass passes 0 for _localFieldCount because the String variable is not observable.
   */
  protected AdapterStageTextListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvStageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStageCount = tvStageCount;
  }

  public abstract void setStage(@Nullable String stage);

  @Nullable
  public String getStage() {
    return mStage;
  }

  @NonNull
  public static AdapterStageTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStageTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStageTextListItemBinding>inflateInternal(inflater, R.layout.adapter_stage_text_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStageTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view that the caller must add to a parent, for example a RecyclerView
    // row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStageTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view gets no layout params from a parent at inflation.
    return ViewDataBinding.<AdapterStageTextListItemBinding>inflateInternal(inflater, R.layout.adapter_stage_text_list_item, null, false, component);
  }

  public static AdapterStageTextListItemBinding bind(@NonNull View view) {
    // Reuses an existing binding for the view if one is attached.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStageTextListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_stage_text_list_item.
    return (AdapterStageTextListItemBinding)bind(component, view, R.layout.adapter_stage_text_list_item);
  }
}
