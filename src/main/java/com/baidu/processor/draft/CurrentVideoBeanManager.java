/*
 * Holds the draft being edited in one static slot shared by the whole process; setting and
 * updating both just replace the reference.
 */
package com.baidu.processor.draft;

public class CurrentVideoBeanManager {

    private static VideoDraftBean mCurrentVideoDraftBean;

    public static VideoDraftBean getCurrentEditDraft() {
        return mCurrentVideoDraftBean;
    }

    public static void setVideoDraftBean(VideoDraftBean bean) {
        mCurrentVideoDraftBean = bean;
    }

    public static void updateVideoDraftBean(VideoDraftBean bean) {
        mCurrentVideoDraftBean = bean;
    }

    public static void releaseCurrentDraftBean() {
        if (mCurrentVideoDraftBean != null) {
            mCurrentVideoDraftBean = null;
        }
    }

    public static void removeTemplateData(){
        // Clears both album theme fields on the current draft in place; with no draft the slot
        // simply stays null.
        VideoDraftBean draftBean = getCurrentEditDraft();
        if (null != draftBean){
            draftBean.setLocalAlbumThemeData(null);
            draftBean.setLocalAlbumEditThemeData(null);
        }
        updateVideoDraftBean(draftBean);
    }
}
