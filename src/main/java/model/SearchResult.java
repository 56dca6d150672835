/*
 * Observable holder for one search: its id, the searching user, the time and the keyword. Each
 * getter is @Bindable, and each setter notifies with a fixed id after storing.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class SearchResult extends BaseObservable {

    /**
     * All three numeric fields are boxed Long, so the constructor and setters accept null for any
     * of them.
     */
    private Long  search_id;
    private Long searched_user;
    private Long searched_at;
    private String keyword;

    public SearchResult(Long search_id ,Long searched_user,Long searched_at,String keyword){
        this.search_id=search_id;
        this.searched_user=searched_user;
        this.searched_at=searched_at;
        this.keyword=keyword;
    }

    /**
     * Leaves every field null.
     */
    public SearchResult(){

    }

    @Bindable
    public Long getSearch_id() {
        return search_id;
    }

    public void setSearch_id(Long search_id) {
        this.search_id = search_id;
        notifyPropertyChanged(117);
    }

    @Bindable
    public Long getSearched_user() {
        return searched_user;
    }

    public void setSearched_user(Long searched_user) {
        this.searched_user = searched_user;
        notifyPropertyChanged(120);
    }

    @Bindable
    public Long getSearched_at() {
        return searched_at;
    }

    public void setSearched_at(Long searched_at) {
        this.searched_at = searched_at;
        notifyPropertyChanged(119);
    }

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Shares its notification id with SearchKeyword.setKeyword, so a listener keyed on that id
        // reacts to either class.
        notifyPropertyChanged(60);
    }
}
