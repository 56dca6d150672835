/*
 * Binds the search screen layout to a SearchVM, keeping visibilities, click listeners, item
 * decorations and the items of three lists in step with the model. Setting the model, or a change
 * reported by it or by one of its three observable lists, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits and updates only the views whose inputs changed.
 * Bit 1 is the model itself, bits 2, 4 and 8 are the news, hot and history lists, and bit 16 is a
 * full refresh from invalidateAll, so a mask such as 17 or 25 means "the model, that part, or
 * everything changed". Static inflate and bind methods build instances from the activity_search
 * layout.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.home.NewsItemVM;
import com.prinovex.android.search.SearchKeywordItemVM;
import com.prinovex.android.search.SearchVM;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.maimeng.bottomtab.item.IconView;

public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private SearchVM mSearchVM;
    /**
     * Listener adapters are created on the first pass that has a non-null model, then reused and
     * pointed at the current model on each later pass.
     */
    private com.prinovex.android.databinding.ActivitySearchBinding.OnClickListenerImpl2 mClearKeyListener;
    private com.prinovex.android.databinding.ActivitySearchBinding.OnClickListenerImpl1 mDeleteListener;
    private com.prinovex.android.databinding.ActivitySearchBinding.OnClickListenerImpl mFinishListener;
    /**
     * Pending-change bits, read and written only under the instance lock; zero means the views
     * already match the model.
     */
    private long mDirtyFlags;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    private final LinearLayout linearLayout0;
    @NonNull
    private final IconView iconView1;
    @NonNull
    private final View view6;
    @NonNull
    private final LinearLayout linearLayout7;
    @NonNull
    public final RelativeLayout rlSearchHis;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvHot;
    @NonNull
    public final XRecyclerView rvNews;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final IconView tvDelete;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvHot;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 4 observation slots; slots 0 to 3 are the model and its news, hot and history
        // lists, as dispatched in onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        // Collects 14 views: those tagged by the layout fill slots 0 to 10, and the three views
        // known only by id fill slots 11 to 13 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etSearch = (EditText)bindings[11];
        this.flContent = (FrameLayout)bindings[9];
        // Clears the layout tag on each bound view once it has been found; etSearch, tvHistory and
        // tvHot are not bound views and keep their tags.
        this.flContent.setTag((Object)null);
        this.linearLayout0 = (LinearLayout)bindings[0];
        this.linearLayout0.setTag((Object)null);
        this.iconView1 = (IconView)bindings[1];
        this.iconView1.setTag((Object)null);
        this.view6 = (View)bindings[6];
        this.view6.setTag((Object)null);
        this.linearLayout7 = (LinearLayout)bindings[7];
        this.linearLayout7.setTag((Object)null);
        this.rlSearchHis = (RelativeLayout)bindings[3];
        this.rlSearchHis.setTag((Object)null);
        this.rvHistory = (RecyclerView)bindings[5];
        this.rvHistory.setTag((Object)null);
        this.rvHot = (RecyclerView)bindings[8];
        this.rvHot.setTag((Object)null);
        this.rvNews = (XRecyclerView)bindings[10];
        this.rvNews.setTag((Object)null);
        this.tvCancel = (TextView)bindings[2];
        this.tvCancel.setTag((Object)null);
        this.tvDelete = (IconView)bindings[4];
        this.tvDelete.setTag((Object)null);
        this.tvHistory = (TextView)bindings[12];
        this.tvHot = (TextView)bindings[13];
        this.setRootTag(root);
        // Replaces the -1 set above with the full-refresh bit, so the first pass binds everything,
        // including the layout managers that only bit 16 installs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 16 is part of every mask that executeBindings tests,
            // so this bit alone forces every view update.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Handles only variable id 116; any other id returns false and the value is not stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (116 == variableId) {
            this.setSearchVM((SearchVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSearchVM(@Nullable SearchVM SearchVM) {
        // Moves observation slot 0 from the previous model to the new one, so property changes on
        // it reach onFieldChange; a null model just drops the old observation.
        this.updateRegistration(0, SearchVM);
        this.mSearchVM = SearchVM;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public SearchVM getSearchVM() {
        return this.mSearchVM;
    }

    /**
     * Routes a change by observation slot; an unknown slot returns false and schedules nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeSearchVM((SearchVM) object, fieldId);
            case 1:
                return this.onChangeSearchVMNewsItemVMs((ObservableArrayList) object, fieldId);
            case 2:
                return this.onChangeSearchVMHotKeywordItemVMs((ObservableArrayList) object, fieldId);
            case 3:
                return this.onChangeSearchVMHistoryKeywordItemVMs((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchVM(SearchVM SearchVM, int fieldId) {
        // Only field id 0 marks the model dirty; a change reported for any other property id
        // returns false, so it does not refresh this screen.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSearchVMNewsItemVMs(ObservableArrayList<NewsItemVM> newsItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSearchVMHotKeywordItemVMs(ObservableArrayList<SearchKeywordItemVM> hotKeywordItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSearchVMHistoryKeywordItemVMs(ObservableArrayList<SearchKeywordItemVM> historyKeywordItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes and clears the bits inside the lock, so a change that arrives while the views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        SearchVM searchVM = this.mSearchVM;
        ObservableArrayList<SearchKeywordItemVM> historyKeywordItemVMs = null;
        RecyclerView.ItemDecoration historyItemDecoration = null;
        XRecyclerView.LoadingListener loadingListener = null;
        OnClickListenerImpl2 clearKeyListener = null;
        OnClickListenerImpl finishListener = null;
        OnClickListenerImpl1 deleteListener = null;
        ObservableArrayList<SearchKeywordItemVM> hotKeywordItemVMs = null;
        ObservableArrayList<NewsItemVM> newsItemVMs = null;
        boolean isSearching = false;
        int historyVisibility = 0;
        int clearKeyVisibility = 0;
        int contentVisibility = 0;
        // 31 covers all five input bits; the nested tests compute only the values whose inputs
        // changed and leave the rest at their defaults.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 17L) != 0L) {
                boolean isEdit = false;
                // With a null model every value stays null, false or 0, so the views get null
                // listeners and decorations, the clear icon is gone, the content frame is gone and
                // the history area is visible.
                if (searchVM != null) {
                    historyItemDecoration = searchVM.getHistoryItemDecoration();
                    loadingListener = searchVM.loadingListener();
                    isEdit = searchVM.getIsEdit();
                    if (this.mFinishListener == null) {
                        this.mFinishListener = new OnClickListenerImpl();
                    }

                    // setValue returns null when the model is null, which clears the view's
                    // listener rather than leaving it on a stale model; here the model is
                    // non-null, so the cached instance comes back.
                    finishListener = this.mFinishListener.setValue(searchVM);
                    if (this.mDeleteListener == null) {
                        this.mDeleteListener = new OnClickListenerImpl1();
                    }

                    deleteListener = this.mDeleteListener.setValue(searchVM);
                    if (this.mClearKeyListener == null) {
                        this.mClearKeyListener = new OnClickListenerImpl2();
                    }

                    clearKeyListener = this.mClearKeyListener.setValue(searchVM);
                }

                if ((dirtyFlags & 17L) != 0L) {
                    if (isEdit) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE; the clear icon shows only while isEdit
                // is true.
                clearKeyVisibility = isEdit ? 0 : 8;
            }

            if ((dirtyFlags & 19L) != 0L) {
                if (searchVM != null) {
                    newsItemVMs = searchVM.newsItemVMs;
                }

                // Re-registers slot 1 on the current list, so later list changes come back through
                // onFieldChange as bit 2; a null list drops the observation.
                this.updateRegistration(1, newsItemVMs);
            }

            if ((dirtyFlags & 21L) != 0L) {
                if (searchVM != null) {
                    hotKeywordItemVMs = searchVM.hotKeywordItemVMs;
                }

                this.updateRegistration(2, hotKeywordItemVMs);
            }

            if ((dirtyFlags & 25L) != 0L) {
                if (searchVM != null) {
                    // isSearching is read under mask 25, but contentVisibility and
                    // historyVisibility are derived only when bit 1 or 16 is set. A change to the
                    // history list alone (bit 8) updates the divider and the items but not those
                    // visibilities.
                    isSearching = searchVM.getIsSearching();
                    historyKeywordItemVMs = searchVM.historyKeywordItemVMs;
                }

                this.updateRegistration(3, historyKeywordItemVMs);
                if ((dirtyFlags & 25L) != 0L) {
                    if (isSearching) {
                        dirtyFlags |= 64L;
                    } else {
                        // Bit 32 marks the not-searching case, which is the only case in which the
                        // history size is checked below.
                        dirtyFlags |= 32L;
                    }
                }

                if ((dirtyFlags & 17L) != 0L) {
                    if (isSearching) {
                        dirtyFlags = dirtyFlags | 1024L | 4096L;
                    } else {
                        dirtyFlags = dirtyFlags | 512L | 2048L;
                    }
                }

                if ((dirtyFlags & 17L) != 0L) {
                    // The results frame and the history and hot area swap places: searching gives
                    // content 0 and history 8, and not searching gives the reverse.
                    contentVisibility = isSearching ? 0 : 8;
                    historyVisibility = isSearching ? 8 : 0;
                }
            }
        }

        // The divider is hidden while searching or when the history list is empty.
        boolean hideDivider = false;
        if ((dirtyFlags & 32L) != 0L) {
            // Example: bits 25 with isSearching false set bit 32, so the size is read here. An
            // empty or null history list gives size 0, hideDivider true and dividerVisibility 8.
            int historySize = historyKeywordItemVMs != null ? historyKeywordItemVMs.size() : 0;
            hideDivider = historySize == 0;
        }

        int dividerVisibility = 0;
        if ((dirtyFlags & 25L) != 0L) {
            if (isSearching) {
                hideDivider = true;
            }

            if ((dirtyFlags & 25L) != 0L) {
                if (hideDivider) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            dividerVisibility = hideDivider ? 8 : 0;
        }

        if ((dirtyFlags & 17L) != 0L) {
            // These views depend only on the model object, so they change on bit 1 or 16; the same
            // item decoration is applied to both keyword lists.
            this.flContent.setVisibility(contentVisibility);
            this.iconView1.setOnClickListener(clearKeyListener);
            this.iconView1.setVisibility(clearKeyVisibility);
            this.linearLayout7.setVisibility(historyVisibility);
            this.rlSearchHis.setVisibility(historyVisibility);
            this.rvHistory.setVisibility(historyVisibility);
            RecyclerViewBindings.setItemDecoration(this.rvHistory, historyItemDecoration);
            this.rvHot.setVisibility(historyVisibility);
            RecyclerViewBindings.setItemDecoration(this.rvHot, historyItemDecoration);
            RecyclerViewBindings.setLoadingListener(this.rvNews, loadingListener);
            this.tvCancel.setOnClickListener(finishListener);
            this.tvDelete.setOnClickListener(deleteListener);
        }

        if ((dirtyFlags & 25L) != 0L) {
            this.view6.setVisibility(dividerVisibility);
            // The history items are pushed together with the divider whenever the model or the
            // history list changes.
            RecyclerViewBindings.setItems(this.rvHistory, historyKeywordItemVMs);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // Layout managers are set only on a full refresh: two-column grids for both keyword
            // lists and a linear list for the news.
            RecyclerViewBindings.setLayoutManager(this.rvHistory, LayoutManagers.grid(2));
            RecyclerViewBindings.setLayoutManager(this.rvHot, LayoutManagers.grid(2));
            RecyclerViewBindings.setLayoutManager(this.rvNews, LayoutManagers.linear());
        }

        if ((dirtyFlags & 21L) != 0L) {
            RecyclerViewBindings.setItems(this.rvHot, hotKeywordItemVMs);
        }

        if ((dirtyFlags & 19L) != 0L) {
            RecyclerViewBindings.setItems(this.rvNews, newsItemVMs);
        }

    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_search, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not the one this layout carries, and throws a
        // RuntimeException that includes the actual tag.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySearchBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps the ids of the three views found only by id to slots 11 to 13 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 11);
        sViewsWithIds.put(R.id.tv_history, 12);
        sViewsWithIds.put(R.id.tv_hot, 13);
    }
    /**
     * Forwards a click on the cancel text to the model's finish method, using the model from the
     * last setValue call.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SearchVM value;

        /**
         * Returns this when a model is given and null otherwise, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(SearchVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.finish(view);
        }
    }
    /**
     * Forwards clicks on the delete icon to the model's delete method.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SearchVM value;

        public OnClickListenerImpl1 setValue(SearchVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.delete(view);
        }
    }
    /**
     * Forwards clicks on the clear icon to the model's clearKey method.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SearchVM value;

        public OnClickListenerImpl2 setValue(SearchVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.clearKey(view);
        }
    }
}
