package model;

/**
 * The welfare pop-up of /user/activity (WelfareActivityResult.tasks): a picture that opens url,
 * and the task_id whose prize /asset/get_prize pays out.
 */
public class WelfareActivity {
    private int task_id;
    private String title;
    private String image_url;
    private String url;

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
