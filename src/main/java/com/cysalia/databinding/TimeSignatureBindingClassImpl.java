/*
 * Fills a metronome time signature row from its TimeSignatureModel. The accent count and accent
 * repeat count go as text into the two TextViews, and the root background is white when the model
 * is selected and gray_light otherwise. setTimeSignatureModel sets dirty bit 0x2 and requests a
 * rebind, while invalidateAll sets bit 0x4. executeBindings copies and clears the flags under the
 * lock, then recomputes and writes all three views whenever either bit is set. The position value
 * is stored but read by no binding expression.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.TimeSignatureModel;

public class TimeSignatureBindingClassImpl extends TimeSignatureBindingClass {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TimeSignatureBindingClassImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimeSignatureBindingClassImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared on each mapped view before setRootTag stores this binding on the root.
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only position and timeSignatureModel are accepted. Any other id returns false.
        boolean variableSet = true;
        if (BR.position == variableId) {
            // The cast unboxes, so a null or non-Integer value throws instead of setting the
            // position.
            setPosition((Integer) variable);
        }
        else if (BR.timeSignatureModel == variableId) {
            setTimeSignatureModel((com.cysalia.model.TimeSignatureModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // No dirty bit or rebind follows, so a new position alone leaves the row unchanged.
        this.mPosition = Position;
    }

    @Override
    public void setTimeSignatureModel(@Nullable TimeSignatureModel TimeSignatureModel) {
        this.mTimeSignatureModel = TimeSignatureModel;
        synchronized(this) {
            // The flag is set before notifying listeners and requesting the rebind, so the pending
            // pass sees the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeSignatureModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets a setter running during the pass set a
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeSignatureModelAccentCountInt = null;
        int timeSignatureModelAccentCount = 0;
        int colorWhiteColorGrayLight = 0;
        java.lang.String timeSignatureModelAccentRepeatCountInt = null;
        com.cysalia.model.TimeSignatureModel timeSignatureModel = mTimeSignatureModel;
        boolean timeSignatureModelIsSelected = false;
        int timeSignatureModelAccentRepeatCount = 0;

        // Mask 0x6 covers the model bit and the invalidateAll bit, and the initial all-ones value
        // also matches.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves the defaults, so both texts read 0 and the background is
                // gray_light.
                if (timeSignatureModel != null) {
                    // read timeSignatureModel.accentCount
                    timeSignatureModelAccentCount = timeSignatureModel.getAccentCount();
                    // read timeSignatureModel.accentRepeatCount
                    timeSignatureModelAccentRepeatCount = timeSignatureModel.getAccentRepeatCount();
                    // read timeSignatureModel.isSelected()
                    timeSignatureModelIsSelected = timeSignatureModel.isSelected();
                }


                // read String.valueOf(timeSignatureModel.accentCount)
                timeSignatureModelAccentCountInt = java.lang.String.valueOf(timeSignatureModelAccentCount);
                // read String.valueOf(timeSignatureModel.accentRepeatCount)
                timeSignatureModelAccentRepeatCountInt = java.lang.String.valueOf(timeSignatureModelAccentRepeatCount);
                if((dirtyFlags & 0x6L) != 0) {
                    if(timeSignatureModelIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                 // read (timeSignatureModel.isSelected()) ? @color/white : @color/gray_light
                colorWhiteColorGrayLight = ((timeSignatureModelIsSelected) ? (getColorFromResource(llMain, R.color.white)) : (getColorFromResource(llMain, R.color.gray_light)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For a selected model with accentCount 3 and accentRepeatCount 2, the row shows 3 and
            // 2 on white. The color is resolved through llMain and wrapped as a drawable for the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMain, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWhiteColorGrayLight));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeSignatureModelAccentCountInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeSignatureModelAccentRepeatCountInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
