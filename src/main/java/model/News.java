/*
 * Holds one news item's id, channel, title, cover image, comment count and creation time as a
 * data-binding observable. Each getter is marked @Bindable, and each setter stores its value and
 * then calls notifyPropertyChanged with that property's fixed id, so views bound to the object
 * refresh after any setter call. The constructors assign fields directly and announce nothing.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class News extends BaseObservable {

    /**
     * news_id and channel_id are boxed Long, so they can be null, while comment_qty and created_at
     * are kept as text rather than numbers.
     */
    private Long news_id;
    private Long      channel_id;
    private String    title;
    private String  cover_image;
    private String    comment_qty;
    private String    created_at;

    public News(Long    news_id,
                    Long      channel_id,
                    String    title,
                    String  cover_image,
                    String    comment_qty,
                    String    created_at){
        this.news_id=news_id;
        this.channel_id=channel_id;
        this.title=title;
        this.cover_image=cover_image;
        this.comment_qty=comment_qty;
        this.created_at=created_at;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public News(){

    }

    @Bindable
    public Long getNews_id() {
        return news_id;
    }

    public void setNews_id(Long news_id) {
        this.news_id = news_id;
        notifyPropertyChanged(88);
    }

    @Bindable
    public Long getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(Long channel_id) {
        this.channel_id = channel_id;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getComment_qty() {
        return comment_qty;
    }

    public void setComment_qty(String comment_qty) {
        this.comment_qty = comment_qty;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
        notifyPropertyChanged(34);
    }
}
