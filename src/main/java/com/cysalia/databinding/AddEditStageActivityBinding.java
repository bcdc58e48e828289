/*
 * Declares the typed binding for n_activity_add_edit_stage. It has eighteen public view fields
 * (four buttons, three edit texts, five recycler views, four DropDnSpinners and two text views),
 * two bindable variables, and static inflate and bind factories. The constructor only stores the
 * views it is given. The abstract setters are left to a subclass, and the getters return the
 * stored fields. Every factory ends in ViewDataBinding with R.layout.n_activity_add_edit_stage,
 * and the overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;
import com.cysalia.stages.AddEditStageActivity;
import com.cysalia.stages.model.StageDetailsModel;

/**
 * Binding for n_activity_add_edit_stage, the add/edit stage screen. The days, time and lesson
 * note views show the StageDetailsModel; the buttons report to AddEditStageActivity.ClickListener.
 */
public abstract class AddEditStageActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddTopic;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnUploadFile;

    @NonNull
    public final EditText etxtDays;

    @NonNull
    public final EditText etxtLessonNote;

    @NonNull
    public final EditText etxtYoutube;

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
    public final DropDnSpinner spinnerStage;

    @NonNull
    public final DropDnSpinner spinnerSubStage;

    @NonNull
    public final DropDnSpinner spinnerSubtopic;

    @NonNull
    public final DropDnSpinner spinnerTopic;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView txtTime;

    /**
     * The model the days, time and lesson note views show; it may be null until the screen loads
     * its data.
     */
    @Bindable
    protected StageDetailsModel mStageDetailsModel;

    /**
     * Receives the screen's button actions; null is allowed by the setter's annotation.
     */
    @Bindable
    protected AddEditStageActivity.ClickListener mClickListener;

    /**
     * The subclass must pass the views in exactly this parameter order, because each one is
     * assigned by position, not by id.
     */
    protected AddEditStageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAddTopic,
            Button btnCancel,
            Button btnSave,
            Button btnUploadFile,
            EditText etxtDays,
            EditText etxtLessonNote,
            EditText etxtYoutube,
            RecyclerView recyclerDocuments,
            RecyclerView recyclerStage,
            RecyclerView recyclerTopicSubTopic,
            RecyclerView recyclerVideos,
            RecyclerView recyclerYoutube,
            DropDnSpinner spinnerStage,
            DropDnSpinner spinnerSubStage,
            DropDnSpinner spinnerSubtopic,
            DropDnSpinner spinnerTopic,
            TextView tvDate,
            TextView txtTime) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the super
        // call must come before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddTopic = btnAddTopic;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.btnUploadFile = btnUploadFile;
        this.etxtDays = etxtDays;
        this.etxtLessonNote = etxtLessonNote;
        this.etxtYoutube = etxtYoutube;
        this.recyclerDocuments = recyclerDocuments;
        this.recyclerStage = recyclerStage;
        this.recyclerTopicSubTopic = recyclerTopicSubTopic;
        this.recyclerVideos = recyclerVideos;
        this.recyclerYoutube = recyclerYoutube;
        this.spinnerStage = spinnerStage;
        this.spinnerSubStage = spinnerSubStage;
        this.spinnerSubtopic = spinnerSubtopic;
        this.spinnerTopic = spinnerTopic;
        this.tvDate = tvDate;
        this.txtTime = txtTime;
    }

    /**
     * The subclass is expected to store the model, mark it dirty and request a rebind rather than
     * update views directly.
     */
    public abstract void setStageDetailsModel(@Nullable StageDetailsModel stageDetailsModel);

    @Nullable
    public StageDetailsModel getStageDetailsModel() {
        return mStageDetailsModel;
    }

    /**
     * Like setStageDetailsModel, this takes effect on the next rebind.
     */
    public abstract void setClickListener(@Nullable AddEditStageActivity.ClickListener clickListener);

    @Nullable
    public AddEditStageActivity.ClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static AddEditStageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on every call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static AddEditStageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<AddEditStageActivityBinding>inflateInternal(inflater, R.layout.n_activity_add_edit_stage, root, attachToRoot, component);
    }

    @NonNull
    public static AddEditStageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root that the caller must set as content or add to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static AddEditStageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag give the root no layout params from a container.
        return ViewDataBinding.<AddEditStageActivityBinding>inflateInternal(inflater, R.layout.n_activity_add_edit_stage, null, false, component);
    }

    public static AddEditStageActivityBinding bind(@NonNull View view) {
        // Reuses a binding already attached to the view instead of creating a second one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static AddEditStageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated n_activity_add_edit_stage for the cast to hold.
        return (AddEditStageActivityBinding)bind(component, view, R.layout.n_activity_add_edit_stage);
    }
}
