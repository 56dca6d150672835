/*
 * Binds a NewsVM model to the activity_news_header layout: two texts, the visibility of four
 * containers, and the item lists and layout managers of two RecyclerViews. Each observable member
 * of the model gets a listener slot (0–7) and a dirty bit. setNewsVM, invalidateAll and the
 * onFieldChange callbacks set bits under the object lock and request a rebind. executeBindings
 * then takes and clears all bits at once, re-reads only the observables whose bits are set,
 * re-registers their listeners and writes only the views that depend on them, while views that are
 * only exposed are published as public fields.
 */
package com.prinovex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.home.NewsItemVM;
import com.prinovex.android.home.news.CommentItemVM;
import com.prinovex.android.home.news.NewsVM;

/**
 * The static inflate and bind factories at the end are the shown ways to get an instance; every
 * path ends in bind or DataBindingUtil.inflate.
 */
public class ActivityNewsHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 9–16; these views carry ids and are only exposed,
     * while slots 0–8 hold the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_web, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.ll_expand, 11);
        sViewsWithIds.put(R.id.tv_expand, 12);
        sViewsWithIds.put(R.id.iv_tv_expand, 13);
        sViewsWithIds.put(R.id.v_enable, 14);
        sViewsWithIds.put(R.id.fl_ad, 15);
        sViewsWithIds.put(R.id.ll_all_commend, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flAd;
    @NonNull
    public final android.widget.FrameLayout flWeb;
    @NonNull
    public final android.widget.ImageView ivTvExpand;
    @NonNull
    public final android.widget.LinearLayout llAllCommend;
    @NonNull
    public final android.widget.LinearLayout llExpand;
    /**
     * The layout root, slot 0 of the bindings array; it is returned by neither a field nor a
     * getter.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecommendHot;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecommendNews;
    @NonNull
    public final android.widget.TextView tvExpand;
    @NonNull
    public final android.view.View vEnable;
    @NonNull
    public final widget.MeasureWebView webView;
    // variables
    @Nullable
    private NewsVM mNewsVM;
    /**
     * Bits 0x1–0x80 mark the observables in slots 0–7 (hot comment list, model, hasCommentNews,
     * recommended list, title, hasRecommendNews, hasHotNews, authorComment), and 0x100 means
     * rebind everything; the start value -1 is replaced by 0x100 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewsHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable listener slots and matches the localFieldId cases 0–7 in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // 17 sizes the bindings array for slots 0–16: the bound views at 0–8 plus the id-mapped
        // views at 9–16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.flAd = (android.widget.FrameLayout) bindings[15];
        this.flWeb = (android.widget.FrameLayout) bindings[9];
        this.ivTvExpand = (android.widget.ImageView) bindings[13];
        this.llAllCommend = (android.widget.LinearLayout) bindings[16];
        this.llExpand = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once the view has been taken from the bindings array its tag is reset to null; each
        // bound view gets the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvRecommendHot = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rvRecommendHot.setTag(null);
        this.rvRecommendNews = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvRecommendNews.setTag(null);
        this.tvExpand = (android.widget.TextView) bindings[12];
        this.vEnable = (android.view.View) bindings[14];
        this.webView = (widget.MeasureWebView) bindings[10];
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind with bit 0x100, which is also the only way the layout
        // managers get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, and nothing is lost because every mask
                // in executeBindings contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // Only schedules the pass; views update when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the writers use, so a bit set on another thread is not
        // missed.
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
        // 86 is the variable id for NewsVM; setNewsVM reports changes under the same id.
        if (86 == variableId) {
            setNewsVM((NewsVM) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout holds no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsVM(@Nullable NewsVM NewsVM) {
        // Moves the slot 1 listener from the previous model to the new one before the field is
        // replaced.
        updateRegistration(1, NewsVM);
        this.mNewsVM = NewsVM;
        synchronized(this) {
            // 0x2 is in every mask except the layout-manager one, so a new model makes
            // executeBindings re-read all values from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Nullable
    public NewsVM getNewsVM() {
        return mNewsVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case casts the object to
        // the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsVMHotCommentItemVMs((android.databinding.ObservableArrayList<CommentItemVM>) object, fieldId);
            case 1 :
                return onChangeNewsVM((NewsVM) object, fieldId);
            case 2 :
                return onChangeNewsVMHasCommentNews((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNewsVMRecommendNewsItemVMs((android.databinding.ObservableArrayList<NewsItemVM>) object, fieldId);
            case 4 :
                return onChangeNewsVMTitleObser((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeNewsVMHasRecommendNews((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeNewsVMHasHotNews((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeNewsVMAuthorComment((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsVMHotCommentItemVMs(android.databinding.ObservableArrayList<CommentItemVM> NewsVMHotCommentItemVMs, int fieldId) {
        // Only fieldId 0 marks this slot dirty; any other id returns false, so no rebind is
        // requested for it.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeNewsVM(NewsVM NewsVM, int fieldId) {
        // A whole-object change on the model sets 0x2 and thus re-reads every value, not just one
        // field.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeNewsVMHasCommentNews(android.databinding.ObservableBoolean NewsVMHasCommentNews, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeNewsVMRecommendNewsItemVMs(android.databinding.ObservableArrayList<NewsItemVM> NewsVMRecommendNewsItemVMs, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeNewsVMTitleObser(android.databinding.ObservableField<String> NewsVMTitleObser, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeNewsVMHasRecommendNews(android.databinding.ObservableBoolean NewsVMHasRecommendNews, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeNewsVMHasHotNews(android.databinding.ObservableBoolean NewsVMHasHotNews, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeNewsVMAuthorComment(android.databinding.ObservableField<String> NewsVMAuthorComment, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags starts as a local copy and may gain extra bits during the pass, while
        // mDirtyFlags stays untouched by them.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives during the
            // pass sets a fresh bit and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<CommentItemVM> newsVMHotCommentItemVMs = null;
        // Read once for the whole pass; if it is null every value keeps its default (null text,
        // false, null list).
        NewsVM newsVM = mNewsVM;
        android.databinding.ObservableField<String> newsVMTitleObser = null;
        java.lang.String newsVMTitleObserGet = null;
        int newsVMHasHotNewsViewVISIBLEViewGONE = 0;
        int newsVMHasRecommendNewsViewGONEViewVISIBLE = 0;
        int newsVMHasCommentNewsViewVISIBLEViewGONE = 0;
        int newsVMHasCommentNewsOrHasHotNewsViewGONEViewVISIBLE = 0;
        boolean newsVMHasCommentNewsOrHasHotNews = false;
        android.databinding.ObservableBoolean newsVMHasCommentNews = null;
        java.lang.String newsVMAuthorCommentGet = null;
        android.databinding.ObservableArrayList<NewsItemVM> newsVMRecommendNewsItemVMs = null;
        android.databinding.ObservableBoolean newsVMHasRecommendNews = null;
        boolean newsVMHasCommentNewsGet = false;
        android.databinding.ObservableField<String> newsVMAuthorComment = null;
        boolean newsVMHasHotNewsGet = false;
        android.databinding.ObservableBoolean newsVMHasHotNews = null;
        boolean newsVMHasRecommendNewsGet = false;

        // 0x1ff covers all nine source bits; the derived bits from 0x200 upward are only set
        // inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 is rebind-all, model or hot comment list; the list is passed to rvRecommendHot
            // further down.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (newsVM != null) {
                        // read newsVM.hotCommentItemVMs
                        newsVMHotCommentItemVMs = newsVM.hotCommentItemVMs;
                    }
                    // Registration also runs with null, so a model without the list, or no model,
                    // leaves no listener on an old list.
                    updateRegistration(0, newsVMHotCommentItemVMs);
            }
            // 0x146 is rebind-all, model, hasCommentNews or hasHotNews, the inputs of both
            // mboundView8 and mboundView5.
            if ((dirtyFlags & 0x146L) != 0) {

                    if (newsVM != null) {
                        // read newsVM.hasCommentNews
                        newsVMHasCommentNews = newsVM.hasCommentNews;
                    }
                    updateRegistration(2, newsVMHasCommentNews);


                    if (newsVMHasCommentNews != null) {
                        // read newsVM.hasCommentNews.get()
                        newsVMHasCommentNewsGet = newsVMHasCommentNews.get();
                    }
                    // Setting 0x200 when hasCommentNews is false triggers the later block that
                    // reads hasHotNews, since the OR for mboundView5 then depends on it.
                    if(newsVMHasCommentNewsGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // 0x106 leaves out 0x40, so a change to hasHotNews alone does not recompute
                    // mboundView8, which depends only on hasCommentNews.
                    if ((dirtyFlags & 0x106L) != 0) {
                        if(newsVMHasCommentNewsGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x106L) != 0) {
                        // read newsVM.hasCommentNews.get() ? View.VISIBLE : View.GONE
                        newsVMHasCommentNewsViewVISIBLEViewGONE = ((newsVMHasCommentNewsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0x10a is rebind-all, model or recommended list, which rvRecommendNews is bound to.
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (newsVM != null) {
                        // read newsVM.recommendNewsItemVMs
                        newsVMRecommendNewsItemVMs = newsVM.recommendNewsItemVMs;
                    }
                    updateRegistration(3, newsVMRecommendNewsItemVMs);
            }
            // 0x112 is rebind-all, model or title; a null model or a null titleObser leaves the
            // text null.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (newsVM != null) {
                        // read newsVM.titleObser
                        newsVMTitleObser = newsVM.titleObser;
                    }
                    updateRegistration(4, newsVMTitleObser);


                    if (newsVMTitleObser != null) {
                        // read newsVM.titleObser.get()
                        newsVMTitleObserGet = newsVMTitleObser.get();
                    }
            }
            // 0x122 is rebind-all, model or hasRecommendNews, the only input of mboundView3.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (newsVM != null) {
                        // read newsVM.hasRecommendNews
                        newsVMHasRecommendNews = newsVM.hasRecommendNews;
                    }
                    updateRegistration(5, newsVMHasRecommendNews);


                    if (newsVMHasRecommendNews != null) {
                        // read newsVM.hasRecommendNews.get()
                        newsVMHasRecommendNewsGet = newsVMHasRecommendNews.get();
                    }
                    if(newsVMHasRecommendNewsGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    // read !newsVM.hasRecommendNews.get() ? View.GONE : View.VISIBLE
                    newsVMHasRecommendNewsViewGONEViewVISIBLE = ((!newsVMHasRecommendNewsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x142 is rebind-all, model or hasHotNews, the inputs of mboundView6.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (newsVM != null) {
                        // read newsVM.hasHotNews
                        newsVMHasHotNews = newsVM.hasHotNews;
                    }
                    updateRegistration(6, newsVMHasHotNews);


                    if (newsVMHasHotNews != null) {
                        // read newsVM.hasHotNews.get()
                        newsVMHasHotNewsGet = newsVMHasHotNews.get();
                    }
                    // read newsVM.hasHotNews.get() ? View.VISIBLE : View.GONE
                    newsVMHasHotNewsViewVISIBLEViewGONE = ((newsVMHasHotNewsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if(newsVMHasHotNewsGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            // 0x182 is rebind-all, model or authorComment, which feeds mboundView2.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (newsVM != null) {
                        // read newsVM.authorComment
                        newsVMAuthorComment = newsVM.authorComment;
                    }
                    updateRegistration(7, newsVMAuthorComment);


                    if (newsVMAuthorComment != null) {
                        // read newsVM.authorComment.get()
                        newsVMAuthorCommentGet = newsVMAuthorComment.get();
                    }
            }
        }
        // hasCommentNews is false, so hasHotNews decides the visibility of mboundView5
        if ((dirtyFlags & 0x200L) != 0) {

                // Example: only 0x4 is dirty and hasCommentNews turns false while hasHotNews is
                // true; the 0x142 block was skipped, so this read gives true and the OR below
                // hides mboundView5.
                if (newsVM != null) {
                    // read newsVM.hasHotNews
                    newsVMHasHotNews = newsVM.hasHotNews;
                }
                // Registers hasHotNews again so that its listener stays current even when it was
                // only read here.
                updateRegistration(6, newsVMHasHotNews);


                if (newsVMHasHotNews != null) {
                    // read newsVM.hasHotNews.get()
                    newsVMHasHotNewsGet = newsVMHasHotNews.get();
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if(newsVMHasHotNewsGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // Recomputed when either flag or the model changes, as the result depends on both flags.
        if ((dirtyFlags & 0x146L) != 0) {

                // read newsVM.hasCommentNews.get() ? true : newsVM.hasHotNews.get()
                newsVMHasCommentNewsOrHasHotNews = ((newsVMHasCommentNewsGet) ? (true) : (newsVMHasHotNewsGet));
                if(newsVMHasCommentNewsOrHasHotNews) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // The mapping is inverted: mboundView5 is VISIBLE only when both hasCommentNews
                // and hasHotNews are false, e.g. with a null model.
                newsVMHasCommentNewsOrHasHotNewsViewGONEViewVISIBLE = ((newsVMHasCommentNewsOrHasHotNews) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Runs when the title or model changes; with a null model or a null title the text is
            // set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsVMTitleObserGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsVMAuthorCommentGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.mboundView3.setVisibility(newsVMHasRecommendNewsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            // Uses the OR from above; a change to hasCommentNews or hasHotNews alone passes the
            // 0x146 check.
            this.mboundView5.setVisibility(newsVMHasCommentNewsOrHasHotNewsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView6.setVisibility(newsVMHasHotNewsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // With a null model, hasCommentNews reads as false and mboundView8 is GONE.
            this.mboundView8.setVisibility(newsVMHasCommentNewsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The hot comment list goes to rvRecommendHot; it is null when the model or the list
            // is null.
            RecyclerViewBindings.setItems(this.rvRecommendHot, newsVMHotCommentItemVMs);
        }
        // Only 0x100 sets this, so the linear layout managers are set on construction and after
        // invalidateAll, but not when the model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            RecyclerViewBindings.setLayoutManager(this.rvRecommendHot, LayoutManagers.linear());
            RecyclerViewBindings.setLayoutManager(this.rvRecommendNews, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            RecyclerViewBindings.setItems(this.rvRecommendNews, newsVMRecommendNewsItemVMs);
        }
    }

    @NonNull
    public static ActivityNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the three-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true.
        return (ActivityNewsHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_news_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_news_header, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewsHeaderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one without a
        // tag, throws a RuntimeException.
        if (!"layout/activity_news_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsHeaderBinding(bindingComponent, view);
    }
}
