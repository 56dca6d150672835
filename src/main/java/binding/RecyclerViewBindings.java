/*
 * Binding adapters that data binding calls when layout XML sets the named attributes on
 * RecyclerViews, CheckBoxes and plain views. The "items" adapter creates a
 * MultiBindingRecyclerViewAdapter on first use and afterwards pushes new collections into it. The
 * layout manager and decoration adapters delegate to objects supplied by the layout. Most size and
 * margin adapters run each value through MyApplication.fitX before writing the view's layout
 * params. The last adapter registers a view with a TTFeedAd so that clicks on it are recorded with
 * a TCEvent.
 */
package binding;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.prinovex.android.application.MyApplication;
import com.prinovex.track.TCEvent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import utils.LogUtil;

public class RecyclerViewBindings {

    private static final int KEY_ITEMS = -123;
    private static final int KEY_CLICK_HANDLER = -124;
    private static final int KEY_LONG_CLICK_HANDLER = -125;

    @BindingAdapter("items")
    public static <T> void setItems(final RecyclerView recyclerView,
                                    final Collection<T> items) {
        // An adapter that is already set must be a MultiBindingRecyclerViewAdapter, or this cast
        // throws ClassCastException.
        MultiBindingRecyclerViewAdapter adapter = ((MultiBindingRecyclerViewAdapter) recyclerView.getAdapter());
        if (adapter != null) {
            // The second setItems argument is true only for an XRecyclerView whose default refresh
            // header view is non-null; any other RecyclerView gets false.
            if (recyclerView instanceof XRecyclerView) {
                XRecyclerView xRecyclerView = (XRecyclerView) recyclerView;
                if (xRecyclerView.getDefaultRefreshHeaderView() != null) {
                    adapter.setItems(items, true);
                } else {
                    adapter.setItems(items, false);
                }
            } else {
                adapter.setItems(items, false);
            }
        } else {
            // The first binding installs the adapter with the initial items; later bindings reuse
            // it, so the same adapter instance receives every later update.
            recyclerView.setAdapter(new MultiBindingRecyclerViewAdapter(items));
        }
    }

    @BindingAdapter("loadingListener")
    public static <T> void setLoadingListener(final XRecyclerView recyclerView,
                                              final XRecyclerView.LoadingListener listener) {
        // Only the first listener is kept; a later binding with a different listener is ignored
        // while one is set.
        if (recyclerView.getLoadingListener() == null) {
            recyclerView.setLoadingListener(listener);
        }
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView,
                                         LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        // Returning early leaves any existing layout manager in place when the layout passes null.
        if (recyclerView == null || layoutManagerFactory == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = layoutManagerFactory.create(recyclerView);
        // Some LayoutManagers factories attach the manager themselves, but nestlinear only returns
        // it, so for that one this call is what attaches it.
        recyclerView.setLayoutManager(layoutManager);
    }


    @BindingAdapter("itemDecoration")
    public static void setItemDecoration(RecyclerView recyclerView,
                                         RecyclerView.ItemDecoration itemDecoration) {
        if (recyclerView == null || itemDecoration == null) {
            return;
        }
        // addItemDecoration appends rather than replaces, so each rebinding with a decoration adds
        // one more and their offsets accumulate.
        recyclerView.addItemDecoration(itemDecoration);
    }

    @BindingAdapter("scale_height")
    public static void setScaleHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Unlike the android:layout_height adapter, this height is written as given, without fitX
        // scaling.
        lp.height = height;
        view.setLayoutParams(lp);
    }

    @BindingAdapter("android:layout_width")
    public static void setWidth(View view, float value) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The value is truncated to int before MyApplication.fitX, so fractional values from the
        // layout are dropped.
        lp.width = MyApplication.fitX((int) value);
        view.setLayoutParams(lp);
    }

    @BindingAdapter("android:layout_height")
    public static void setHeight(View view, float value) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = MyApplication.fitX((int) value);
        view.setLayoutParams(lp);
    }

    /**
     * ratio width:height
     */
    @BindingAdapter(value = {"widthFit", "heightFit"})
    public static void setHeightFit(View view, int value1, int value2) {
        // Makes the view as wide as MyApplication.screenWidth and sets its height from the
        // widthFit:heightFit ratio; widthFit must not be 0.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = MyApplication.screenWidth;
        // With screenWidth 1080, widthFit 16 and heightFit 9, the height is 1080 * 9 / 16 = 607.5,
        // truncated to 607.
        lp.height = (int) (MyApplication.screenWidth * value2 / (1f * value1));
        view.setLayoutParams(lp);
    }

    /**
     * Handles layouts that bind both dimensions together; each one is truncated and scaled by
     * MyApplication.fitX on its own.
     */
    @BindingAdapter(value = {"android:layout_width", "android:layout_height"})
    public static void setWidthOrHeight(View view, float value1, float value2) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = MyApplication.fitX((int) value1);
        lp.height = MyApplication.fitX((int) value2);
        view.setLayoutParams(lp);
    }

    @BindingAdapter("setOnScrollChangeListener")
    public static void setOnScrollChangeListener(RecyclerView recyclerView, RecyclerView.OnScrollListener onScrollChangeListener) {
        // Adds rather than replaces, so each rebinding registers another scroll listener.
        recyclerView.addOnScrollListener(onScrollChangeListener);
    }


    @BindingAdapter("setOnCheckedChangedLitener")
    public static void setOnCheckedChangedLitener(CheckBox checkBox, CompoundButton.OnCheckedChangeListener changedLitener) {
        checkBox.setOnCheckedChangeListener(changedLitener);
    }


    @BindingAdapter("setOnTouchLitener")
    public static void setOnTouchListener(View view, View.OnTouchListener touchListener) {
        view.setOnTouchListener(touchListener);
    }


    /**
     * Bound to layoutMarginTop, it writes only the top margin, scaled by MyApplication.fitX; the
     * params must be MarginLayoutParams.
     */
    @BindingAdapter(value = {"layoutMarginTop"})
    public static <T> void setLayoutWidth(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.topMargin = MyApplication.fitX((int) f);
        v.setLayoutParams(margin);
    }

    @BindingAdapter(value = {"layoutMarginBottom"})
    public static <T> void setMarginBottom(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.bottomMargin = MyApplication.fitX((int) f);
        v.setLayoutParams(margin);
    }

    @BindingAdapter(value = {"layoutMarginLeft"})
    public static <T> void setMarginLeft(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.leftMargin = MyApplication.fitX((int) f);
        v.setLayoutParams(margin);
    }

    @BindingAdapter(value = {"layoutMarginRight"})
    public static <T> void setMarginRight(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.rightMargin = MyApplication.fitX((int) f);
        v.setLayoutParams(margin);
    }

    /**
     * Sets all four margins in one call, each truncated and scaled on its own.
     */
    @BindingAdapter(value = {"layoutMarginLeft", "layoutMarginTop", "layoutMarginRight", "layoutMarginBottom"})
    public static <T> void setMargin(View v, float l, float t, float r, float b) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.setMargins(MyApplication.fitX((int) l), MyApplication.fitX((int) t),
                MyApplication.fitX((int) r), MyApplication.fitX((int) b));
        v.setLayoutParams(margin);
    }

    @BindingAdapter("bindTTAdClick")
    public static void setBindTTAdClick(View view, TTFeedAd ad) {
        LogUtil.d("setBindTTAdClick=");
        // A null ad leaves the view unregistered.
        if (ad == null) {
            return;
        }
        // The bound view is the only click target and the creative view list is empty, so the
        // whole view acts as one click area.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(view);
        ArrayList<View> creativeViewList = new ArrayList<>();
        // The view must be a ViewGroup, or this cast throws ClassCastException.
        ad.registerViewForInteraction((ViewGroup) view, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                String s = "Ad";
                // The event label is "Ad" by default and "Download" only when getInteractionType()
                // returns 4; the other TCEvent arguments are fixed.
                if (ad.getInteractionType() == 4) {
                    s = "Download";
                }
                TCEvent.event("News-List-0", "2", s, "10", "pageview");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdShow(TTNativeAd ad) {

            }
        });
    }
}
