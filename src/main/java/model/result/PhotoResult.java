/*
 * Holds a list of Photo items plus a general title and content string, with plain getters and
 * setters and no other logic.
 */
package model.result;

import java.util.List;

import model.Photo;

public class PhotoResult {
    /**
     * Both strings and the pictures list are references, so each reads null until set.
     */
    private String general_title;
    private String general_content;
    private List<Photo> pictures;

    public List<Photo> getPictures() {
        return pictures;
    }

    public void setPictures(List<Photo> pictures) {
        this.pictures = pictures;
    }

    public String getGeneral_title() {
        return general_title;
    }

    public void setGeneral_title(String general_title) {
        this.general_title = general_title;
    }

    public String getGeneral_content() {
        return general_content;
    }

    public void setGeneral_content(String general_content) {
        this.general_content = general_content;
    }
}
