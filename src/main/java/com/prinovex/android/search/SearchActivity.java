/*
 * Runs the search screen. It creates a SearchVM, binds it to the layout, gives it the binding and
 * the state view, and calls start() to load hot keywords and history. Typing turns the view
 * model's edit flag on or off, and the keyboard search action runs a search. Pressing back while
 * results are shown returns to the keyword lists instead of closing the screen.
 */
package com.prinovex.android.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivitySearchBinding;
import com.prinovex.track.TCEvent;

import stateview.StateView;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private ActivitySearchBinding binding;
    private SearchVM searchVM;
    private StateView mStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must reach the view model before start(), because the load callbacks and
        // search code write to views through it.
        searchVM = new SearchVM(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setSearchVM(searchVM);
        searchVM.setBinding(binding);
        searchVM.start();
        setPageName("搜索页入口页");
        binding.etSearch.setOnEditorActionListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The untrimmed length is checked, so text made only of spaces still counts as
                // editing.
                if (s.toString().length() > 0) {
                    searchVM.setIsEdit(true);
                } else {
                    searchVM.setIsEdit(false);
                }
            }
        });

        // inject can return null, and the loading, retry and empty layouts and the retry handler
        // are set up only when it does not.
        mStateView= StateView.inject(binding.flContent);
        if (mStateView != null) {
            mStateView.setLoadingResource(R.layout.custom_loading_view);
            mStateView.setRetryResource(R.layout.view_error);
            mStateView.setEmptyResource(R.layout.view_search_empty);
            searchVM.setStateView(mStateView);
            mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
                @Override
                public void onRetryClick() {
                    // Retry drops the old rows and refreshes the adapter, then runs a first-page
                    // search with the text now in the field.
                    searchVM.newsItemVMs.clear();
                    binding.rvNews.getAdapter().notifyDataSetChanged();
                    searchVM.searchNews(false);
                }
            });
        }

        // A page view is recorded each time the screen is created.
        TCEvent.event( "News-List-0", "2","Search-Home", "1", "pageview");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // While results are shown, back leaves search mode and reloads hot keywords and
            // history. It returns false without calling super, so the screen stays open. Otherwise
            // the activity finishes and super still gets the event.
            if (searchVM.getIsSearching()) {
                searchVM.setIsSearching(false);
                searchVM.start();
                return false;
            }else{
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both branches return true, so any other editor action is consumed and does nothing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            // A different tracking event is sent depending on whether results are already on
            // screen.
            if(!searchVM.getIsSearching()){
                TCEvent.event("Search-Home", "1","News-List-0", "2", "pageview","Normal");
            }else {
                TCEvent.event( "News-List-0", "2","News-List-0", "2", "pageview");
            }

            searchVM.search(v);
            return true;
        }
        return true;
    }

}
