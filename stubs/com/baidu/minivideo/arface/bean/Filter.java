/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface.bean;

import java.io.File;

/** A LUT filter the engine applies: its files and strength. */
public class Filter {
    public int id;
    public String name;
    public String bgurl;
    public String param;
    public float level;
    public Object tag;
    public Object bean;
    private int dataType;
    private File file;

    public int getDataType() { return dataType; }
    public void setDataType(int dataType) { this.dataType = dataType; }
    public File getFile() { return file; }
    public void setFile(File file) { this.file = file; }
    public void setFile(String path) { this.file = path == null ? null : new File(path); }
    public float getLevel() { return level; }
    public void setLevel(float level) { this.level = level; }
    public String getPath() { return file == null ? null : file.getAbsolutePath(); }
    public void setParam(String param) { this.param = param; }
}
