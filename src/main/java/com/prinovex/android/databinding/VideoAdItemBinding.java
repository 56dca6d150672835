/*
 * Binds the video_ad_item layout to a VideoListItemVM: an image loaded by URL, two texts, a root
 * click handler, a text size from an ObservableFloat, and an ad object from the model's
 * Information. Three observer slots track the view model (0), its fontSizeOb (1) and its news
 * object (2); their change callbacks and the setter only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits and updates each group of views whose
 * mask matches, re-registering slots 1 and 2 to whatever objects the view model currently holds.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import binding.RecyclerViewBindings;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.prinovex.android.R;
import com.prinovex.android.video.VideoListItemVM;

import glide.GlideUtils;

import model.Information;

@SuppressWarnings("unchecked")
public class VideoAdItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvAdTitle;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private VideoListItemVM mVideoAdItemVM;
    // listeners
    private OnClickListenerImpl itemClickListener;
    /**
     * All bits are set at start; the constructor's invalidateAll narrows this to 0x8, which each
     * mask in executeBindings includes, so the first pass fills every view.
     */
    private long mDirtyFlags = -1L;
    public VideoAdItemBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        // The 3 reserves the observer slots used by updateRegistration: 0 view model, 1
        // fontSizeOb, 2 news.
        super(bindingComponent, root, 3);
        // Gathers the 4 tagged views by binding index; index 0 is the root layout, as the casts
        // below assume.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAdTitle = (TextView) bindings[3];
        this.tvAdTitle.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this variable id is accepted; any other returns false without touching the binding.
        if (142 == variableId) {
            setVideoAdItemVM((VideoListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoAdItemVM(@Nullable VideoListItemVM VideoAdItemVM) {
        // Moves the slot 0 observer to the new view model so its property changes reach
        // onFieldChange.
        updateRegistration(0, VideoAdItemVM);
        this.mVideoAdItemVM = VideoAdItemVM;
        synchronized(this) {
            // Bit 0x1 is part of all three refresh masks, 0x9, 0xb and 0xd, so replacing the view
            // model redoes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Nullable
    public VideoListItemVM getVideoAdItemVM() {
        return mVideoAdItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot; true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoAdItemVM((VideoListItemVM) object, fieldId);
            case 1 :
                return onChangeVideoAdItemVMFontSizeOb((ObservableFloat) object, fieldId);
            case 2 :
                return onChangeVideoAdItemVMNews((Information) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoAdItemVM(VideoListItemVM VideoAdItemVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoAdItemVMFontSizeOb(ObservableFloat VideoAdItemVMFontSizeOb, int fieldId) {
        // A value change of the observed float (id 0) sets 0x2, which only the text-size mask 0xb
        // contains; e.g. calling set on fontSizeOb updates the size of tvTitle and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoAdItemVMNews(Information VideoAdItemVMNews, int fieldId) {
        // Only a whole-object change (id 0) on the news object counts; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so changes arriving mid-bind set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoListItemVM videoAdItemVM = mVideoAdItemVM;
        String videoAdItemVMAdUrl = null;
        OnClickListenerImpl videoAdItemVMItemClickListener = null;
        String videoAdItemVMTitle = null;
        String videoAdItemVMDesc = null;
        TTFeedAd videoAdItemVMNewsTtFeedAd = null;
        float videoAdItemVMFontSizeObGet = 0f;

        if ((dirtyFlags & 0xfL) != 0) {

            // These four values depend only on the view model reference, so they refresh on 0x1 or
            // 0x8 only; with a null view model all stay null and the listener is cleared.
            if ((dirtyFlags & 0x9L) != 0 && videoAdItemVM != null) {
                // read videoAdItemVM.desc
                videoAdItemVMDesc = videoAdItemVM.getDesc();
                // read videoAdItemVM.title
                videoAdItemVMTitle = videoAdItemVM.getTitle();
                if (itemClickListener == null) {
                    itemClickListener = new OnClickListenerImpl();
                }
                // setValue yields null for a null view model, which removes the click handler
                // below.
                videoAdItemVMItemClickListener = itemClickListener.setValue(videoAdItemVM);
                // read videoAdItemVM.adUrl
                videoAdItemVMAdUrl = videoAdItemVM.getAdUrl();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    ObservableFloat videoAdItemVMFontSizeOb = null;
                    if (videoAdItemVM != null) {
                        // read videoAdItemVM.fontSizeOb
                        videoAdItemVMFontSizeOb = videoAdItemVM.fontSizeOb;
                    }
                    // Slot 1 follows whichever ObservableFloat is current; null drops the
                    // observer.
                    updateRegistration(1, videoAdItemVMFontSizeOb);


                    // With no view model or float the size stays 0f and is still applied below.
                    if (videoAdItemVMFontSizeOb != null) {
                        // read videoAdItemVM.fontSizeOb.get()
                        videoAdItemVMFontSizeObGet = videoAdItemVMFontSizeOb.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    Information videoAdItemVMNews = null;
                    if (videoAdItemVM != null) {
                        // read videoAdItemVM.news
                        videoAdItemVMNews = videoAdItemVM.getNews();
                    }
                    // Slot 2 is re-pointed to the current news object, so a swap reported as id 76
                    // on the view model moves the observer.
                    updateRegistration(2, videoAdItemVMNews);


                    if (videoAdItemVMNews != null) {
                        // read videoAdItemVM.news.ttFeedAd
                        videoAdItemVMNewsTtFeedAd = videoAdItemVMNews.getTtFeedAd();
                    }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // A null URL from a missing view model is passed to GlideUtils as is.
            GlideUtils.loadImageGlide(this.image, videoAdItemVMAdUrl, (Drawable) null, false);
            this.rootLayout.setOnClickListener(videoAdItemVMItemClickListener);
            TextViewBindingAdapter.setText(this.tvAdTitle, videoAdItemVMTitle);
            TextViewBindingAdapter.setText(this.tvTitle, videoAdItemVMDesc);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when the view model or its news is missing; when 0x9 also matches, as
            // on the first pass, this runs after the click listener has been set above.
            RecyclerViewBindings.setBindTTAdClick(this.rootLayout, videoAdItemVMNewsTtFeedAd);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // TextViewBindingAdapter.setTextSize applies the value in pixels.
            TextViewBindingAdapter.setTextSize(this.tvTitle, videoAdItemVMFontSizeObGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VideoListItemVM value;
        public OnClickListenerImpl setValue(VideoListItemVM value) {
            this.value = value;
            // Null in, null out, so a missing view model never leaves a listener that would call
            // itemClick on null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model set at the last bind.
            this.value.itemClick(arg0); 
        }
    }
    @NonNull
    public static VideoAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds the binding for the layout root.
        return (VideoAdItemBinding)DataBindingUtil.<VideoAdItemBinding>inflate(inflater, R.layout.video_ad_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is not attached; bind then checks and wraps it.
        return bind(inflater.inflate(R.layout.video_ad_item, null, false), bindingComponent);
    }
    @NonNull
    public static VideoAdItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoAdItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views tagged with exactly this string are accepted; others throw before the
        // constructor casts them.
        if (!"layout/video_ad_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoAdItemBinding(bindingComponent, view);
    }
}
