/*
 * Holds one information item. It carries ids for the item, its channel, video and platform; int
 * type codes for the item, cover and video; counters for comments, likes, views and favorites;
 * text fields; cover image URLs and keywords; favored and liked flags; tags; and the creating
 * User. It can also carry an ad, either an SDK TTFeedAd or an operations advertisement, held as
 * plain fields outside data binding. Most other setters store the value and then notify data
 * binding with a property id so bound views refresh.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.io.Serializable;
import java.util.List;

public class Information extends BaseObservable implements Serializable {
    /**
     * A fixed UID, so serialized instances stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = 5516348478760665683L;
    private Long information_id;
    private Long channel_id;
    private int information_type;
    /**
     * Unlike information_id and channel_id, video_id and platform_id are ints rather than Longs,
     * so they default to 0 instead of null.
     */
    private int video_id;
    private int platform_id;
    /**
     * Kept as a String, so no arithmetic is done on the size here.
     */
    private String video_size;
    private String share_url;
    private int comment_count;
    private int like_count;
    private int view_count;
    private int cover_type;
    private int video_type;
    private int favorite_count;//此条资讯被收藏的数量
    private String title;
    private String channel_name;
    private String url;
    private String content;
    /**
     * A boxed Long that stays null when never set; unboxing a null here to long would throw.
     */
    private Long created_at;
    private String source;
    private boolean favored;
    private boolean liked;
    /**
     * Lists are stored by reference in both the constructor and the setters.
     */
    private List<String> cover_images;
    private List<String> keywords;
    //标签
    private List<Integer> tag;
    //资讯创建者
    private User creator;

    /**
     * Set only through setTtFeedAd. The constructor leaves it null, and its setter raises no
     * change notification.
     */
    private TTFeedAd ttFeedAd;


    /**
     * Takes 25 values and assigns each to its same-named field without notifications; ttFeedAd and
     * advertisement stay null. Several neighbouring parameters share a type, so swapped arguments
     * still compile.
     */
    public Information(Long information_id, Long channel_id, int information_type, int video_id, int platform_id, String video_size, String share_url, int comment_count, int like_count, int view_count, int cover_type, int video_type, int favorite_count, String title, String channel_name, String url, String content, Long created_at, String source, boolean favored, boolean liked, List<String> cover_images, List<String> keywords, List<Integer> tag, User creator) {
        this.information_id = information_id;
        this.channel_id = channel_id;
        this.information_type = information_type;
        this.video_id = video_id;
        this.platform_id = platform_id;
        this.video_size = video_size;
        this.share_url = share_url;
        this.comment_count = comment_count;
        this.like_count = like_count;
        this.view_count = view_count;
        this.cover_type = cover_type;
        this.video_type = video_type;
        this.favorite_count = favorite_count;
        this.title = title;
        this.channel_name = channel_name;
        this.url = url;
        this.content = content;
        this.created_at = created_at;
        this.source = source;
        this.favored = favored;
        this.liked = liked;
        this.cover_images = cover_images;
        this.keywords = keywords;
        this.tag = tag;
        this.creator = creator;
    }

    public Information() {
    }

    //运营广告
    private Advertisement.AdvertBean advertisement;

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }

    public Advertisement.AdvertBean getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(Advertisement.AdvertBean advertisement) {
        this.advertisement = advertisement;
    }

    @Bindable
    public int getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(int favorite_count) {
        this.favorite_count = favorite_count;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
        // Uses id 16, the same id that Channel and ChannelVideo raise for channel_name.
        notifyPropertyChanged(16);
    }

    @Bindable
    public boolean isFavored() {
        return favored;
    }

    public void setFavored(boolean favored) {
        this.favored = favored;
        notifyPropertyChanged(40);
    }

    @Bindable
    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        notifyPropertyChanged(66);
    }

    @Bindable
    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
        notifyPropertyChanged(35);
    }

    @Bindable
    public Long getInformation_id() {
        return information_id;
    }

    public void setInformation_id(Long information_id) {
        this.information_id = information_id;
        notifyPropertyChanged(52);
    }

    @Bindable
    public int getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
        notifyPropertyChanged(97);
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
    public int getInformation_type() {
        return information_type;
    }

    public void setInformation_type(int information_type) {
        this.information_type = information_type;
        notifyPropertyChanged(53);
    }

    @Bindable
    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
        notifyPropertyChanged(25);
    }

    /**
     * Returns the raw int. Comment's like_count getter returns formatted text instead, so the two
     * types bind differently in layouts.
     */
    @Bindable
    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
        notifyPropertyChanged(65);
    }

    @Bindable
    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
        notifyPropertyChanged(150);
    }

    @Bindable
    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
        notifyPropertyChanged(147);
    }

    @Bindable
    public String getVideo_size() {
        return video_size;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
        notifyPropertyChanged(148);
    }

    @Bindable
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
        notifyPropertyChanged(124);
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
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(138);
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
    public Long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        notifyPropertyChanged(126);
    }

    @Bindable
    public List<String> getCover_images() {
        return cover_images;
    }

    public void setCover_images(List<String> cover_images) {
        this.cover_images = cover_images;
        // Observers are only notified when a new list reference is passed in here; adding to the
        // existing list raises nothing.
        notifyPropertyChanged(31);
    }

    @Bindable
    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
        notifyPropertyChanged(60);
    }

    public boolean getFavored() {
        return favored;
    }

    public boolean getLiked() {
        return liked;
    }

    public List<Integer> getTag() {
        return tag;
    }

    public void setTag(List<Integer> tag) {
        this.tag = tag;
        notifyPropertyChanged(128);
    }

    @Bindable
    public int getCover_type() {
        return cover_type;
    }

    public void setCover_type(int cover_type) {
        this.cover_type = cover_type;
        notifyPropertyChanged(32);
    }

    @Bindable
    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
        notifyPropertyChanged(149);
    }

    /**
     * A static getter returning the class's serialVersionUID constant, which is the same for every
     * instance.
     */
    @Bindable
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
