/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface.bean;

import java.io.File;

/** An AR sticker case: its unpacked folder and the model it needs. */
public class Sticker {
    private File file;
    private String id;
    private AbilityModel ability;

    public File getFile() { return file; }
    public void setFile(File file) { this.file = file; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public AbilityModel getAbilityModel() { return ability; }
    public void setAbility(AbilityModel ability) { this.ability = ability; }

    public static class AbilityModel {
        private File file;
        public File getFile() { return file; }
        public void setFile(File file) { this.file = file; }
    }
}
