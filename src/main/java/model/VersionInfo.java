/*
 * Holds a server version code and name, the update text and a download URL. Only the default
 * constructor exists, so these are filled through the setters.
 */
package model;

public class VersionInfo {
    /**
     * server_version_code is an int and defaults to 0; the name, content and URL stay null until
     * set.
     */
    private int server_version_code;

    private String server_version_name;

    private String updated_content;

    private String download_url;

    public int getServer_version_code() {
        return server_version_code;
    }

    public void setServer_version_code(int server_version_code) {
        this.server_version_code = server_version_code;
    }

    public String getServer_version_name() {
        return server_version_name;
    }

    public void setServer_version_name(String server_version_name) {
        this.server_version_name = server_version_name;
    }

    public String getUpdated_content() {
        return updated_content;
    }

    public void setUpdated_content(String updated_content) {
        this.updated_content = updated_content;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

}
