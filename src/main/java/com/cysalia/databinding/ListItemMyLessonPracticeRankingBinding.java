/*
 * Abstract binding for a practice-ranking row with four bindable properties: the flag mIsItSelf, a
 * rank, a name and a practice time. Every inflate and bind overload resolves to
 * list_item_my_lesson_practice_ranking. Overloads without a component default to
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, and each getter only returns
 * its field.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public abstract class ListItemMyLessonPracticeRankingBinding extends ViewDataBinding {
  /**
   * Primitive fields start as false and 0, so getIsItSelf and getRanking return those until their
   * setters run; the two String fields start as null.
   */
  @Bindable
  protected boolean mIsItSelf;

  @Bindable
  protected int mRanking;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPracticeTime;

  /**
   * Only passes its arguments to ViewDataBinding; this class declares no view fields.
   */
  protected ListItemMyLessonPracticeRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsItSelf(boolean isItSelf);

  public boolean getIsItSelf() {
    return mIsItSelf;
  }

  public abstract void setRanking(int ranking);

  public int getRanking() {
    return mRanking;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPracticeTime(@Nullable String practiceTime);

  @Nullable
  public String getPracticeTime() {
    return mPracticeTime;
  }

  @NonNull
  public static ListItemMyLessonPracticeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyLessonPracticeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMyLessonPracticeRankingBinding>inflateInternal(inflater, R.layout.list_item_my_lesson_practice_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyLessonPracticeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyLessonPracticeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated root is not attached to any parent.
    return ViewDataBinding.<ListItemMyLessonPracticeRankingBinding>inflateInternal(inflater, R.layout.list_item_my_lesson_practice_ranking, null, false, component);
  }

  public static ListItemMyLessonPracticeRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyLessonPracticeRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_my_lesson_practice_ranking.
    return (ListItemMyLessonPracticeRankingBinding)bind(component, view, R.layout.list_item_my_lesson_practice_ranking);
  }
}
