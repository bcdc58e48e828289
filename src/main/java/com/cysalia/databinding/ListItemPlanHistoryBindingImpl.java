/*
 * Fills a list row from two models: a LinearLayout root and four TextViews show a licence's
 * purchase date, time period, licence count and paid amount, and the licence-count view is hidden
 * for one user type. Each setter stores its model, sets that model's dirty bit and calls
 * requestRebind, and invalidateAll sets the invalidate-all bit. Later, executeBindings takes and
 * clears the bits under the object lock and rewrites only the views whose inputs are marked. The
 * licence bit drives the four texts, the user bit drives the visibility, and invalidate-all drives
 * both.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cysalia.BR;

public class ListItemPlanHistoryBindingImpl extends ListItemPlanHistoryBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-slot map; the five
     * views it returns sit in slots 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 receive the purchase date, time period, licence count and amount
     * paid, in that order, as executeBindings writes them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings fills a five-slot array with the root and the four text views, and the private
     * constructor then unpacks it.
     */
    public ListItemPlanHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPlanHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes nothing inside the models, so a model
        // whose getters start returning new values is shown again only after its setter is called
        // again or invalidateAll runs.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once its reference is held; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all four texts and the visibility even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x6 tests in
                // executeBindings, and it replaces the all-ones value the field starts with.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs, and again after any setter until
            // the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and returns false.
        if (BR.licenceModel == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException instead of
            // returning false.
            setLicenceModel((com.cysalia.model.LicenceModel) variable);
        }
        else if (BR.userDetailsModel == variableId) {
            setUserDetailsModel((com.cysalia.model.UserDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicenceModel(@Nullable com.cysalia.model.LicenceModel LicenceModel) {
        // The field is written before the dirty bit is set, so the pass that this request
        // schedules reads the new model.
        this.mLicenceModel = LicenceModel;
        synchronized(this) {
            // Bit 0x1 re-runs only the text branch, so a licence change leaves the visibility of
            // mboundView3 as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.licenceModel);
        super.requestRebind();
    }
    @Override
    public void setUserDetailsModel(@Nullable com.cysalia.model.UserDetailsModel UserDetailsModel) {
        // Bit 0x2 re-runs only the visibility branch; the four texts are not recomputed for a user
        // change.
        this.mUserDetailsModel = UserDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userDetailsModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int licenceModelLicenceCount = 0;
        float licenceModelAmountPaid = 0.0F;
        // Both model references are read once into locals, so one pass never mixes an old and a
        // new model.
        com.cysalia.model.UserDetailsModel userDetailsModel = mUserDetailsModel;
        int licenceModelTimePeriod = 0;
        java.lang.String licenceModelPurchaseDate = null;
        java.lang.String licenceCountText = null;
        java.lang.String timePeriodText = null;
        java.lang.String amountPaidText = null;
        java.lang.String purchaseDateText = null;
        java.lang.String userDetailsModelUserType = null;
        boolean userDetailsModelUserTypeEqualsS = false;
        int userDetailsModelUserTypeEqualsSViewGONEViewVISIBLE = 0;
        com.cysalia.model.LicenceModel licenceModel = mLicenceModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null licence the zero and null defaults stand, giving for example
                // "Licence count: 0", "Paid amount: 0.0" and "Purchase date:\nnull", because Java
                // concatenation writes a null reference as that word; an amount of 12.5 gives
                // "Paid amount: 12.5".
                if (licenceModel != null) {
                    // read licenceModel.licenceCount
                    licenceModelLicenceCount = licenceModel.getLicenceCount();
                    // read licenceModel.timePeriod
                    licenceModelTimePeriod = licenceModel.getTimePeriod();
                    // read licenceModel.amountPaid
                    licenceModelAmountPaid = licenceModel.getAmountPaid();
                    // read licenceModel.purchaseDate
                    licenceModelPurchaseDate = licenceModel.getPurchaseDate();
                }


                // read ("Licence count: ") + (licenceModel.licenceCount)
                licenceCountText = ("Licence count: ") + (licenceModelLicenceCount);
                // read ("Time duration: ") + (licenceModel.timePeriod)
                timePeriodText = ("Time duration: ") + (licenceModelTimePeriod);
                // read ("Paid amount: ") + (licenceModel.amountPaid)
                amountPaidText = ("Paid amount: ") + (licenceModelAmountPaid);
                // read ("Purchase date:\n") + (licenceModel.purchaseDate)
                purchaseDateText = ("Purchase date:\n") + (licenceModelPurchaseDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null model or null user type leaves the flag false, so the licence-count view
                // stays visible; only the exact, case-sensitive value "S" hides it.
                if (userDetailsModel != null) {
                    // read userDetailsModel.userType
                    userDetailsModelUserType = userDetailsModel.getUserType();
                }

                if (userDetailsModelUserType != null) {
                    // read userDetailsModel.userType.equals("S")
                    userDetailsModelUserTypeEqualsS = userDetailsModelUserType.equals("S");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(userDetailsModelUserTypeEqualsS) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read userDetailsModel.userType.equals("S") ? View.GONE : View.VISIBLE
                userDetailsModelUserTypeEqualsSViewGONEViewVISIBLE = ((userDetailsModelUserTypeEqualsS) ? (View.GONE) : (View.VISIBLE));
        }
        // mboundView1 gets the purchase date and mboundView3 the licence count; mboundView3 is
        // also the view whose visibility is set below.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, purchaseDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timePeriodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, licenceCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, amountPaidText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE takes mboundView3 out of the layout entirely, so no blank gap remains where the
            // licence count was.
            this.mboundView3.setVisibility(userDetailsModelUserTypeEqualsSViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): licenceModel
        flag 1 (0x2L): userDetailsModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): userDetailsModel.userType.equals("S") is false
        flag 4 (0x10L): userDetailsModel.userType.equals("S") is true
    flag mapping end*/
}
