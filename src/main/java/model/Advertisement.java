package model;

import java.io.Serializable;
import java.util.List;

/**
 * The ad answer for one position. platform_id 1 is the app's own ad (the beans below), 2 and 3
 * the Pangle SDK, 4 the Tencent SDK, with plan_id as that SDK's code id. layout lists the feed
 * positions to insert at, comma-separated (for example "3,8").
 */
public class Advertisement implements Serializable {
    private static final long serialVersionUID = -1893447525601232457L;
    private int platform_id;
    private String plan_id;
    private String layout;
    private List<AdvertBean> advertisement;

    public int getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public List<AdvertBean> getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(List<AdvertBean> advertisement) {
        this.advertisement = advertisement;
    }

    /**
     * One own ad. Serializable because it travels inside Information through Intents. display is
     * local only: it is set once the displayed_urls have been reported.
     */
    public static class AdvertBean implements Serializable {
        private static final long serialVersionUID = 6412187004725386129L;
        private String title;
        private String content;
        private String url;
        private List<String> images;
        private List<String> clicked_urls;
        private List<String> displayed_urls;
        private int mode_type;
        private boolean display;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getClicked_urls() {
            return clicked_urls;
        }

        public void setClicked_urls(List<String> clicked_urls) {
            this.clicked_urls = clicked_urls;
        }

        public List<String> getDisplayed_urls() {
            return displayed_urls;
        }

        public void setDisplayed_urls(List<String> displayed_urls) {
            this.displayed_urls = displayed_urls;
        }

        public int getMode_type() {
            return mode_type;
        }

        public void setMode_type(int mode_type) {
            this.mode_type = mode_type;
        }

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }
    }
}
