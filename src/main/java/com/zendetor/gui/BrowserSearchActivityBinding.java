/*
 * Binds a search screen: a toolbar, a search card with an edit field and cancel text, a history
 * header with a clear-all action, a list, and one included empty-state layout. The static tables
 * tell mapBindings which slot of a 12-element array each view or included binding lands in, and
 * the constructor passes those views to the superclass. The screen's own views bind no values, so
 * the dirty-flag work only forwards invalidation, pending checks, lifecycle owner and execution to
 * the included binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.lifecycle.LifecycleOwner;

public final class BrowserSearchActivityBinding extends SearchBrowserBinding {
    /**
     * Describes the single included layout: the child is attached under slot 0 and its binding is
     * stored at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id rather than by binding tag to slots 2 through 11 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change reported by the included binding and bit 2 a full rebind; the initial
     * -1 marks every bit.
     */
    public long mDirtyFlags;

    static {
        // Twelve slots cover the root at 0, the included binding at 1 and the ten id-mapped views
        // at 2 through 11.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.mcvSearch, 3);
        sparseIntArray.put(R.id.icon, 4);
        sparseIntArray.put(R.id.etSearch, 5);
        sparseIntArray.put(R.id.cancel, 6);
        sparseIntArray.put(R.id.tvTitle, 7);
        sparseIntArray.put(R.id.line, 8);
        sparseIntArray.put(R.id.rlHistory, 9);
        sparseIntArray.put(R.id.clearAll, 10);
        sparseIntArray.put(R.id.recyclerView, 11);
    }

    public BrowserSearchActivityBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the view tree once and fills the 12-slot array from both static
        // tables.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BrowserSearchActivityBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes cancel (slot 6), clear-all (10), the search field (5), the included binding (1),
        // the search card (3) and the list (11) to the superclass.
        super(dataBindingComponent, root, (TextView) bindings[6], (TextView) bindings[10], (AppCompatEditText) bindings[5], (LabelRowBinding) bindings[1], (MaterialCardView) bindings[3], (RecyclerView) bindings[11]);
        this.mDirtyFlags = -1;
        ImageView imageView = (ImageView) bindings[4];
        LabelRowBinding labelRowBinding = (LabelRowBinding) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView textView = (TextView) bindings[7];
        // Registers the child binding with this binding so that the child is tied into this
        // binding's lifecycle.
        setContainedBinding(this.noRecord);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Replaces the -1 set above with the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included layout is invalidated as well, so a full rebind here also redraws the
        // empty-state view.
        this.noRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding's flags or the child's flags are non-zero.
        if (this.noRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so observations made through it follow the screen's
        // lifecycle.
        this.noRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; changes reported for any other local field are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNoRecord((LabelRowBinding) object, fieldId);
    }

    private boolean onChangeNoRecord(LabelRowBinding noRecord, int fieldId) {
        // Only field id 0 marks bit 1; any other property id from the child returns false and
        // leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because the only work in a pass is running
            // the child's bindings.
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings immediately instead of waiting for its own scheduled
        // pass.
        ViewDataBinding.executeBindingsOn(this.noRecord);
    }
}
