/*
 * Declares the typed binding for the list_item_practice_journal layout: public handles to six
 * views with ids (one ImageView and five TextViews) plus the PracticeJournalResponseModel the row
 * shows. The constructor only stores the views a subclass passes in. Setting the model is
 * abstract, so the subclass decides how a change marks the binding dirty and rebinds. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.model.PracticeJournalResponseModel;

public abstract class ListItemPracticeJournalBinding extends ViewDataBinding {

    /**
     * These view fields are assigned once in the constructor from the subclass's bindings array
     * and are never reassigned.
     */
    @NonNull
    public final ImageView imvTag;
    @NonNull
    public final TextView txvAudioFile;
    @NonNull
    public final TextView txvOutObs;
    @NonNull
    public final TextView txvPracticeDate;
    @NonNull
    public final TextView txvPracticeTime;
    @NonNull
    public final TextView txvTeacherComment;

    /**
     * Written only by the subclass setter; null until a model is set, and returned as is by the
     * getter below.
     */
    @Bindable
    protected PracticeJournalResponseModel mPracticeJournalResponseModel;

    /**
     * Views are matched by position, so a subclass that passes them in another order would store
     * them in the wrong fields.
     */
    protected ListItemPracticeJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imvTag, TextView txvAudioFile, TextView txvOutObs, TextView txvPracticeDate,
        TextView txvPracticeTime, TextView txvTeacherComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvTag = imvTag;
        this.txvAudioFile = txvAudioFile;
        this.txvOutObs = txvOutObs;
        this.txvPracticeDate = txvPracticeDate;
        this.txvPracticeTime = txvPracticeTime;
        this.txvTeacherComment = txvTeacherComment;
    }

    public abstract void setPracticeJournalResponseModel(@Nullable PracticeJournalResponseModel practiceJournalResponseModel);

    @Nullable
    public PracticeJournalResponseModel getPracticeJournalResponseModel() {
        return mPracticeJournalResponseModel;
    }

    @NonNull
    public static ListItemPracticeJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used, so binding adapters registered there
        // apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemPracticeJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ListItemPracticeJournalBinding>inflateInternal(inflater, com.cysalia.R.layout.list_item_practice_journal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemPracticeJournalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemPracticeJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is created detached and without parent layout parameters.
        return ViewDataBinding.<ListItemPracticeJournalBinding>inflateInternal(inflater, com.cysalia.R.layout.list_item_practice_journal, null, false, bindingComponent);
    }
    public static ListItemPracticeJournalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemPracticeJournalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from list_item_practice_journal; the returned binding
        // is cast to this type.
        return (ListItemPracticeJournalBinding)bind(bindingComponent, view, com.cysalia.R.layout.list_item_practice_journal);
    }
}
