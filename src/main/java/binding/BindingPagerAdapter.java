package binding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseViewModel;

import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * Pager adapter in which every item is a BaseViewModel that supplies its own layout and binding
 * variable. Each page's root view is tagged with its item so positions can be recomputed after the
 * list changes.
 */
public class BindingPagerAdapter<T> extends PagerAdapter {

    private ObservableList<T> items;
    /**
     * Holds the adapter weakly, so a list that outlives the adapter does not keep it alive.
     */
    private WeakBaseOnListChangedCallback callback = new WeakBaseOnListChangedCallback(this);
    private LayoutInflater inflater;
    private String[] pageTitles;

    /**
     * @param items The items to bind to views in this adapter.
     */
    public BindingPagerAdapter(@Nullable Collection<T> items) {
        setItems(items);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }
        T item = items.get(position);
        // Every item must be a BaseViewModel; any other type makes this cast throw.
        BaseViewModel baseViewModel = (BaseViewModel) item;
        ViewDataBinding binding = onCreateBinding(inflater, baseViewModel.getLayoutId(), container);
        onBindBinding(binding, baseViewModel.getBindingVariable(), baseViewModel.getLayoutId(), position, item);
        container.addView(binding.getRoot());
        // getItemPosition reads this tag to map the page back to its current index.
        binding.getRoot().setTag(item);
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are set, the array must be at least as long as the item list.
        return pageTitles == null ? null : pageTitles[position];
    }

    public void setPageTitles(String[] pageTitles) {
        this.pageTitles = pageTitles;
    }

    /**
     * The data set used to create the views.  If the data set implements {@link ObservableList}, the
     * views will automatically update when items are changed.  If the underlying data set is a
     * different type, {@link #notifyDataSetChanged()} should be called manually.
     */
    public void setItems(@Nullable Collection<T> items) {
        // Returning on the same instance avoids registering the callback a second time.
        if (this.items == items) {
            return;
        }
        if (this.items != null) {
            // Detach first so the old list no longer triggers refreshes of this adapter.
            this.items.removeOnListChangedCallback(callback);
            notifyDataSetChanged();
        }
        // An observable list is used directly, so later changes made by its owner refresh the
        // pager.
        if (items instanceof ObservableList) {
            this.items = (ObservableList<T>) items;
            notifyDataSetChanged();
            this.items.addOnListChangedCallback(callback);
        } else if (items != null) {
            // Any other collection is copied into a new list, so later changes to the caller's
            // collection are not seen. The callback is added before addAll so the insertion itself
            // triggers a refresh.
            this.items = new ObservableArrayList<>();
            this.items.addOnListChangedCallback(callback);
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            this.items = null;
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up an item in the adapter's data set.
     *
     * @return the item at the specified position
     */
    public T getAdapterItem(int position) {
        return items.get(position);
    }

    /**
     * Overrides the binding logic for this particular binding adapter.
     */
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutId, int position, T item) {
        // A variable id of 0 skips both setting the variable and executing pending bindings.
        if (bindingVariable != 0) {
            // A binding that does not accept the variable is reported as an error.
            if (!binding.setVariable(bindingVariable, item)) {
                DataBindingUtils.throwMissingVariable(binding, bindingVariable, layoutId);
            }
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, which makes the pager destroy this page and recreate
        // it.
        int position = -2;
        final View view = (View) object;
        final Object tag = view.getTag();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Compares by identity, not equals; with duplicate references, the first index
                // wins.
                if (tag == items.get(i)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }


    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        // Not attached here because instantiateItem adds the root view itself.
        return DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
    }

    /**
     * Notifies subscribers that the underlying data has changed.
     * Calls are generated automatically when the items are an {@link ObservableList}.
     * Otherwise, a manual call to this method is necessary for an update.
     */
    public void notifyDataChanged() {
        this.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the root view as the page key, so identity is enough.
        return view == object;
    }

    /**
     * Maintains a weak reference to an adapter to notify of data changes.
     *
     * @param <T> the item value type in the {@link ObservableList} which will trigger updates.
     */
    static class WeakBaseOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        final WeakReference<BindingPagerAdapter> notifierRef;

        public WeakBaseOnListChangedCallback(BindingPagerAdapter publisher) {
            notifierRef = new WeakReference<>(publisher);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            // If the adapter has already been collected, the change is ignored.
            BindingPagerAdapter notifier = notifierRef.get();
            if (notifier == null) {
                return;
            }
            DataBindingUtils.ensureChangeOnMainThread();
            notifier.notifyDataChanged();
        }

        /**
         * PagerAdapter has no finer-grained notifications, so every range event becomes a full
         * refresh.
         */
        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart,
                                       int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart,
                                        int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition,
                                     int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart,
                                       int itemCount) {
            onChanged(sender);
        }
    }
}
