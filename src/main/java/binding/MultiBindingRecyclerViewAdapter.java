package binding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import base.BaseViewModel;

import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * Recycler view adapter in which every item is a BaseViewModel that supplies its own layout and
 * binding variable; the layout id is the view type. The RecyclerView twin of BindingPagerAdapter.
 */
public class MultiBindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<MultiBindingRecyclerViewAdapter.BindingViewHolder> {

    private ObservableList<T> items;
    /**
     * Holds the adapter weakly, so a list that outlives the adapter does not keep it alive.
     */
    private final WeakReferenceOnListChangedCallback callback = new WeakReferenceOnListChangedCallback(this);
    private LayoutInflater inflater;

    /**
     * @param items The items to bind to views in this adapter.
     */
    public MultiBindingRecyclerViewAdapter(@Nullable Collection<T> items) {
        setItems(items, false);
    }

    /**
     * The data set used to create the views. If the data set implements {@link ObservableList},
     * the views update as the list changes; any other collection is copied.
     * <p>
     * hasRefreshHeader tells whether the list sits in an XRecyclerView with a refresh header.
     * Positions here stay list positions either way: the XRecyclerView shifts the notifications
     * of the adapter it wraps past its own header rows.
     */
    public void setItems(@Nullable Collection<T> items, boolean hasRefreshHeader) {
        // Returning on the same instance avoids registering the callback a second time.
        if (this.items == items) {
            return;
        }
        if (this.items != null) {
            // Detach first so the old list no longer triggers refreshes of this adapter.
            this.items.removeOnListChangedCallback(callback);
        }
        if (items instanceof ObservableList) {
            this.items = (ObservableList<T>) items;
        } else if (items != null) {
            this.items = new ObservableArrayList<>();
            this.items.addAll(items);
        } else {
            this.items = null;
        }
        if (this.items != null) {
            this.items.addOnListChangedCallback(callback);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a BaseViewModel; any other type makes this cast throw.
        return ((BaseViewModel) items.get(position)).getLayoutId();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Not attached here; the recycler view adds the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        T item = items.get(position);
        BaseViewModel baseViewModel = (BaseViewModel) item;
        onBindBinding(holder.binding, baseViewModel.getBindingVariable(), baseViewModel.getLayoutId(), position, item);
        if (baseViewModel.onAdapterListener != null) {
            baseViewModel.onAdapterListener.onBindingPosition(holder.binding, item, position);
        }
    }

    /**
     * Sets the item as the binding's variable and applies it at once, so the recycled view shows
     * the new item before it is laid out.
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
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Maintains a weak reference to an adapter and passes each list change on as the matching
     * range notification.
     */
    static class WeakReferenceOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        final WeakReference<MultiBindingRecyclerViewAdapter> adapterRef;

        WeakReferenceOnListChangedCallback(MultiBindingRecyclerViewAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            // If the adapter has already been collected, the change is ignored.
            MultiBindingRecyclerViewAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            DataBindingUtils.ensureChangeOnMainThread();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            MultiBindingRecyclerViewAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            DataBindingUtils.ensureChangeOnMainThread();
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            MultiBindingRecyclerViewAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            DataBindingUtils.ensureChangeOnMainThread();
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            MultiBindingRecyclerViewAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            DataBindingUtils.ensureChangeOnMainThread();
            for (int i = 0; i < itemCount; i++) {
                adapter.notifyItemMoved(fromPosition + i, toPosition + i);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            MultiBindingRecyclerViewAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            DataBindingUtils.ensureChangeOnMainThread();
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
