/*
 * Observable, serializable holder for a photo's id, text, author, image links, view and like
 * counts, creation time, and two int flags for collect and like. Getters are @Bindable, and every
 * setter calls notifyPropertyChanged with its own fixed id after storing, so bound views update.
 * The ids for title and content match those used by the same-named properties in News, Task and
 * WithdrawRecord.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class Photo extends BaseObservable implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds while the field
     * layout stays compatible; changing it makes previously serialized objects fail to
     * deserialize.
     */
    private static final long serialVersionUID = 9432085299L;
    private Long photo_id;
    private String title;
    private String    content;
    private String    author;
    private String     image;
    private String     original_image;
    private long    watchCount;
    private long    likeCount;
    private long   createTime;
    /**
     * isCollect and isLike are ints, not booleans, and nothing here limits their values.
     */
    private int isCollect;
    private int isLike;

    /**
     * Fills every field except original_image, which stays null until setOriginal_image is called.
     * is_collect and is_like are adjacent ints, so swapping them compiles silently.
     */
    public Photo(Long photo_id,String title,String content,String author,String image,long watchCount,long likeCount,long createTime,int is_collect,int is_like){
        this.photo_id=photo_id;
        this.title=title;
        this.content=content;
        this.author=author;
        this.image=image;
        this.watchCount=watchCount;
        this.likeCount=likeCount;
        this.createTime=createTime;
        this.isCollect=is_collect;
        this.isLike=is_like;
    }

    /**
     * Leaves references null and the counts, time and flags at 0.
     */
    public Photo(){

    }

    @Bindable
    public Long getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(Long photo_id) {
        this.photo_id = photo_id;
        notifyPropertyChanged(96);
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
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(29);
    }
    @Bindable
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
        notifyPropertyChanged(7);
    }
    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(46);
    }
    @Bindable
    public String getOriginal_image() {
        return original_image;
    }

    public void setOriginal_image(String original_image) {
        this.original_image = original_image;
        notifyPropertyChanged(90);
    }
    @Bindable
    public long getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(long watchCount) {
        this.watchCount = watchCount;
        notifyPropertyChanged(151);
    }
    @Bindable
    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(64);
    }
    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(33);
    }
    @Bindable
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int is_collect) {
        this.isCollect = is_collect;
        notifyPropertyChanged(57);
    }

    @Bindable
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int is_like) {
        this.isLike = is_like;
        notifyPropertyChanged(58);
    }
}
