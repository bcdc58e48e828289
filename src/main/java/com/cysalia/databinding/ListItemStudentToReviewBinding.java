/*
 * Declares what a row for a student awaiting review exposes: the review button and circular
 * profile image as final view fields, and position, name and stage as bindable values in protected
 * fields. The concrete subclass supplies the setters that store these and trigger a rebind. The
 * static inflate and bind methods fix the layout to list_item_student_to_review and forward to
 * ViewDataBinding; the non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one student waiting for stage approval: photo, name, the "stage.subStage" text
 * and the review button.
 */
public abstract class ListItemStudentToReviewBinding extends ViewDataBinding {

    /**
     * No binding expression drives this view; any click handling must be attached by the code
     * holding the binding.
     */
    @NonNull
    public final Button btnReview;

    @NonNull
    public final CircleImageView profileImage;

    /**
     * Kept for the holder of the binding and read back through getPosition; nothing in the layout
     * displays it.
     */
    @Bindable
    protected int mPosition;

    @Bindable
    protected String mName;

    /**
     * The raw stage string; the row shows it after "Stage ", so "2.1" appears as "Stage 2.1".
     */
    @Bindable
    protected String mStage;

    /**
     * Receives views the subclass already found in the inflated hierarchy; nothing here checks
     * that they came from this layout.
     */
    protected ListItemStudentToReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnReview,
            CircleImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReview = btnReview;
        this.profileImage = profileImage;
    }

    public abstract void setPosition(int position);

    /**
     * Returns the last value passed to setPosition, or 0 before any call.
     */
    public int getPosition() {
        return mPosition;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setStage(@Nullable String stage);

    @Nullable
    public String getStage() {
        return mStage;
    }

    @NonNull
    public static ListItemStudentToReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list's parent with attachToRoot false gives the row the parent's layout
        // params while leaving its attachment to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStudentToReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<ListItemStudentToReviewBinding>inflateInternal(inflater, R.layout.list_item_student_to_review, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemStudentToReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStudentToReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root's layout attributes get no LayoutParams from a container; use
        // the three-argument inflate when they matter.
        return ViewDataBinding.<ListItemStudentToReviewBinding>inflateInternal(inflater, R.layout.list_item_student_to_review, null, false, component);
    }

    public static ListItemStudentToReviewBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout, such as a row being reused.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemStudentToReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated list_item_student_to_review for the cast to hold.
        return (ListItemStudentToReviewBinding)bind(component, view, R.layout.list_item_student_to_review);
    }
}
