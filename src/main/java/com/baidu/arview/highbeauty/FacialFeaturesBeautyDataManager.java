/*
 * Describes each face-shaping and skin adjustment the beauty panel offers, and turns one of those
 * descriptions into a DuBeautyEntity for the UI. Each MFilterType constant pairs an id, a display
 * title, an icon resource, an initial strength, the engine's BeautyType and a hidden flag.
 * generateItem copies those fields into a new entity, and getType finds a constant by its exact
 * name. The eagerly built singleton also holds a map of per-type values, filled once in its
 * constructor.
 */
package com.baidu.arview.highbeauty;

import com.baidu.arview.R;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.minivideo.arface.bean.BeautyType;

import java.util.HashMap;

/**
 * 缓存五官美颜的数据，可以使用单例进行访问。
 */
public class FacialFeaturesBeautyDataManager {
    /**
     * Created when the class loads, so the constructor has filled mDefValue before getInstance can
     * return it.
     */
    private static FacialFeaturesBeautyDataManager sInstance = new FacialFeaturesBeautyDataManager();
    /**
     * Filled only in the constructor; any BeautyType not put there, such as globalScaleValue, maps
     * to null when looked up.
     */
    private HashMap<BeautyType, Float> mDefValue = new HashMap<>();

    /**
     * Many constants share id 0, so id does not identify a constant; use the constant itself, its
     * name or its type. Constants with hide true (upCount through eyeAngle) still exist and are
     * still converted by generateItem.
     */
    public enum MFilterType {
        whiten(0, "美白", R.drawable.ic_meiyan_meibai, 0.7f, BeautyType.whiten, false),
        smooth(1, "磨皮", R.drawable.ic_meiyan_mopi, 1.0f, BeautyType.smooth, false),
        eye(2, "大眼", R.drawable.ic_meiyan_dayan, 0f, BeautyType.eye, false),
        thinFace(3, "瘦脸", R.drawable.ic_meiyan_shoulian, 0f, BeautyType.thinFace, false),
        threeCounts(4, "脸长", R.drawable.ic_meiyan_changlian, 0.5f, BeautyType.threeCounts, false),
        chinHeight(5, "下巴", R.drawable.ic_meiyan_xiaba, 0.5f, BeautyType.chinHeight, false),

        //眼睛
        eyeDistance(9, "眼距", R.drawable.ic_meiyan_yanjv, 0.5f, BeautyType.eyeDistance, false),

        //嘴
        mouthWidth(10, "嘴形", R.drawable.ic_meiyan_zuixing, 0.5f, BeautyType.mouthWidth, false),

        eyebrowDistance(11, "眉距", R.drawable.ic_meiyan_meijv, 0.5f, BeautyType.eyebrowDistance, false),

        /** 五官系列  start**/
        //脸庞
        upCount(0, "发际线", R.drawable.ic_meiyan_meibai, 0.5f, BeautyType.upCount, true),
        /**
         * The third argument only selects a drawable; several constants here reuse icons of the
         * whiten to chinHeight rows.
         */
        middleCount(0, "中庭", R.drawable.ic_meiyan_mopi, 0.5f, BeautyType.middleCount, true),
        downCount(0, "下庭", R.drawable.ic_meiyan_dayan, 0.5f, BeautyType.downCount, true),
        faceWidth(0, "窄脸", R.drawable.ic_meiyan_shoulian, 0f, BeautyType.faceWidth, true),
        jawAngleWidth(0, "下颌角", R.drawable.ic_meiyan_changlian, 0f, BeautyType.jawAngleWidth, true),
        //眼睛
        eyeAngle(0, "眼角", R.drawable.ic_meiyan_xiaba, 0.5f, BeautyType.eyeAngle, true),

        /**
         * Strength 0f here versus 0.5f for noseLength: each constant's value is the starting
         * slider position handed to generateItem.
         */
        noseWidth(0, "鼻宽", R.drawable.ic_meiyan_bikuan, 0f, BeautyType.noseWidth, false),
        noseLength(0, "鼻长", R.drawable.ic_meiyan_bichang, 0.5f, BeautyType.noseLength, false),
        cheekboneWidth(0, "颧骨", R.drawable.ic_meiyan_quangu, 0f, BeautyType.cheekboneWidth, false),

        /** 五官系列  end**/

        globalScaleValue(0, null, BeautyType.globalScaleValue);

        public int id;
        public String title;
        public int iconId;
        /**
         * Public and not final, and each enum constant is one shared object, so assigning it
         * changes what every later generateItem call copies.
         */
        public float value;
        /**
         * Neither constructor sets this field, so it stays null.
         */
        public String icon;
        public BeautyType type;
        public boolean hide; //表示功能是否隐藏，true 隐藏，false 显示

        MFilterType(int id, String title, int resId, float value, BeautyType type, boolean hide) {
            this.id = id;
            this.title = title;
            this.iconId = resId;
            this.value = value;
            this.type = type;
            this.hide = hide;
        }

        /**
         * Used by globalScaleValue; the fields it skips keep Java defaults: iconId 0, value 0f,
         * hide false.
         */
        MFilterType(int id, String title, BeautyType type) {
            this.id = id;
            this.title = title;
            this.type = type;
        }

    }


    /**
     * Puts 18 entries; faceWidth, jawAngleWidth, noseWidth and cheekboneWidth get 0f and the rest
     * 0.5f, which differs from some enum strengths, for example whiten 0.7f in the enum against
     * 0.5f here.
     */
    private FacialFeaturesBeautyDataManager() {
        mDefValue.put(BeautyType.whiten, 0.5f);
        mDefValue.put(BeautyType.smooth, 0.5f);
        mDefValue.put(BeautyType.eye, 0.5f);
        mDefValue.put(BeautyType.thinFace, 0.5f);
        mDefValue.put(BeautyType.threeCounts, 0.5f);
        mDefValue.put(BeautyType.upCount, 0.5f);
        mDefValue.put(BeautyType.middleCount, 0.5f);
        mDefValue.put(BeautyType.downCount, 0.5f);
        mDefValue.put(BeautyType.faceWidth, 0f);
        mDefValue.put(BeautyType.chinHeight, 0.5f);
        mDefValue.put(BeautyType.jawAngleWidth, 0f);
        mDefValue.put(BeautyType.eyeDistance, 0.5f);
        mDefValue.put(BeautyType.eyeAngle, 0.5f);
        mDefValue.put(BeautyType.eyebrowDistance, 0.5f);
        mDefValue.put(BeautyType.mouthWidth, 0.5f);
        mDefValue.put(BeautyType.noseWidth, 0f);
        mDefValue.put(BeautyType.noseLength, 0.5f);
        mDefValue.put(BeautyType.cheekboneWidth, 0f);
    }

    public static FacialFeaturesBeautyDataManager getInstance() {
        return sInstance;
    }


    /**
     * Returns null for null input. Otherwise it builds a new entity on each call; for whiten that
     * is id 0, title "美白", strength 0.7f, icon ic_meiyan_meibai, not hidden, with the constant
     * itself attached.
     */
    public DuBeautyEntity generateItem(FacialFeaturesBeautyDataManager.MFilterType mFilterType) {
        if (mFilterType == null) {
            return null;
        }
        DuBeautyEntity entity = new DuBeautyEntity(mFilterType.id, mFilterType.title, null, mFilterType.value, mFilterType);
        entity.setIconId(mFilterType.iconId);
        entity.setHide(mFilterType.hide);
        return entity;
    }

    /**
     * Enum.valueOf needs the exact constant name, for example "eyeDistance"; an unknown name
     * throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static MFilterType getType(String type) {
        return MFilterType.valueOf(type);
    }

}
