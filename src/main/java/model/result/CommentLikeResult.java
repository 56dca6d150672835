package model.result;

/**
 * The comment's like count after a like or unlike.
 */
public class CommentLikeResult {
    private int like_count;

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }
}
