package com.ralladex.vrmu.search.model;

/**
 * A suggestion for a typed keyword. type is the lower-case resource name (video, music, album,
 * mv, singer, live) and typeText its label.
 */
public class Guessing {
    private Long id;
    private String type;
    private String typeText;
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
