package binding;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * A collection of {@link RecyclerView.LayoutManager}s specifically meant for Android's data binding
 * system.
 * </p>
 * <p>
 * Contains layout managers that are built in to the RecyclerView component. To utilize, see the {@link
 * LayoutManagers.LayoutManagerFactory} interface and the binding adapters in {@link
 * RecyclerViewBindings}.
 * </p>
 */
public class LayoutManagers {

    /**
     * Protected so callers use the static factories; subclasses may still add more.
     */
    protected LayoutManagers() {
    }

    /**
     * Provides a {@link LinearLayoutManager} in the creation callback.
     *
     * @return the factory for the recycler view's linear layout manager
     */
    public static LayoutManagerFactory linear() {
        // Each create call builds a new layout manager, since one instance cannot serve two
        // RecyclerViews.
        return new LayoutManagerFactory() {
            @Override
            public LayoutManager create(RecyclerView recyclerView) {
                LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
                ((LinearLayoutManager) layoutManager).setSmoothScrollbarEnabled(true);
                ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(true);
                // Attached here already; the binding adapter then sets the returned instance on
                // the same view again.
                recyclerView.setLayoutManager(layoutManager);
                // Declares that content changes do not alter the RecyclerView's own size, letting
                // it skip a full relayout of itself on adapter updates.
                recyclerView.setHasFixedSize(true);
                // With nested scrolling off, flings are not handed to an enclosing scrolling
                // parent, which suits a list embedded in another scroll container.
                recyclerView.setNestedScrollingEnabled(false);
                return layoutManager;
            }
        };
    }


    /**
     * Provides a {@link LinearLayoutManager} that does not scroll vertically.
     */
    public static LayoutManagerFactory nestlinear() {
        return new LayoutManagerFactory() {
            @Override
            public LayoutManager create(RecyclerView recyclerView) {
                // Unlike the other factories, this one neither attaches itself nor sets fixed size
                // or nested scrolling; the caller must attach the returned manager. Vertical
                // scrolling is disabled so a parent can own it.
                LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                return layoutManager;
            }
        };
    }

    /**
     * Provides a horizontal {@link LinearLayoutManager} in the creation callback.
     *
     * @return the factory for the recycler view's linear layout manager that is horizontally aligned
     */
    public static LayoutManagerFactory horizontalLinear() {
        return new LayoutManagerFactory() {
            @Override
            public LayoutManager create(RecyclerView recyclerView) {
                // Horizontal, not reversed; every other setting matches linear().
                LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                ((LinearLayoutManager) layoutManager).setSmoothScrollbarEnabled(true);
                ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                return layoutManager;
            }
        };
    }

    /**
     * Provides a {@link GridLayoutManager} in the creation callback.
     *
     * @param spanCount the number of columns in the grid
     * @return the factory for the recycler view's grid layout manager
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        return new LayoutManagerFactory() {
            @Override
            public LayoutManager create(RecyclerView recyclerView) {
                // For the default vertical orientation, spanCount is the number of columns.
                LayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);
                ((GridLayoutManager) layoutManager).setSmoothScrollbarEnabled(true);
                ((GridLayoutManager) layoutManager).setAutoMeasureEnabled(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                return layoutManager;
            }
        };
    }

    /**
     * Provides a {@link GridLayoutManager} in the creation callback.
     *
     * @param spanCount   the number of columns in the grid
     * @param orientation the forced orientation for the grid.
     * @param reverse     when set to true, renders the layout in a reverse order
     * @return the factory for the recycler view's grid layout manager
     */
    public static LayoutManagerFactory grid(final int spanCount, final @Orientation int orientation, final boolean reverse) {
        return new LayoutManagerFactory() {
            @Override
            public LayoutManager create(RecyclerView recyclerView) {
                // Orientation must be one of the RecyclerView orientation constants; nothing here
                // checks the value.
                LayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(),
                        spanCount,
                        orientation,
                        reverse);
                ((GridLayoutManager) layoutManager).setSmoothScrollbarEnabled(true);
                ((GridLayoutManager) layoutManager).setAutoMeasureEnabled(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                return layoutManager;
            }
        };
    }

    /**
     * Provides a {@link StaggeredGridLayoutManager} in the creation callback.
     *
     * @param columns     the number of columns
     * @param orientation the forced orientation for the grid.
     * @return the factory for the staggered grid layout manager
     */
    public static LayoutManagerFactory staggeredGrid(final int columns, @Orientation final int orientation) {
        return new LayoutManagerFactory() {
            @Override
            public LayoutManager create(RecyclerView recyclerView) {
                // Unlike the other factories, smooth scrollbars are not enabled here.
                LayoutManager layoutManager = new StaggeredGridLayoutManager(columns, orientation);
                ((StaggeredGridLayoutManager) layoutManager).setAutoMeasureEnabled(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                return layoutManager;
            }
        };
    }

    /**
     * A factory to create {@link LayoutManager}s on a per-{@link RecyclerView} basis, used by the
     * binding adapter that sets the layout manager.
     */
    public interface LayoutManagerFactory {

        /**
         * Creates a layout manager.
         *
         * @return a {@link LayoutManager} based on the recycler view passed in
         */
        LayoutManager create(RecyclerView recyclerView);
    }

    /**
     * Source retention only: the annotation is dropped at compile time and, listing no allowed
     * values, constrains nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {}
}
