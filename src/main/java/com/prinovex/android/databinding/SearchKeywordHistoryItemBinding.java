/*
 * Binds a SearchKeywordItemVM to a one-view layout: the TextView shows the view model's
 * searchKeyword, and clicks on it go to the view model's itemClick. Setting the view model, either
 * directly or through setVariable, watches it in observer slot 0, raises dirty bit 0x1 and asks
 * for a rebind. invalidateAll raises bit 0x2 instead. executeBindings takes and clears the dirty
 * bits under the object lock, then rewrites the text and the click listener when either bit is
 * set. The static inflate and bind methods create instances, and every path ends in bind, which
 * checks the root's layout tag first.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.search.SearchKeywordItemVM;

public class SearchKeywordHistoryItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView tvChannel;
    // variables
    @Nullable
    private SearchKeywordItemVM mSearchHistoryItemVM;
    /**
     * Click listener kept across rebinds. executeBindings creates it on first use and points it at
     * the current view model on each pass, so no new listener is allocated per rebind.
     */
    private OnClickListenerImpl mSearchHistoryItemVMItemClickAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1;

    public SearchKeywordHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observer slot, slot 0, which setSearchHistoryItemVM uses
        // for the view model.
        super(bindingComponent, root, 1);
        // Maps one view from the root. Index 0 is the TextView, so the root view and the TextView
        // are the same object.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvChannel = (TextView) bindings[0];
        // Clears the layout tag that bind checked; setRootTag on the next line then ties this
        // binding to the root view.
        this.tvChannel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills the TextView even if no view model is
        // ever set. In that case the text and the listener are both null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 0x2 alone still passes the 0x3 test in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including bits raised by a field change that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 114 is accepted, the same id that setSearchHistoryItemVM passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (114 == variableId) {
            setSearchHistoryItemVM((SearchKeywordItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchHistoryItemVM(@Nullable SearchKeywordItemVM SearchHistoryItemVM) {
        // Moves observer slot 0 onto the new view model, or stops observing when it is null, so
        // later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, SearchHistoryItemVM);
        this.mSearchHistoryItemVM = SearchHistoryItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Nullable
    public SearchKeywordItemVM getSearchHistoryItemVM() {
        return mSearchHistoryItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. Only slot 0 is
        // used, so every other value returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSearchHistoryItemVM((SearchKeywordItemVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchHistoryItemVM(SearchKeywordItemVM SearchHistoryItemVM, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Any other property id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them inside one lock. A change that arrives
        // during this pass sets fresh bits and schedules another rebind instead of being wiped
        // out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchHistoryItemVMSearchKeyword = null;
        android.view.View.OnClickListener searchHistoryItemVMItemClickAndroidViewViewOnClickListener = null;
        SearchKeywordItemVM searchHistoryItemVM = mSearchHistoryItemVM;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model both locals stay null, so the TextView is blanked and its
            // click listener removed.
            if (searchHistoryItemVM != null) {
                // read searchHistoryItemVM.searchKeyword
                searchHistoryItemVMSearchKeyword = searchHistoryItemVM.searchKeyword;
                // read searchHistoryItemVM::itemClick
                searchHistoryItemVMItemClickAndroidViewViewOnClickListener = (((mSearchHistoryItemVMItemClickAndroidViewViewOnClickListener == null) ? (mSearchHistoryItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchHistoryItemVMItemClickAndroidViewViewOnClickListener).setValue(searchHistoryItemVM));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvChannel.setOnClickListener(searchHistoryItemVMItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvChannel, searchHistoryItemVMSearchKeyword);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SearchKeywordItemVM value;

        public OnClickListenerImpl setValue(SearchKeywordItemVM value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings pass null to
            // setOnClickListener. A listener therefore never stays attached with no view model to
            // call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the view model stored by the most recent setValue.
            this.value.itemClick(arg0);
        }
    }

    @NonNull
    public static SearchKeywordHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchKeywordHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SearchKeywordHistoryItemBinding>inflate(inflater, R.layout.search_keyword_history_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchKeywordHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchKeywordHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check and construction.
        return bind(inflater.inflate(R.layout.search_keyword_history_item, null, false), bindingComponent);
    }

    @NonNull
    public static SearchKeywordHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchKeywordHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/search_keyword_history_item_0". A view with any
        // other tag, or no tag, is rejected with a RuntimeException that names the tag it found.
        if (!"layout/search_keyword_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchKeywordHistoryItemBinding(bindingComponent, view);
    }
}
