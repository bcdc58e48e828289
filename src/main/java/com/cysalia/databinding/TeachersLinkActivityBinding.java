/*
 * Gives typed access to the fifteen named views of the activity_teachers_link layout. These are a
 * search field with its button and result text, paging controls, two lists, file and template
 * texts, and several action buttons. Each view is held in a public final field that the protected
 * constructor sets once. Static inflate and bind methods produce bindings for that layout. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;

public abstract class TeachersLinkActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button assignStageButton;
    @NonNull
    public final Button btnLinkRequest;
    /**
     * The paging controls are typed as ImageView, so only View and ImageView methods are available
     * on them without a cast.
     */
    @NonNull
    public final ImageView btnNextPage;
    @NonNull
    public final ImageView btnPreviousPage;
    @NonNull
    public final Button btnRemove;
    @NonNull
    public final Button btnUpload;
    @NonNull
    public final Button connectButton;
    @NonNull
    public final EditText etxtIdOrMail;
    @NonNull
    public final ImageButton imgBtnSearch;
    @NonNull
    public final LinearLayout llLabels;
    @NonNull
    public final RecyclerView recyclerLinking;
    @NonNull
    public final RecyclerView recyclerPageNumber;
    @NonNull
    public final TextView txtChooseFile;
    @NonNull
    public final TextView txtSearchedUser;
    @NonNull
    public final TextView txtTemplate;
    /**
     * Parameters are in the same order as the fields, and subclasses must pass each view in
     * exactly this position. Several share a type, so a swap would compile but bind the wrong
     * view.
     */
    protected TeachersLinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button assignStageButton
        , Button btnLinkRequest
        , ImageView btnNextPage
        , ImageView btnPreviousPage
        , Button btnRemove
        , Button btnUpload
        , Button connectButton
        , EditText etxtIdOrMail
        , ImageButton imgBtnSearch
        , LinearLayout llLabels
        , RecyclerView recyclerLinking
        , RecyclerView recyclerPageNumber
        , TextView txtChooseFile
        , TextView txtSearchedUser
        , TextView txtTemplate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignStageButton = assignStageButton;
        this.btnLinkRequest = btnLinkRequest;
        this.btnNextPage = btnNextPage;
        this.btnPreviousPage = btnPreviousPage;
        this.btnRemove = btnRemove;
        this.btnUpload = btnUpload;
        this.connectButton = connectButton;
        this.etxtIdOrMail = etxtIdOrMail;
        this.imgBtnSearch = imgBtnSearch;
        this.llLabels = llLabels;
        this.recyclerLinking = recyclerLinking;
        this.recyclerPageNumber = recyclerPageNumber;
        this.txtChooseFile = txtChooseFile;
        this.txtSearchedUser = txtSearchedUser;
        this.txtTemplate = txtTemplate;
    }
    @NonNull
    public static TeachersLinkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; the result is attached to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeachersLinkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<TeachersLinkActivityBinding>inflateInternal(inflater, R.layout.activity_teachers_link, root, attachToRoot, component);
    }
    @NonNull
    public static TeachersLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeachersLinkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a window or parent itself.
        return androidx.databinding.ViewDataBinding.<TeachersLinkActivityBinding>inflateInternal(inflater, R.layout.activity_teachers_link, null, false, component);
    }
    public static TeachersLinkActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeachersLinkActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of activity_teachers_link, the layout id
        // passed here.
        return (TeachersLinkActivityBinding)bind(component, view, R.layout.activity_teachers_link);
    }
}
