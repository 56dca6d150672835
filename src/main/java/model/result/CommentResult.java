package model.result;

import java.util.List;

import model.Comment;
import model.ParentCon;

/**
 * One page of comments. hot_comments comes only when asked for; parentCon is the parent comment
 * when replies are listed; last_comment_id is the from_comment_id of the next page.
 */
public class CommentResult {
    private List<Comment> comments;
    private List<Comment> hot_comments;
    private long last_comment_id;
    private ParentCon parentCon;

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<Comment> getHot_comments() {
        return hot_comments;
    }

    public void setHot_comments(List<Comment> hot_comments) {
        this.hot_comments = hot_comments;
    }

    public long getLast_comment_id() {
        return last_comment_id;
    }

    public void setLast_comment_id(long last_comment_id) {
        this.last_comment_id = last_comment_id;
    }

    public ParentCon getParentCon() {
        return parentCon;
    }

    public void setParentCon(ParentCon parentCon) {
        this.parentCon = parentCon;
    }
}
