/*
 * Groups media found in one folder: its path and the MediaBean items in it. getName turns the last
 * path segment into a display label, and compareTo puts folders with more items first, so a sorted
 * list starts with the fullest folder.
 */
package com.pribero.shouhulife.entity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DirBean extends Basebean implements Comparable<DirBean> {
    String path;//图片所在目录的路径
    List<MediaBean> list;//该目录下图片的集合

    public DirBean() {
    }

    public DirBean(String path, List<MediaBean> list) {
        this.path = path;
        this.list = list;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        // path must be non-null. A few known folder names become display labels, so a path ending
        // in Camera gives 相册; any other name is returned unchanged.
        String name = new File(path).getName();
        if (name.equals("tieba"))
            name = "百度贴吧";
        else if (name.equals("Camera"))
            name = "相册";
        else if (name.equals("weibo"))
            name = "微博";
        else if (name.equals("WeiXin"))
            name = "微信";
        else if (name.equals("qq_images"))
            name = "QQ";
        return name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<MediaBean> getList() {
        return list;
    }

    public void setList(List<MediaBean> list) {
        this.list = list;
    }

    public void add(MediaBean bean) {
        // The list is created on first add, so adding works after the no-arg constructor.
        if (list == null) list = new ArrayList<>();
        list.add(bean);
    }

    @Override
    public int compareTo(DirBean bean) {
        // Descending by size: this folder with 5 items against one with 3 returns -1, so this one
        // sorts first. Both lists must be non-null.
        if (bean.getList().size() > list.size()) return 1;
        else if (bean.getList().size() < list.size()) return -1;
        else return 0;
    }
}
