/*
 * Holds one row of query results as plain fields, each set separately by a setter and read back by
 * its getter.
 */
package com.fenronex.ittisaq.models;

/**
 * One row of the category table, or of the example table (which fills only name, description,
 * video and image url).
 */
public class CategoryItem {

    /**
     * Row key; DatabaseTest inserts rows with ids 901 and 902 and reads them back in priority
     * order.
     */
    private int id;
    private String name;
    private int parent_id;
    private String description;
    /**
     * Kept as the column's integer; DatabaseTest reads back 1 for a row inserted with 1 in this
     * column.
     */
    private int hasChild;
    /**
     * Holds a file name such as `video12.mp4` in the tests' data, not a full address;
     * ExampleDetailsTest shows the download address built from it.
     */
    private String video_url;
    /**
     * Holds an image file name such as `thumb_ex1.jpg`, which is passed on to the details screen
     * as its `image` extra.
     */
    private String image_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getHasChild() {
        return hasChild;
    }

    public void setHasChild(int hasChild) {
        this.hasChild = hasChild;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
