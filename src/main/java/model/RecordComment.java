package model;

/**
 * One entry of the user's comment record: the comment and the information it was posted on.
 */
public class RecordComment {
    private Information information;
    private Comment comment;

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }
}
