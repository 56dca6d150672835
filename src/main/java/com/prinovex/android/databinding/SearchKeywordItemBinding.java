/*
 * Binds a SearchKeywordItemVM to a row of three views: a LinearLayout root that takes the click, a
 * TextView showing searchKeyword, and an ImageView shown only when the view model's isFirst() is
 * true. The view model is watched in observer slot 0. Setting it raises dirty bit 0x1, while
 * invalidateAll raises bit 0x2. executeBindings snapshots and clears those bits under the lock,
 * reads all three values from the view model in one step, and writes all three views whenever
 * either bit is set. The static inflate overloads all lead into bind, which checks the root's
 * layout tag before constructing.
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

public class SearchKeywordItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView tvChannel;
    /**
     * ImageView at binding index 2. Its visibility follows isFirst().
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private SearchKeywordItemVM mSearchKeywordItemVM;
    /**
     * Reused click listener. It is created on first need in executeBindings and re-pointed at the
     * current view model on each pass.
     */
    private OnClickListenerImpl mSearchKeywordItemVMItemClickAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1;

    public SearchKeywordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, slot 0, used for the view model.
        super(bindingComponent, root, 1);
        // Maps three views from the root: index 0 LinearLayout, index 1 TextView, index 2
        // ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its layout tag cleared, and setRootTag then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChannel = (TextView) bindings[1];
        this.tvChannel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets all three views even with no view
        // model. The image is then GONE and the text and listener are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 0x2, which alone passes the 0x3 tests in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one raised by an unprocessed field change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 115 is accepted, matching the id sent by notifyPropertyChanged in
        // setSearchKeywordItemVM. Other ids return false and change nothing.
        if (115 == variableId) {
            setSearchKeywordItemVM((SearchKeywordItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchKeywordItemVM(@Nullable SearchKeywordItemVM SearchKeywordItemVM) {
        // Moves observer slot 0 to the new view model, or releases it on null, so later property
        // changes arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, SearchKeywordItemVM);
        this.mSearchKeywordItemVM = SearchKeywordItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Nullable
    public SearchKeywordItemVM getSearchKeywordItemVM() {
        return mSearchKeywordItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSearchKeywordItemVM((SearchKeywordItemVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchKeywordItemVM(SearchKeywordItemVM SearchKeywordItemVM, int fieldId) {
        // Only fieldId 0 dirties the binding. Other property ids return false and trigger no
        // rebind.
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
        // Copy and clear inside one lock, so changes raised during this pass schedule a new rebind
        // rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int searchKeywordItemVMFirstViewGONEViewVISIBLE = 0;
        String searchKeywordItemVMSearchKeyword = null;
        android.view.View.OnClickListener searchKeywordItemVMItemClickAndroidViewViewOnClickListener = null;
        boolean searchKeywordItemVMIsFirst = false;
        SearchKeywordItemVM searchKeywordItemVM = mSearchKeywordItemVM;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model leaves text and listener null and isFirst false, so the row is
            // blanked, loses its click listener and hides the image.
            if (searchKeywordItemVM != null) {
                // read searchKeywordItemVM.searchKeyword
                searchKeywordItemVMSearchKeyword = searchKeywordItemVM.searchKeyword;
                // read searchKeywordItemVM::itemClick
                searchKeywordItemVMItemClickAndroidViewViewOnClickListener = (((mSearchKeywordItemVMItemClickAndroidViewViewOnClickListener == null) ? (mSearchKeywordItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchKeywordItemVMItemClickAndroidViewViewOnClickListener).setValue(searchKeywordItemVM));
                // read searchKeywordItemVM.isFirst()
                searchKeywordItemVMIsFirst = searchKeywordItemVM.isFirst();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records which branch of the isFirst() choice was taken, in the local copy of the
                // bits only.
                if (searchKeywordItemVMIsFirst) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read searchKeywordItemVM.isFirst() ? View.VISIBLE : View.GONE
            searchKeywordItemVMFirstViewGONEViewVISIBLE = ((searchKeywordItemVMIsFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together. Example: a view model with isFirst() true and
            // searchKeyword "abc" gives a clickable row with text abc and a VISIBLE image. With
            // isFirst() false the same row shows abc with the image GONE.
            this.mboundView0.setOnClickListener(searchKeywordItemVMItemClickAndroidViewViewOnClickListener);
            this.mboundView2.setVisibility(searchKeywordItemVMFirstViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvChannel, searchKeywordItemVMSearchKeyword);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SearchKeywordItemVM value;

        public OnClickListenerImpl setValue(SearchKeywordItemVM value) {
            this.value = value;
            // A null view model yields null, so setOnClickListener clears the row's listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls itemClick on the view model from the last setValue, passing the clicked row
            // view.
            this.value.itemClick(arg0);
        }
    }

    @NonNull
    public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SearchKeywordItemBinding>inflate(inflater, R.layout.search_keyword_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(R.layout.search_keyword_item, null, false), bindingComponent);
    }

    @NonNull
    public static SearchKeywordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchKeywordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/search_keyword_item_0" is accepted. Anything else throws a
        // RuntimeException that quotes the tag found.
        if (!"layout/search_keyword_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchKeywordItemBinding(bindingComponent, view);
    }
}
