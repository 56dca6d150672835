/*
 * Binds the comment_sub_item layout's single TextView to a ChildCommentItemVM and shows the
 * model's content as its text. Setting the model, or a whole-object change on it, sets bit 0x1 in
 * mDirtyFlags, and invalidateAll sets bit 0x2. requestRebind then leads to executeBindings, which
 * takes and clears the bits and writes the text if either bit is set. The static inflate and bind
 * overloads build instances, and bind accepts only a root view that carries this layout's tag.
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
import com.prinovex.android.home.news.ChildCommentItemVM;

public class CommentSubItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView contentText;
    // variables
    @Nullable
    private ChildCommentItemVM mChildCommentItemVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentSubItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 matches the one local field id, 0, that setChildCommentItemVM registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // mapBindings gathers the layout's views into an array, and index 0 is the TextView, which
        // is also the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.contentText = (TextView) bindings[0];
        this.contentText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the text is written even if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the all-ones starting value narrows to the single
            // full-refresh bit 0x2. The 0x3 mask in executeBindings still catches that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. After executeBindings clears the field, this
            // returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // This is the only id this binding accepts. Any other id leaves the binding unchanged
            // and returns false, so the caller can tell the variable does not belong to this
            // layout.
            case 17:
                setChildCommentItemVM((ChildCommentItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setChildCommentItemVM(@Nullable ChildCommentItemVM ChildCommentItemVM) {
        // Registering under local field 0 before storing the model makes later whole-object
        // notifications from it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ChildCommentItemVM);
        this.mChildCommentItemVM = ChildCommentItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so listeners on this binding hear that the
        // variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public ChildCommentItemVM getChildCommentItemVM() {
        return mChildCommentItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChildCommentItemVM((ChildCommentItemVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChildCommentItemVM(ChildCommentItemVM ChildCommentItemVM, int fieldId) {
        switch (fieldId) {
            // Only a fieldId of 0 marks the text dirty. Notifications for any other property id
            // return false and cause no pass.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the view is being
        // updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence childCommentItemVMContent = null;
        com.prinovex.android.home.news.ChildCommentItemVM childCommentItemVM = mChildCommentItemVM;

        // 0x3 covers both the model bit and the full-refresh bit. For example, after the
        // constructor dirtyFlags is 0x2, and 0x2 & 0x3 != 0, so the content is read.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model the text stays null, and setText receives null.
            if (childCommentItemVM != null) {
                // read childCommentItemVM.content
                childCommentItemVMContent = childCommentItemVM.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, childCommentItemVMContent);
        }
    }

    @NonNull
    public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommentSubItemBinding>inflate(inflater, R.layout.comment_sub_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(R.layout.comment_sub_item, null, false), bindingComponent);
    }

    @NonNull
    public static CommentSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentSubItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails this check and throws
        // with the tag it actually carries.
        if (!"layout/comment_sub_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentSubItemBinding(bindingComponent, view);
    }
}
