package model.result;

import java.util.List;

/**
 * The hot search words, most searched first.
 */
public class KeywordResult {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
