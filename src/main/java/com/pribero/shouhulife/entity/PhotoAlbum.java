/*
 * Plain record for one album photo: an id, the photo address string and three int codes (isface,
 * is_certification, status), each with a getter and setter and no validation. toString lists all
 * five fields, which helps when logging a list of photos.
 */
package com.pribero.shouhulife.entity;

public class PhotoAlbum extends Basebean{
    int id;
    String photo_addr;
    /**
     * Int flags default to 0 when never set, so an absent flag reads the same as an explicit 0.
     */
    int isface;
    int is_certification;
    int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhoto_addr() {
        return photo_addr;
    }

    public void setPhoto_addr(String photo_addr) {
        this.photo_addr = photo_addr;
    }

    public int getIsface() {
        return isface;
    }

    public void setIsface(int isface) {
        this.isface = isface;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PhotoAlbum{" +
                "id=" + id +
                ", photo_addr='" + photo_addr + '\'' +
                ", isface=" + isface +
                ", is_certification=" + is_certification +
                ", status=" + status +
                '}';
    }
}
