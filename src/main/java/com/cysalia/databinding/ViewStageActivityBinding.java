/*
 * Declares typed references to the views of the stage details screen and one bindable
 * StageDetailsModel variable. Subclasses supply the located views through the constructor and
 * implement setStageDetailsModel, while getStageDetailsModel reads mStageDetailsModel directly.
 * Every static inflate and bind overload names the same layout resource, n_activity_view_stage,
 * and those without a component argument pass the library's default component.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.stages.model.StageDetailsModel;

public abstract class ViewStageActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCompleted;

  @NonNull
  public final Button btnEndSession;

  @NonNull
  public final TextView etxtLessonNote;

  @NonNull
  public final RecyclerView recyclerDocuments;

  @NonNull
  public final RecyclerView recyclerStage;

  @NonNull
  public final RecyclerView recyclerTopicSubTopic;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final RecyclerView recyclerYoutube;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtStage;

  @NonNull
  public final TextView txtSubStage;

  @NonNull
  public final TextView txtTime;

  /**
   * Nothing in this class assigns this field, so the getter returns null until a subclass stores a
   * model.
   */
  @Bindable
  protected StageDetailsModel mStageDetailsModel;

  /**
   * Assigns the views purely by parameter position. Several parameters share a type, so passing
   * two of them in swapped order would still compile and would bind the wrong view to a field.
   */
  protected ViewStageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompleted, Button btnEndSession, TextView etxtLessonNote,
      RecyclerView recyclerDocuments, RecyclerView recyclerStage, RecyclerView recyclerTopicSubTopic,
      RecyclerView recyclerVideos, RecyclerView recyclerYoutube, TextView tvDate, TextView txtDays,
      TextView txtStage, TextView txtSubStage, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleted = btnCompleted;
    this.btnEndSession = btnEndSession;
    this.etxtLessonNote = etxtLessonNote;
    this.recyclerDocuments = recyclerDocuments;
    this.recyclerStage = recyclerStage;
    this.recyclerTopicSubTopic = recyclerTopicSubTopic;
    this.recyclerVideos = recyclerVideos;
    this.recyclerYoutube = recyclerYoutube;
    this.tvDate = tvDate;
    this.txtDays = txtDays;
    this.txtStage = txtStage;
    this.txtSubStage = txtSubStage;
    this.txtTime = txtTime;
  }

  /**
   * Implemented by the concrete binding; this class only provides the matching getter.
   */
  public abstract void setStageDetailsModel(@Nullable StageDetailsModel stageDetailsModel);

  @Nullable
  public StageDetailsModel getStageDetailsModel() {
    return mStageDetailsModel;
  }

  @NonNull
  public static ViewStageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts any component object and passes the parent and attachToRoot
   * flag straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ViewStageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStageActivityBinding>inflateInternal(inflater, R.layout.n_activity_view_stage, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach the root, so the caller adds the returned view and no
   * parent layout params are applied during inflation.
   */
  @NonNull
  public static ViewStageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStageActivityBinding>inflateInternal(inflater, R.layout.n_activity_view_stage, null, false, component);
  }

  public static ViewStageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view must be the root of this layout.
   */
  @Deprecated
  public static ViewStageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStageActivityBinding)bind(component, view, R.layout.n_activity_view_stage);
  }
}
