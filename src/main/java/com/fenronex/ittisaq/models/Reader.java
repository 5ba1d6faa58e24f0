/*
 * Holds one reader row as plain fields, filled through setters and read through getters.
 * MainScreenTest finds readers by name, description or title, ignoring case.
 */
package com.fenronex.ittisaq.models;

/**
 * One row of the reader table.
 */
public class Reader {

    private int id;
    private String name;
    private String description;
    private String image_name;
    /**
     * Searched together with name and description when the Readers tab is filtered.
     */
    private String title;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
