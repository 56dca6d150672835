/*
 * Plain mutable holder with no checks: every field starts null until its setter runs, and each
 * getter returns the stored reference as it is.
 */
package share;

import com.umeng.socialize.media.UMImage;

/**
 * What a share carries: the link, its title and description and the thumbnail.
 */
public class Share {
    private String url;
    private String title;
    private String description;
    /**
     * A ready image object from the UMeng share library rather than a URL string, so the caller
     * builds the image before setting it.
     */
    private UMImage thumb;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
