/*
 * Plain holder, without change notification, for a stored JSON string tied to a channel code and a
 * page, along with max and min information ids and two long timestamps. It mirrors VideoRecord
 * field for field, and it is filled only through the full constructor or the setters.
 */
package model;

public class NewsRecord {
    /**
     * news_Id is a boxed Long and may be null; the other numeric fields are primitives that
     * default to 0.
     */
    private Long news_Id;
    private String channelCode;
    private long max_information_id;
    private long min_information_id;
    private long refreshtime;
    private int page;
    private String json;
    private long               time;

    /**
     * Arguments go in field order: max_information_id comes before min_information_id, and
     * refreshtime before time. Since each pair shares the type long, swapped arguments compile
     * without any error.
     */
    public NewsRecord(Long             news_Id,
                      String channelCode,
                       long max_information_id,
                       long min_information_id,
                       long refreshtime,
                      int page,
                      String           json,
                      long               time){
        this.news_Id=news_Id;
        this.channelCode=channelCode;
        this.max_information_id=max_information_id;
        this.min_information_id=min_information_id;
        this.refreshtime=refreshtime;
        this.page=page;
        this.json=json;
        this.time=time;
    }

    /**
     * Leaves news_Id, channelCode and json null and every number 0.
     */
    public NewsRecord(){

    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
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

    public Long getNews_Id() {
        return news_Id;
    }

    public void setNews_Id(Long news_Id) {
        this.news_Id = news_Id;
    }
}
