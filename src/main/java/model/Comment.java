/*
 * Models one comment in a tree. It records its own id, a parent id, the id of the information item
 * it belongs to, its author as a User, a creation timestamp, a status, a child count and a nested
 * list of child Comments. As a BaseObservable, every setter except setDrag notifies data binding.
 * The like count is exposed through a getter that turns the number into a short display string.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

public class Comment extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -5260111795501249853L;
    private Long comment_id;
    private Long parent_id;
    private boolean isDrag;
    private Long information_id;
    /**
     * This field is public, as are created_at, like_count and liked, so assigning any of them
     * directly bypasses the setters and their notifications.
     */
    public User commentator;
    public Long created_at;
    private int status;
    /**
     * A stored count that is independent of the children list; nothing here keeps the two in step.
     */
    private int child_count;
    private String content;
    private List<Comment> children;

    /**
     * Stores the children list reference as given. like_count, liked, tag and isDrag keep their
     * default values.
     */
    public Comment(Long comment_id, Long parent_id, Long information_id, User commentator,
                   Long created_at, int status, int child_count, String content, List<Comment> children) {
        this.comment_id = comment_id;
        this.parent_id = parent_id;
        this.information_id = information_id;
        this.commentator = commentator;
        this.created_at = created_at;
        this.status = status;
        this.child_count = child_count;
        this.content = content;
        this.children = children;
    }

    //点赞数量
    public int like_count;
    //是否点赞
    public boolean liked;
    //标签
    private List<Integer> tag;

    public Comment() {
    }

    @Bindable
    public Long getComment_id() {
        return comment_id;
    }

    public void setComment_id(Long comment_id) {
        this.comment_id = comment_id;
        notifyPropertyChanged(26);
    }

    @Bindable
    public Long getParent_id() {
        return parent_id;
    }

    public void setParent_id(Long parent_id) {
        this.parent_id = parent_id;
        notifyPropertyChanged(91);
    }

    public boolean isDrag() {
        return isDrag;
    }

    public void setDrag(boolean drag) {
        isDrag = drag;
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
    public User getCommentator() {
        return commentator;
    }

    public void setCommentator(User commentator) {
        this.commentator = commentator;
        notifyPropertyChanged(28);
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
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(127);
    }

    @Bindable
    public int getChild_count() {
        return child_count;
    }

    public void setChild_count(int child_count) {
        this.child_count = child_count;
        notifyPropertyChanged(18);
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
    public List<Comment> getChildren() {
        return children;
    }

    public void setChildren(List<Comment> children) {
        this.children = children;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getLike_count() {
        // Above 10000 the count is divided by 10000, formatted to two decimals and given a "w"
        // suffix, e.g. 12345 becomes "1.23w". Counts from 1 to 10000 print as plain digits, so
        // 10000 itself stays "10000". Zero or a negative count gives an empty string.
        if (like_count > 10000) {
            return String.format("%.2f", like_count / 10000.0f) + "w";
        } else if (like_count > 0) {
            return "" + like_count;
        }
        return "";
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
        notifyPropertyChanged(65);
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
    public List<Integer> getTag() {
        return tag;
    }

    public void setTag(List<Integer> tag) {
        this.tag = tag;
        notifyPropertyChanged(128);
    }
}
