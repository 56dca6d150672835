/*
 * Drives the search screen. It loads hot keywords from the repository and the saved search
 * history, and turns each keyword into a clickable item. It also runs paged keyword searches whose
 * results fill newsItemVMs. setBinding must be called before start() or any search, because the
 * callbacks read the search field and change views through the binding. isSearching marks that
 * results are shown, and last_information_id carries the paging cursor from one searchNews call to
 * the next. Keyword clicks write their text into the field and then call search(), so every search
 * reads its query from that field.
 */
package com.prinovex.android.search;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import base.BaseActivity;
import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivitySearchBinding;
import com.prinovex.android.home.NewsItemVM;
import com.prinovex.track.TCEvent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import db.impl.SearchKeywordManager;

import java.util.List;

import model.Information;
import model.SearchKeyword;
import model.result.InformationResult;
import model.result.KeywordResult;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;
import utils.KeyboardUtils;
import utils.LogUtil;

import widget.MyGridItemDecoration;

public class SearchVM extends BaseViewModel {

    /**
     * Set by searchNews and cleared only through setIsSearching. Bindings read it through
     * getIsSearching, because the field itself is private.
     */
    private ObservableBoolean isSearching = new ObservableBoolean();

    /**
     * True while the search field holds any text. The activity's text watcher sets it.
     */
    private ObservableBoolean isEdit = new ObservableBoolean();
    public ObservableArrayList<SearchKeywordItemVM> hotKeywordItemVMs;
    public ObservableArrayList<SearchKeywordItemVM> historyKeywordItemVMs;
    public ObservableArrayList<NewsItemVM> newsItemVMs;
    /**
     * Paging cursor from the last loaded page. It is reset to 0 for a refresh and replaced by the
     * server's value after each loaded page.
     */
    private long last_information_id;
    private ActivitySearchBinding binding;
    private String preKeyWords;
    /**
     * Starts at the text_16 dimension and is passed to every NewsItemVM, so all rows share this
     * one observable.
     */
    public ObservableFloat fontSizeOb;

    public SearchVM(Context mContext) {
        this.mContext = mContext;
        hotKeywordItemVMs = new ObservableArrayList<>();
        historyKeywordItemVMs = new ObservableArrayList<>();
        newsItemVMs = new ObservableArrayList<>();
        fontSizeOb = new ObservableFloat(mContext.getResources().getDimension(R.dimen.text_16));

        // Both booleans are private, so a change to either is announced again on the view model
        // itself with property id 0. This lets bindings that read through the getters refresh.
        isSearching.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        notifyPropertyChanged(0);
                    }
                });

        isEdit.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        notifyPropertyChanged(0);
                    }
                });
    }


    /**
     * Reloads both keyword lists. Each list is replaced only when its load brings data, so calling
     * this again after a search brings back the entry view.
     */
    public void start() {
        getHotKerwords();
        getSearchHistory();
    }

    /**
     * Pull-to-refresh restarts from the first page, and load-more continues from
     * last_information_id. Both use the text in the field at that moment.
     */
    public XRecyclerView.LoadingListener loadingListener() {
        return new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                searchNews(false);
            }

            @Override
            public void onLoadMore() {
                searchNews(true);
            }
        };
    }

    /**
     * 根据关键字搜索资讯
     *
     * @param isLoadMore
     */
    public void searchNews(boolean isLoadMore) {
        // The keyboard is closed and isSearching is set before the request, so the screen switches
        // to results mode even if the request fails.
        KeyboardUtils.closeSoftKeyboard(mContext);
        isSearching.set(true);

        //添加搜索关键字
        String key = binding.etSearch.getText().toString().trim();
        // The trimmed query is saved to the history database only if no loaded history item
        // already holds the same text. The in-memory history list is not updated here, so a new
        // keyword shows up only after the history is reloaded.
        boolean isReplh = true;
        for (SearchKeywordItemVM keywordItemVM : historyKeywordItemVMs) {
            if (keywordItemVM.searchKeyword.equals(key)) {
                isReplh = false;
                break;
            }
        }
        if (isReplh) {
            SearchKeyword searchKeyword = new SearchKeyword();
            searchKeyword.setKeyword(key);
            SearchKeywordManager.getInstance().insertOrReplace(searchKeyword);
        }
        // A refresh restarts paging from id 0, while load-more keeps the cursor from the previous
        // page.
        if (!isLoadMore) {
            last_information_id = 0;
        }
        DataRepository.getInstance().searchInformation(key, last_information_id, new DataCallBack<InformationResult>() {
            @Override
            public void onDataLoaded(Result<InformationResult> result) {
                // refreshXRecyclerView is called on every successful response, before the page is
                // examined.
                SearchVM.this.refreshXRecyclerView();
                // A missing list, or one with fewer than 10 rows, is treated as the last page, and
                // setLoadMore gets -1. For example, a page of 7 rows triggers it and a page of
                // exactly 10 does not.
                if (result.getData() == null || result.getData().getInformations() == null || result.getData().getInformations().size() < 10) {
                    SearchVM.this.setLoadMore(-1);
                }
                if (result.getData() != null) {
                    // The cursor is taken from every non-null response, even one with no rows.
                    last_information_id = result.getData().getLast_information_id();
                    // The empty view appears when this page is empty and either it is a refresh or
                    // no rows are on screen. An empty load-more page keeps the existing rows.
                    if((!isLoadMore || newsItemVMs.isEmpty()) && BaseUtils.isEmptyList(result.getData().getInformations())){
                        newsItemVMs.clear();
                        showEmpty();
                    }else{
                        showContent();
                        // A refresh replaces the rows, and load-more appends to them.
                        if (!isLoadMore) {
                            newsItemVMs.clear();
                        }
                        if (result.getData().getInformations() != null) {
                            notifyNewssData(result.getData().getInformations());
                        }
                    }
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // On failure the rows and the cursor stay as they were before the error state is
                // shown.
                SearchVM.this.dealThrowable(e);
                showError();
            }
        });
    }

    /**
     * 更新资讯数据
     *
     * @param informations
     */
    private void notifyNewssData(@NonNull List<Information> informations) {
        // The row layout depends on the number of cover images. None, or a null list, gives the
        // no-image row; exactly three gives the three-image row; any other count gives the
        // one-image row. So two covers, for example, get the one-image layout.
        for (int i = 0; i < informations.size(); i++) {
            Information information = informations.get(i);
            if (information.getCover_images() == null || information.getCover_images().size() == 0) {
                newsItemVMs.add(new NewsItemVM(mContext, fontSizeOb, informations.get(i), R.layout.news_no_img_item, 82));
            } else if (information.getCover_images().size() == 3) {
                newsItemVMs.add(new NewsItemVM(mContext, fontSizeOb, informations.get(i), R.layout.news_three_img_item, 85));
            } else {
                newsItemVMs.add(new NewsItemVM(mContext, fontSizeOb, informations.get(i), R.layout.news_one_img_item, 83));
            }
        }
    }

    /**
     * 获取热门关键字
     */
    private void getHotKerwords() {
        DataRepository.getInstance().getHotKerwords(new DataCallBack<KeywordResult>() {
            @Override
            public void onDataLoaded(Result<KeywordResult> result) {
                // A missing or empty keyword list, or a failed request, leaves the current hot
                // keywords in place.
                if (result.getData() != null && result.getData().getKeywords() != null && result.getData().getKeywords().size() > 0) {
                    hotKeywordItemVMs.clear();
                    notifySearchHotData(result.getData().getKeywords());
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {

            }
        });
    }

    private void notifySearchHotData(@NonNull List<String> keywords) {
        for (int position = 0; position < keywords.size(); position++) {
            // Positions start at 1, as isFirst, isSecond, isThree and the numbered label expect,
            // and 115 is passed as the item's binding variable.
            SearchKeywordItemVM searchKeywordItemVM = new SearchKeywordItemVM(mContext, keywords.get(position), position + 1, R.layout.search_keyword_item, 115);
            searchKeywordItemVM.setOnKeywordClickListener(new SearchKeywordItemVM.OnKeywordClickListener() {
                @Override
                public void onKeywordClick(String keyword) {
                    // The text has to be set first, because search() reads the query back from the
                    // field. The cursor is then moved to the end of the text.
                    binding.etSearch.setText(keyword);
                    binding.etSearch.setSelection(keyword.length());
                    search(null);
                    TCEvent.event("Search-Home", "1", "News-List-0", "2", "pageview","Recommend");
                }

                // Deleting does nothing for hot keywords.
                @Override
                public void onDeleteClick(String keyword) {

                }
            });
            hotKeywordItemVMs.add(searchKeywordItemVM);
        }
    }

    /**
     * 获取搜索记录
     */
    private void getSearchHistory() {
        DataRepository.getInstance().getSearchHistory(new DataCallBack<List<SearchKeyword>>() {
            @Override
            public void onDataLoaded(Result<List<SearchKeyword>> result) {
                LogUtil.d("getSearchHistory");
                // Any non-null list, even an empty one, replaces the history items and shows the
                // history section. A null list or a failed load hides the section.
                if (result.getData() != null && result.getData() != null) {
                    LogUtil.d("getSearchHistorygetSearchHistory");
                    historyKeywordItemVMs.clear();
                    notifySearchHistoryData(result.getData());
                    binding.rlSearchHis.setVisibility(View.VISIBLE);
                } else {
                    binding.rlSearchHis.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                LogUtil.d("ee==" + e.getMessage());
                binding.rlSearchHis.setVisibility(View.GONE);
            }
        });
    }


    private void notifySearchHistoryData(final @NonNull List<SearchKeyword> keywords) {
        for (int position = 0; position < keywords.size(); position++) {
            final SearchKeyword searchKeyword = keywords.get(position);
            // The SearchKeyword and the item are captured as finals so the delete handler can
            // remove this exact item and its stored record. 114 is passed as the binding variable.
            final SearchKeywordItemVM searchKeywordItemVM = new SearchKeywordItemVM(mContext, searchKeyword.getKeyword(), position + 1, R.layout.search_keyword_history_item, 114);
            searchKeywordItemVM.setOnKeywordClickListener(new SearchKeywordItemVM.OnKeywordClickListener() {
                @Override
                public void onKeywordClick(String keyword) {
                    binding.etSearch.setText(keyword);
                    binding.etSearch.setSelection(keyword.length());
                    search(null);
                    TCEvent.event("Search-Home", "1", "News-List-0", "2", "pageview", "History");
                }

                @Override
                public void onDeleteClick(String keyword) {
                    // Removing the item from the observable list updates the bound view, and the
                    // database record is deleted in a separate step.
                    historyKeywordItemVMs.remove(searchKeywordItemVM);
                    SearchKeywordManager.getInstance().deleteInTx(searchKeyword);
                }
            });
            historyKeywordItemVMs.add(searchKeywordItemVM);
        }
    }

    /**
     * Besides storing the binding, this passes rvNews to the base view model through
     * setXRecyclerView.
     */
    public void setBinding(ActivitySearchBinding binding) {
        this.binding = binding;
        setXRecyclerView(binding.rvNews);
    }

    public void setIsSearching(boolean is) {
        isSearching.set(is);
    }

    public boolean getIsSearching() {
        return isSearching.get();
    }

    public boolean getIsEdit() {
        return isEdit.get();
    }

    public void setIsEdit(boolean is) {
        isEdit.set(is);
    }

    public void search(View view) {
        // The view argument is never read, which is why keyword clicks pass null. Empty text shows
        // a toast and changes nothing else.
        if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
            showToast(R.string.input_can_not_empty);
            return;
        }
        // Old rows are cleared and the adapter refreshed before the loading state is shown, so
        // earlier results are not on screen during the request.
        newsItemVMs.clear();
        binding.rvNews.getAdapter().notifyDataSetChanged();
        showLoading();
        searchNews(false);
    }

    public void clearKey(View view) {
        // Setting empty text fires the activity's text watcher, which clears isEdit.
        binding.etSearch.setText("");
    }

    /**
     * The constructor's context is cast to BaseActivity, so this throws if the view model was
     * created with any other context.
     */
    public void finish(View view) {
        ((BaseActivity) mContext).finish();
    }

    public void delete(View view) {
        // Deletes every stored keyword, clears the in-memory list, refreshes the history view and
        // hides the section.
        SearchKeywordManager.getInstance().deleteAll();
        historyKeywordItemVMs.clear();
        binding.rvHistory.getAdapter().notifyDataSetChanged();
        binding.rvHistory.requestLayout();
        binding.rlSearchHis.setVisibility(View.GONE);
    }

    /**
     * 获取热关键字list item之间的装饰器
     *
     * @return
     */
    public RecyclerView.ItemDecoration getHistoryItemDecoration() {
        // A new decoration is created on each call.
        return new MyGridItemDecoration(mContext);
    }


}
