/*
 * Plain holder, without change notification, for a stored JSON string keyed by page, with max and
 * min information ids, a refresh time and a time value. It has the same fields as NewsRecord but
 * no channel code.
 */
package model;

public class PhotosRecord {
    private Long photos_Id;
    private int page;
    private long max_information_id;
    private long min_information_id;
    private long refreshtime;
    private String json;
    private long   time;

    /**
     * Parameters follow field order, with page second. The four long parameters that follow mean
     * swapped max, min, refreshtime or time arguments still compile.
     */
    public PhotosRecord(Long   photos_Id,int page,long max_information_id,long min_information_id,long refreshtime,String json,long time){
        this.photos_Id=photos_Id;
        this.page=page;
        this.max_information_id=max_information_id;
        this.min_information_id=min_information_id;
        this.refreshtime=refreshtime;
        this.json=json;
        this.time=time;
    }

    /**
     * Leaves photos_Id and json null and all numbers 0.
     */
    public PhotosRecord(){

    }

    public Long getPhotos_Id() {
        return photos_Id;
    }

    public void setPhotos_Id(Long photos_Id) {
        this.photos_Id = photos_Id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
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
}
