// Stand-in for the (modified) jiaozivideoplayer's JZDataSource: the video to play, its title and
// what sharing it uses.
package cn.jzvd;

public class JZDataSource {

    public String url;
    public String title;
    public String shareUrl;
    public String shareCover;
    public String shareContent;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public Object getCurrentUrl() {
        return url;
    }

    public boolean containsTheUrl(Object object) {
        return object != null && object.equals(url);
    }
}
