/*
 * Holds one hot or history keyword row: its text and its position, counted from 1. Row taps and
 * delete taps go to a listener set by the owner. With no listener set, a tap only runs the base
 * itemClick and delete does nothing.
 */
package com.prinovex.android.search;

import android.content.Context;
import android.view.View;

import base.BaseViewModel;

public class SearchKeywordItemVM extends BaseViewModel {

    /*关键字*/
    public String searchKeyword;
    /*次序*/
    public int index;
    private OnKeywordClickListener onKeywordClickListener;

    public SearchKeywordItemVM(Context mContext, String searchKeyword, int index, int layoutId, int bindingVariable) {
        this.mContext = mContext;
        this.searchKeyword = searchKeyword;
        this.index = index;
        this.layoutId = layoutId;
        this.bindingVariable = bindingVariable;
    }

    @Override
    public void itemClick(View view) {
        // The base click handling runs first, and the listener receives the keyword text rather
        // than the item.
        super.itemClick(view);
        if (onKeywordClickListener != null) {
            onKeywordClickListener.onKeywordClick(searchKeyword);
        }
    }

    /**
     * 判断是否是第一、只判断前三
     */
    public boolean isFirst(){
        return index == 1;
    }

    public boolean isSecond(){
        return index == 2;
    }

    public boolean isThree(){
        return index == 3;
    }

    public void delete(View view) {
        if (onKeywordClickListener != null) {
            onKeywordClickListener.onDeleteClick(searchKeyword);
        }
    }

    /**
     * Formats the position as a numbered label, so index 3 gives "3.".
     */
    public String getIndex(){
        return index + ".";
    }

    /**
     * 关键字点击事件
     */
    public interface OnKeywordClickListener {
        void onKeywordClick(String keyword);

        void onDeleteClick(String keyword);
    }

    public void setOnKeywordClickListener(OnKeywordClickListener onKeywordClickListener) {
        this.onKeywordClickListener = onKeywordClickListener;
    }
}
