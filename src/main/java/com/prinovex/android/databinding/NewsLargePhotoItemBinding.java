/*
 * Binds a news list item (cover image, title, author/comment/time line, close icon) to a
 * NewsItemVM. Setting the view model, or a change in one of its observed parts (the news object,
 * the isShowClose and isRead booleans, the fontSizeOb float), sets bits in a shared dirty mask
 * under a lock and requests a rebind. executeBindings later takes and clears that mask, reads only
 * the values whose bits are set, and writes them into the views. Static inflate and bind methods
 * build the binding, and two small listener classes forward clicks to the view model.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.home.NewsItemVM;
import com.maimeng.bottomtab.item.IconView;

import glide.GlideUtils;

import model.Information;

import widget.RoundImageView;

public class NewsLargePhotoItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    /**
     * Created lazily on the first bind and then reused, so every rebind only swaps the view model
     * they point at.
     */
    private OnClickListenerImpl mCloseNewsListener;
    private OnClickListenerImpl1 mItemClickListener;
    /**
     * Bits: 0x1 news object or view model field 76, 0x2 isShowClose, 0x4 isRead, 0x8 fontSizeOb,
     * 0x10 the view model reference, 0x20 news field 134, 0x40 full refresh. The constructor's
     * invalidateAll replaces the initial -1 with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mAuthorCommentTime;
    @NonNull
    private final IconView mCloseIcon;
    @NonNull
    private final RoundImageView mCoverImage;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private NewsItemVM mNewsLargePhotoVM;

    public NewsLargePhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the number of observed slots, matching localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Array positions follow the layout: 0 root, 1 title, 2 cover, 3 author/comment/time text,
        // 4 close icon. Tags are cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mAuthorCommentTime = (TextView) bindings[3];
        this.mAuthorCommentTime.setTag(null);
        this.mCloseIcon = (IconView) bindings[4];
        this.mCloseIcon.setTag(null);
        this.mCoverImage = (RoundImageView) bindings[2];
        this.mCoverImage.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 is part of every mask tested in executeBindings,
                // so the next pass rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x40 left by the constructor before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 belongs to this layout; any other id returns false and is ignored.
        if (81 == variableId) {
            setNewsLargePhotoVM((NewsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsLargePhotoVM(@Nullable NewsItemVM NewsLargePhotoVM) {
        // Slot 4 observes the view model itself, so its own property changes reach
        // onChangeNewsLargePhotoVM.
        updateRegistration(4, NewsLargePhotoVM);
        this.mNewsLargePhotoVM = NewsLargePhotoVM;
        synchronized(this) {
            // 0x10 is inside every executeBindings mask, so a new view model refreshes every view,
            // including the unobserved cover, listeners and subtitle.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public NewsItemVM getNewsLargePhotoVM() {
        return mNewsLargePhotoVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 news, 1 isShowClose, 2 isRead, 3
        // fontSizeOb, 4 the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsLargePhotoVMNews((Information) object, fieldId);
            case 1 :
                return onChangeNewsLargePhotoVMIsShowClose((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNewsLargePhotoVMIsRead((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNewsLargePhotoVMFontSizeOb((ObservableFloat) object, fieldId);
            case 4 :
                return onChangeNewsLargePhotoVM((NewsItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsLargePhotoVMNews(Information NewsLargePhotoVMNews, int fieldId) {
        // Field 0 sets 0x1 and field 134 sets 0x20; both fall inside mask 0x71, so either one only
        // re-reads news and rewrites the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsLargePhotoVMIsShowClose(ObservableBoolean NewsLargePhotoVMIsShowClose, int fieldId) {
        // Any other field id returns false, leaving the mask unchanged and requesting no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsLargePhotoVMIsRead(ObservableBoolean NewsLargePhotoVMIsRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsLargePhotoVMFontSizeOb(ObservableFloat NewsLargePhotoVMFontSizeOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsLargePhotoVM(NewsItemVM NewsLargePhotoVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen together under the lock; a change arriving during the rest of the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItemVM newsLargePhotoVM = mNewsLargePhotoVM;
        String newsLargePhotoVMCoverFirst = null;
        String newsLargePhotoVMAuthorCommentCountAndTime = null;
        OnClickListenerImpl1 newsLargePhotoVMItemClickListener = null;
        OnClickListenerImpl newsLargePhotoVMCloseNewsListener = null;
        String newsLargePhotoVMTitle = null;
        int newsLargePhotoVMIsReadTitleColor = 0;
        int newsLargePhotoVMIsShowCloseVisibility = 0;
        float newsLargePhotoVMFontSizeObFloat = 0f;

        // 0x7f covers every input bit; when none is set, all locals keep their defaults and no
        // view write below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x50 matches only a new view model or a full refresh, because cover, subtitle and
            // both listeners are plain getters with no observed slot. With a null view model they
            // stay null, clearing the listeners and text.
            if ((dirtyFlags & 0x50L) != 0 && newsLargePhotoVM != null) {
                    // read newsLargePhotoVM::closeNews
                if (mCloseNewsListener == null) {
                    mCloseNewsListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null view model, so the view gets no listener
                // instead of one that would dereference null.
                newsLargePhotoVMCloseNewsListener = mCloseNewsListener.setValue(newsLargePhotoVM);

                    // read newsLargePhotoVM.authorCommentCountAndTime
                newsLargePhotoVMAuthorCommentCountAndTime = newsLargePhotoVM.getAuthorCommentCountAndTime();

                    // read newsLargePhotoVM.coverFirst
                newsLargePhotoVMCoverFirst = newsLargePhotoVM.getCoverFirst();

                    // read newsLargePhotoVM::itemClick
                if (mItemClickListener == null) {
                    mItemClickListener = new OnClickListenerImpl1();
                }
                newsLargePhotoVMItemClickListener = mItemClickListener.setValue(newsLargePhotoVM);
            }
            if ((dirtyFlags & 0x71L) != 0) {

                    // read newsLargePhotoVM.news
                    Information newsLargePhotoVMNews = newsLargePhotoVM != null ? newsLargePhotoVM.getNews() : null;


                    // Moves slot 0 onto the news object now held by the view model, so title
                    // changes on it keep arriving after the view model swaps its news.
                    updateRegistration(0, newsLargePhotoVMNews);

                    // read newsLargePhotoVM.news.title
                    newsLargePhotoVMTitle = newsLargePhotoVMNews != null ? newsLargePhotoVMNews.getTitle() : null;
            }
            // Example: isShowClose toggles, giving 0x2; 0x2 & 0x52 is nonzero, but 0x2 misses
            // 0x71, 0x54, 0x58 and 0x50, so only the close icon's visibility is rewritten.
            if ((dirtyFlags & 0x52L) != 0) {

                    // read newsLargePhotoVM.isShowClose
                    ObservableBoolean newsLargePhotoVMIsShowClose = newsLargePhotoVM != null ? newsLargePhotoVM.isShowClose : null;


                    updateRegistration(1, newsLargePhotoVMIsShowClose);


                    // read newsLargePhotoVM.isShowClose.get()
                    boolean newsLargePhotoVMIsShowCloseBoolean = newsLargePhotoVMIsShowClose != null ? newsLargePhotoVMIsShowClose.get() : false;
                if((dirtyFlags & 0x52L) != 0) {
                    if(newsLargePhotoVMIsShowCloseBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read newsLargePhotoVM.isShowClose.get() ? View.VISIBLE : View.INVISIBLE
                newsLargePhotoVMIsShowCloseVisibility = newsLargePhotoVMIsShowCloseBoolean ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    // read newsLargePhotoVM.isRead
                    ObservableBoolean newsLargePhotoVMIsRead = newsLargePhotoVM != null ? newsLargePhotoVM.isRead : null;


                    updateRegistration(2, newsLargePhotoVMIsRead);


                    // read newsLargePhotoVM.isRead.get()
                    boolean newsLargePhotoVMIsReadBoolean = newsLargePhotoVMIsRead != null ? newsLargePhotoVMIsRead.get() : false;
                if((dirtyFlags & 0x54L) != 0) {
                    if(newsLargePhotoVMIsReadBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read newsLargePhotoVM.isRead.get() ? @color/color_878787 : @color/color_1A1A1A
                newsLargePhotoVMIsReadTitleColor = newsLargePhotoVMIsReadBoolean
                        ? getColorFromResource(tvTitle, R.color.color_878787)
                        : getColorFromResource(tvTitle, R.color.color_1A1A1A);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    // read newsLargePhotoVM.fontSizeOb
                    ObservableFloat newsLargePhotoVMFontSizeOb = newsLargePhotoVM != null ? newsLargePhotoVM.fontSizeOb : null;


                    updateRegistration(3, newsLargePhotoVMFontSizeOb);


                    // read newsLargePhotoVM.fontSizeOb.get()
                    newsLargePhotoVMFontSizeObFloat = newsLargePhotoVMFontSizeOb != null ? newsLargePhotoVMFontSizeOb.get() : 0f;
            }
        }

        // Each write block uses the same mask as the read block that filled its locals, so a view
        // is only touched when one of its inputs changed.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mRoot.setOnClickListener(newsLargePhotoVMItemClickListener);
            // The placeholder drawable is resolved from the cover view's resources on every pass
            // that reaches this line.
            GlideUtils.loadImageGlide(this.mCoverImage, newsLargePhotoVMCoverFirst, getDrawableFromResource(mCoverImage, R.drawable.img_place_holder), false);
            TextViewBindingAdapter.setText(this.mAuthorCommentTime, newsLargePhotoVMAuthorCommentCountAndTime);
            this.mCloseIcon.setOnClickListener(newsLargePhotoVMCloseNewsListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mCloseIcon.setVisibility(newsLargePhotoVMIsShowCloseVisibility);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, newsLargePhotoVMTitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.tvTitle.setTextColor(newsLargePhotoVMIsReadTitleColor);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setTextSize(this.tvTitle, newsLargePhotoVMFontSizeObFloat);
        }
    }
    @NonNull
    public static NewsLargePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsLargePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which maps R.layout.news_large_photo_item to this class
        // and calls the constructor.
        return (NewsLargePhotoItemBinding)DataBindingUtil.<NewsLargePhotoItemBinding>inflate(inflater, R.layout.news_large_photo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsLargePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsLargePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag in bind before
        // wrapping it.
        return bind(inflater.inflate(R.layout.news_large_photo_item, null, false), bindingComponent);
    }
    @NonNull
    public static NewsLargePhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsLargePhotoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this exact layout; any other view, or one whose tag was
        // already cleared by an earlier binding, throws.
        if (!"layout/news_large_photo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsLargePhotoItemBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to itemClick; onClick assumes value is set, which holds because setValue
     * hands out this instance only for a non-null view model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private NewsItemVM value;
        public OnClickListenerImpl1 setValue(NewsItemVM value) {
            this.value = value;
                return (value == null) ? null : this;        }
        @Override
        public void onClick(View arg0) {
            this.value.itemClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but forwards to closeNews; one instance per binding is
     * reused across view model changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NewsItemVM value;
        public OnClickListenerImpl setValue(NewsItemVM value) {
            this.value = value;
                return (value == null) ? null : this;        }
        @Override
        public void onClick(View arg0) {
            this.value.closeNews(arg0); 
        }
    }
}
