/*
 * Binds one breakdown-alarm item onto a row of text views: fault code, fault source, solution
 * description, happen time, and a video-details text whose icon and wording depend on whether a
 * solution video is present. Each setter stores its value, ORs its own bit into mDirtyFlags,
 * notifies observers and asks for a rebind. executeBindings later takes and clears the flags under
 * the lock, then updates only the views whose mask matches. Label text changes only on a full
 * rebind, entity text on bit 0 or the full-rebind bit, and the click listener on bit 2 or the
 * full-rebind bit. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The concrete binding for the breakdown-alarm row; the view fields, entity and clickListener it
 * uses are inherited, because none are declared here.
 */
public class BreakDownAlarmDetailsBinding extends CarBreakDownAlarmDetailsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The one view that has no binding expression is located by id and placed in slot 10 of
        // the bindings array; it becomes the plain View passed fifth to the superclass.
        sViewsWithIds.put(2131296610, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: entity, bit 2: click listener, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public BreakDownAlarmDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 11 slots: slot 0 is the root layout,
        // slots 1 to 9 are the views with expressions, and slot 10 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BreakDownAlarmDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each index picks the view for that constructor parameter;
        // for example bindings[1] becomes faultSourceLabel and bindings[9] becomes
        // videoDetailsText, and a wrong index would bind the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Once the views are held in fields their tags are cleared, and setRootTag then marks the
        // root with this binding.
        this.faultCodeLabel.setTag(null);
        this.faultCodeText.setTag(null);
        this.solutionLabel.setTag(null);
        this.solutionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.faultSourceLabel.setTag(null);
        this.faultSourceText.setTag(null);
        this.happenTimeLabel.setTag(null);
        this.happenTimeText.setTag(null);
        this.videoDetailsText.setTag(null);
        setRootTag(root);
        // Without this call the flags would stay at -1 and the labels would not be built through
        // the intended full-rebind path.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x8; because 0x8 is part of
     * each mask (0x9, 0x8, 0xc), every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including the initial -1 before the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 18 to setEntity, 23 to setPosition and 8 to setClickListener, and returns
     * false for any other id so the caller can tell the variable does not belong to this layout;
     * id 23 still counts as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setEntity((com.evreza.hqcustomer.data.entity.alarm.CarBreakDownAlarmDetailsItemEntity) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.evreza.hqcustomer.data.entity.alarm.CarBreakDownAlarmDetailsItemEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Bit 0 only feeds mask 0x9, so a new entity rewrites the four values and the video
            // text but leaves the labels and the listener alone.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 18 that setVariable checks; requestRebind schedules executeBindings
        // rather than running it immediately, so several setter calls in a row are folded into one
        // pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 2 only feeds mask 0xc, so swapping the listener re-attaches it without
            // re-reading the entity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so field changes never trigger a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter running at the same moment
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityFaultSource = null;
        // The entity and listener are read once into locals so the whole pass works from one
        // consistent value.
        com.evreza.hqcustomer.data.entity.alarm.CarBreakDownAlarmDetailsItemEntity entity = this.entity;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String entityHappenTime = null;
        java.lang.String entitySolutionVideo = null;
        boolean entitySolutionVideoIsEmpty = false;
        android.graphics.drawable.Drawable videoDetailsDrawable = null;
        java.lang.String videoDetailsString = null;
        java.lang.String entitySolutionDescribe = null;
        java.lang.String entityFaultCode = null;

        java.lang.String faultCodeLabelString = null;
        java.lang.String faultSourceLabelString = null;
        java.lang.String solutionLabelString = null;
        java.lang.String happenTimeLabelString = null;
                if ((dirtyFlags & 0x9L) != 0) {



                    // A null entity leaves all five strings null, so the text views are cleared
                    // instead of keeping old text; a null solutionVideo then makes the empty check
                    // true.
                    if (entity != null) {
                        // read entity.faultSource
                        entityFaultSource = entity.getFaultSource();
                        // read entity.solutionVideo
                        entitySolutionVideo = entity.getSolutionVideo();
                        // read entity.solutionDescribe
                        entitySolutionDescribe = entity.getSolutionDescribe();
                        // read entity.happenTime
                        entityHappenTime = entity.getHappenTime();
                        // read entity.faultCode
                        entityFaultCode = entity.getFaultCode();
                    }
                    // read TextUtils.isEmpty(entity.solutionVideo)
                    entitySolutionVideoIsEmpty = android.text.TextUtils.isEmpty(entitySolutionVideo);
                if((dirtyFlags & 0x9L) != 0) {
                    if(entitySolutionVideoIsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // The icon and the text of videoDetailsText both switch on
                    // TextUtils.isEmpty(solutionVideo), which is true for null or "". Because both
                    // use the same condition, they always agree.
                    videoDetailsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoDetailsText.getContext(), ((entitySolutionVideoIsEmpty) ? (2131230979) : (2131230957)));
                    // Example: solutionVideo "" or null gives true and picks the first string
                    // resource, while any non-empty value picks the second, the same split the
                    // drawable uses.
                    videoDetailsString = ((entitySolutionVideoIsEmpty) ? (videoDetailsText.getResources().getString(2131820950)) : (videoDetailsText.getResources().getString(2131820635)));
                }
        if ((dirtyFlags & 0x8L) != 0) {
            // Each label is a resource string with ":" appended; since it does not depend on the
            // entity, it is built only when the full-rebind bit is set.
            faultCodeLabelString = (faultCodeLabel.getResources().getString(2131820631)) + (":");
            faultSourceLabelString = (faultSourceLabel.getResources().getString(2131820634)) + (":");
            solutionLabelString = (solutionLabel.getResources().getString(2131820632)) + (":");
            happenTimeLabelString = (happenTimeLabel.getResources().getString(2131820795)) + (":");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The mapping is faultCode to faultCodeText, solutionDescribe to solutionText,
            // faultSource to faultSourceText and happenTime to happenTimeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultCodeText, entityFaultCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.solutionText, entitySolutionDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultSourceText, entityFaultSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.happenTimeText, entityHappenTime);
            // The start drawable and the text of videoDetailsText are written in the same block,
            // so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.videoDetailsText, videoDetailsDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDetailsText, videoDetailsString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultCodeLabel, faultCodeLabelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultSourceLabel, faultSourceLabelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.solutionLabel, solutionLabelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.happenTimeLabel, happenTimeLabelString);
        }
        // Mask 0xc is bit 2 plus bit 3: the listener is applied when it changes or on a full
        // rebind, but an entity change alone (0x1) does not touch it. A null listener removes any
        // previous one.
        if ((dirtyFlags & 0xcL) != 0) {
            this.videoDetailsText.setOnClickListener(clickListener);
        }
    }
}
