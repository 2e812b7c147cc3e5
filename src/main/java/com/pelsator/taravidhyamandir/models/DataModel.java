package com.pelsator.taravidhyamandir.models;

/**
 * One entry of a co-curricular category: its id, name, description and image URL.
 */
public class DataModel {
    /**
     * All four stay null until set; the adapter passes them as they are to setText and Picasso.
     */
    private String id, name, descc, img;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescc() {
        return descc;
    }

    public void setDescc(String descc) {
        this.descc = descc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
