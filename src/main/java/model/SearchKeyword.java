/*
 * Observable holder for a search keyword, its id and a search count; each setter stores its value
 * and notifies bound views with a fixed property id.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class SearchKeyword extends BaseObservable {

    private Long keyword_id;

    private String keyword;

    private int search_quantity;

    /**
     * Arguments come in the order id, count, keyword, unlike the field order of id, keyword,
     * count.
     */
    public SearchKeyword(Long keyword_id,int search_quantity,String keyword){
        this.keyword_id=keyword_id;
        this.search_quantity=search_quantity;
        this.keyword=keyword;
    }

    public SearchKeyword(){

    }

    @Bindable
    public Long getKeyword_id() {
        return keyword_id;
    }

    public void setKeyword_id(Long keyword_id) {
        this.keyword_id = keyword_id;
        notifyPropertyChanged(61);
    }

    @Bindable
    public int getSearch_quantity() {
        return search_quantity;
    }

    public void setSearch_quantity(int search_quantity) {
        this.search_quantity = search_quantity;
        notifyPropertyChanged(118);
    }

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Uses the same id, 60, as setKeyword in SearchResult.
        notifyPropertyChanged(60);
    }
}
