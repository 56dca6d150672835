/*
 * Holds an Information list together with paging and refresh metadata: three id markers, a refresh
 * time, a new-item count and a cover value. The class only stores these values through getters and
 * setters, and none of them is computed or checked here.
 */
package model.result;

import java.util.List;

import model.Information;

/**
 * 资讯列表
 */

public class InformationResult {
    /**
     * The three id fields and refreshtime are long, while cover and the count are int. All of them
     * are primitives, so unset values read as 0, not null.
     */
    private long last_information_id;
    private int cover;
    /**
     * Can be null when never set, unlike the primitive fields around it.
     */
    private List<Information> informations;
    private long max_information_id;
    private long min_information_id;
    /**
     * Stored as a raw long with no conversion, so callers decide how to read it.
     */
    private long refreshtime;
    private int new_information_count;

    public long getLast_information_id() {
        return last_information_id;
    }

    public void setLast_information_id(long last_information_id) {
        this.last_information_id = last_information_id;
    }

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public List<Information> getInformations() {
        return informations;
    }

    public void setInformations(List<Information> informations) {
        this.informations = informations;
    }

    public long getMax_information_id() {
        return max_information_id;
    }

    public void setMax_information_id(long max_information_id) {
        this.max_information_id = max_information_id;
    }

    public long getMin_information_id() {
        return min_information_id;
    }

    public void setMin_information_id(long min_information_id) {
        this.min_information_id = min_information_id;
    }

    public long getRefreshtime() {
        return refreshtime;
    }

    public void setRefreshtime(long refreshtime) {
        this.refreshtime = refreshtime;
    }

    public int getNew_information_count() {
        return new_information_count;
    }

    public void setNew_information_count(int new_information_count) {
        this.new_information_count = new_information_count;
    }
}
