/*
 * Binds a topic/subtopic row: the text shows topicName and subTopicName joined by " | ", the row
 * background switches between selected and unselected drawables by the model's isSelected(), and
 * the remove image is hidden while viewing is true. Setters set dirty bits 0x1 (viewing), 0x2
 * (listener) and 0x4 (model), and invalidateAll sets 0x8. executeBindings takes these bits under
 * the lock and updates only the views they cover. Clicks on the row and on the image go through
 * OnClickListener objects with source ids 1 and 2. _internalCallbackOnClick turns them into
 * onClickItemTopicSubTopic or onClickRemoveTopicSubTopic with the current model.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;

public class ListItemStageTopicSubtopicBindingImpl extends ListItemStageTopicSubtopicBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    private long mDirtyFlags = -1L;

    public ListItemStageTopicSubtopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemStageTopicSubtopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields; onFieldChange below likewise always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask in executeBindings (0x9, 0xc and 0x8), so this one
                // bit rewrites all views.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at its
        // cast.
        if (BR.viewing == variableId) {
            // The cast unboxes, so a null value for viewing throws NullPointerException.
            setViewing((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.cysalia.stages.IStageItemClickListener) variable);
        }
        else if (BR.stageTopicSubtopicModel == variableId) {
            setStageTopicSubtopicModel((com.cysalia.model.StageTopicSubtopicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewing(boolean Viewing) {
        this.mViewing = Viewing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewing);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.cysalia.stages.IStageItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setStageTopicSubtopicModel(@Nullable com.cysalia.model.StageTopicSubtopicModel StageTopicSubtopicModel) {
        this.mStageTopicSubtopicModel = StageTopicSubtopicModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stageTopicSubtopicModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a concurrent setter survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewing = mViewing;
        com.cysalia.stages.IStageItemClickListener clickListener = mClickListener;
        com.cysalia.model.StageTopicSubtopicModel stageTopicSubtopicModel = mStageTopicSubtopicModel;

        java.lang.String stageTopicSubtopicModelTopicName = null;
        java.lang.String stageTopicSubtopicModelSubTopicName = null;
        int viewingViewGONEViewVISIBLE = 0;
        boolean stageTopicSubtopicModelIsSelected = false;
        java.lang.String stageTopicSubtopicModelTopicNameStageTopicSubtopicModelSubTopicName = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableShapeTopicSubtopicSelectedMboundView0AndroidDrawableShapeTopicSubtopicUnselected = null;

        // 0x9 is viewing (0x1) or full (0x8). Bits 0x40 and 0x80 only mark, on the local copy,
        // which branch of viewing was taken. Example: viewing true gives View.GONE for the remove
        // image, false gives View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(viewing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read viewing ? View.GONE : View.VISIBLE
            viewingViewGONEViewVISIBLE = ((viewing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is model (0x4) or full (0x8). A null model leaves both names null and isSelected
        // false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (stageTopicSubtopicModel != null) {
                    // read stageTopicSubtopicModel.topicName
                    stageTopicSubtopicModelTopicName = stageTopicSubtopicModel.getTopicName();
                    // read stageTopicSubtopicModel.subTopicName
                    stageTopicSubtopicModelSubTopicName = stageTopicSubtopicModel.getSubTopicName();
                    // read stageTopicSubtopicModel.isSelected()
                    stageTopicSubtopicModelIsSelected = stageTopicSubtopicModel.isSelected();
                }
            // 0x10 marks the unselected branch and 0x20 the selected one, again only on the local
            // copy.
            if((dirtyFlags & 0xcL) != 0) {
                if(stageTopicSubtopicModelIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read stageTopicSubtopicModel.topicName + (" | ")
            stageTopicSubtopicModelTopicNameStageTopicSubtopicModelSubTopicName = (stageTopicSubtopicModelTopicName) + (" | ");
            // read stageTopicSubtopicModel.topicName + (" | ") + stageTopicSubtopicModel.subTopicName
            stageTopicSubtopicModelTopicNameStageTopicSubtopicModelSubTopicName = (stageTopicSubtopicModelTopicNameStageTopicSubtopicModelSubTopicName) + (stageTopicSubtopicModelSubTopicName);

            // A null model falls to the unselected drawable because isSelected stays false; the
            // drawable is looked up again on each model change.
            mboundView0AndroidDrawableShapeTopicSubtopicSelectedMboundView0AndroidDrawableShapeTopicSubtopicUnselected = ((stageTopicSubtopicModelIsSelected) ? (getDrawableFromResource(mboundView0, R.drawable.shape_topic_subtopic_selected)) : (getDrawableFromResource(mboundView0, R.drawable.shape_topic_subtopic_unselected)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableShapeTopicSubtopicSelectedMboundView0AndroidDrawableShapeTopicSubtopicUnselected);
            // Names "Math" and "Algebra" give "Math | Algebra"; with a null model both names are
            // null and Java concatenation writes them out as "null | null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stageTopicSubtopicModelTopicNameStageTopicSubtopicModelSubTopicName);
        }
        // Listeners are attached only on a full rebind; they read mClickListener at click time,
        // and the listener bit 0x2 appears in no mask, so setClickListener changes no view.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback35);
            this.mboundView2.setOnClickListener(mCallback36);
        }
        // Only the remove image's visibility depends on viewing; the row and text stay visible
        // either way.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(viewingViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A null listener drops the click; the model is passed unchecked and may be null.
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.cysalia.stages.IStageItemClickListener clickListener = mClickListener;
                // stageTopicSubtopicModel
                com.cysalia.model.StageTopicSubtopicModel stageTopicSubtopicModel = mStageTopicSubtopicModel;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickItemTopicSubTopic(stageTopicSubtopicModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.cysalia.stages.IStageItemClickListener clickListener = mClickListener;
                // stageTopicSubtopicModel
                com.cysalia.model.StageTopicSubtopicModel stageTopicSubtopicModel = mStageTopicSubtopicModel;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickRemoveTopicSubTopic(stageTopicSubtopicModel);
                }
                break;
            }
        }
    }
}
