/*
 * Concrete data binding for a list screen with a toolbar, a select-all row, a recycler view and a
 * send card. It maps 11 view slots, passes eight of them to BatchChoiceActivityBinding and binds
 * the view at slot 1 through ViewUtils before flagging a first rebind. It has no variables or
 * observed fields, so executeBindings only resets the dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class SelectListBinding extends BatchChoiceActivityBinding {

    /**
     * Slot indices for views found by id. Slot 0 is not listed; the constructor reads it as the
     * root ConstraintLayout.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.powerby, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.ivClose, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.llAll, 5);
        sparseIntArray.put(R.id.ivSelectStatus, 6);
        sparseIntArray.put(R.id.recyclerView, 7);
        sparseIntArray.put(R.id.mcvSend, 8);
        sparseIntArray.put(R.id.btSend, 9);
        sparseIntArray.put(R.id.bottomGroup, 10);
    }

    public SelectListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIds));
    }

    public SelectListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each cast must
        // match that slot's view type or ClassCastException is thrown. Slots 1, 2 and 9 are not
        // passed to the superclass; slot 1 is bound separately below.
        super(component, view, (Group) bindings[10], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[5], (MaterialCardView) bindings[8], (RecyclerView) bindings[7], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        // Binds the included layout at index 1, if present
        Object included = bindings[1];
        if (included != null) {
            ViewUtils.bind((View) included);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id, so a caller is never told a variable is unknown.
        return true;
    }
}
