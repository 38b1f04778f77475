/*
 * Models one beauty parameter: a BeautyType, its current and default values, an icon, and an
 * optional materials string. Each entity can be saved to JSON and read back, and can be sent to an
 * IDumixRenderer. The type comes from one of two sources: an MFilterType, whose inner BeautyType
 * wins in getType, or a plain BeautyType kept in filterType. setfaceBeauty sends a selected entity
 * or group, then extra values, to the renderer, and uses applyBeautyEntityList for each list.
 * toJson and parse are the persistence pair, and parse reports failure when the type name cannot
 * be resolved.
 */
package com.baidu.arview.highbeauty.bean;

import android.text.TextUtils;

import com.baidu.arview.custom.Jsonable;
import com.baidu.arview.highbeauty.FacialFeaturesBeautyDataManager;
import com.baidu.arview.utils.ResourceUtils;
import com.baidu.minivideo.arface.IDumixRenderer;
import com.baidu.minivideo.arface.bean.BeautyType;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DuBeautyEntity implements Jsonable {
    public static final String JK_MATERIALS = "materials";
    public static final String JK_POSITION = "position";
    /**
     * The same key string is used by toJson and parse, so changing it stops previously saved JSON
     * from restoring the hide flag.
     */
    public static final String JK_VISIBLE = "visiable";
    public static final String JK_ICON_ID = "iconID";
    public static final String JK_ICON = "icon";
    public static final String JK_ICON_NAME = "iconName";
    public static final String JK_NAME = "name";
    public static final String JK_ID = "id";
    public static final String JK_VALUE = "value";
    public static final String JK_TYPE = "type";
    public static final String JK_DEF_VALUE = "defValue";
    public static final String LJK_TYPE_NAME = "typeName";
    /**
     * toJson writes JV_DISABLE when hide is true, and parse sets hide only when the stored number
     * equals JV_DISABLE.
     */
    public static final int JV_DISABLE = 0;
    public static final int JV_VISIBLE = 1;
    private static final String TAG = "DuBeautyEntity";
    public int id;
    public String name;
    public String icon;
    public String iconName;
    public int iconId;
    /**
     * A NaN value means the entity carries a materials string instead of a number:
     * applyBeautyEntityList then sends materials, and toJson leaves the value key out.
     */
    public float value;
    public float defValue;
    public boolean hide;
    /**
     * When set, this takes priority over filterType in getType and in the type name written by
     * toJson.
     */
    public FacialFeaturesBeautyDataManager.MFilterType type;
    private int position;
    private BeautyType filterType;
    /**
     * Set only by parse, where it falls back to the type string; copy does not carry it over.
     */
    private String mTypeName;

    private String materials;

    /**
     * The icon goes through setIcon, so a local resource name is turned into iconId and icon is
     * cleared.
     */
    public DuBeautyEntity(int id, String name, String icon, float value, FacialFeaturesBeautyDataManager.MFilterType type) {
        this.id = id;
        this.name = name;
        setIcon(icon);
        this.value = value;
        this.type = type;
    }

    /**
     * Stores the icon id directly and keeps the type as a plain BeautyType in filterType, with no
     * MFilterType.
     */
    public DuBeautyEntity(int id, String name, int iconId, float value, BeautyType type, String materials) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
        this.value = value;
        this.filterType = type;
        this.materials = materials;
    }

    public DuBeautyEntity() {
    }

    /**
     * 参数数据化妆加载 , 给渲染引擎设置美颜参数
     * 处理组合美颜
     */
    public static void setfaceBeauty(DuBeautyEntity select, List<DuBeautyEntity> values, boolean def, IDumixRenderer render) {
        if (render == null) {
            return;
        }
        if (select instanceof DuBeautyGroupEntity) {
            DuBeautyGroupEntity group = (DuBeautyGroupEntity) select;
            BeautyType type = group.getFaceKneadType();
            String path = group.getFaceKneadPath();
            if (type != null && path != null) {
                render.setBeautyValue(type, path);
            }
            List<DuBeautyEntity> list = group.getFeaturesList();
            if (list != null) {
                applyBeautyEntityList(list, def, render);
            }
            // Hidden members are always sent with their current value, even when def is true.
            applyBeautyEntityList(group.getHideValues(), false, render);
        } else if (select != null) {
            if (def) {
                render.setBeautyValue(select.getType(), select.defValue);
            } else {
                render.setBeautyValue(select.getType(), select.value);
            }
        }

        if (values != null) {
            applyBeautyEntityList(values, false, render);
        }
    }

    /**
     * Does nothing for a null or empty list, and skips null entries. When def is true, defValue is
     * sent without any NaN check.
     */
    public static void applyBeautyEntityList(List<DuBeautyEntity> list, boolean def, IDumixRenderer render) {
        if (list == null || list.isEmpty()) {
            return;
        }
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            DuBeautyEntity entity = list.get(i);
            if (entity == null) {
                continue;
            }
            if (def) {
                render.setBeautyValue(entity.getType(), entity.getDefValue());
            } else {
                // Float.isNaN is needed here because NaN never compares equal to itself.
                if (Float.isNaN(entity.getValue())) {
                    render.setBeautyValue(entity.getType(), entity.getMaterials());
                } else {
                    render.setBeautyValue(entity.getType(), entity.getValue());
                }
            }
        }
    }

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

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Example: "ic_smooth" is neither http-prefixed nor rooted at the file separator, so it is
     * looked up as a drawable and iconId is set if the id is positive. An icon starting with
     * "http" or "/" is kept as is.
     */
    public void setIcon(String icon) {
        this.icon = icon;
        if (!TextUtils.isEmpty(icon) && !icon.startsWith("http") && icon.charAt(0) != File.separatorChar) {
            int id = ResourceUtils.getDrawableId(icon);
            if (id > 0) {
                setIconId(id);
            }
            // The string is cleared even when the lookup fails, so an unresolved local name leaves
            // getIcon null and iconId unchanged.
            this.icon = null;
        }
    }

    public void setIconName(String name) {
        this.iconName = name;
    }

    public String getIconName() {
        return iconName;
    }

    public float getValue() {
        return value;
    }

    public void setValue(final float value) {
        this.value = value;
    }

    public void setDefValue(float value) {
        defValue = value;
    }

    public float getDefValue() {
        return defValue;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean getHide() {
        return hide;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * If an MFilterType is set but its inner type is null, this returns null without falling back
     * to filterType.
     */
    public BeautyType getType() {
        if (type != null) {
            return type.type;
        }

        return filterType;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public FacialFeaturesBeautyDataManager.MFilterType getMType() {
        return type;
    }

    public void setType(final FacialFeaturesBeautyDataManager.MFilterType type) {
        this.type = type;
    }

    public void setFilterType(BeautyType type) {
        this.filterType = type;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String value) {
        materials = value;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put(JK_NAME, getName());
            jo.put(JK_ID, getId());
            FacialFeaturesBeautyDataManager.MFilterType mType = getMType();
            String typeName = null;
            if (mType != null) {
                typeName = mType.name();
            } else {
                if (filterType != null) {
                    typeName = filterType.name();
                }
            }
            jo.put(JK_TYPE, typeName);
            jo.put(LJK_TYPE_NAME, mTypeName);
            // Android's JSONObject rejects NaN with a JSONException, which would abort every put
            // after this one.
            if (!Float.isNaN(getValue())) {
                jo.put(JK_VALUE, getValue());
            }
            jo.put(JK_DEF_VALUE, getDefValue());
            jo.put(JK_ICON, getIcon());
            jo.put(JK_VISIBLE, getHide() ? JV_DISABLE : JV_VISIBLE);
            jo.put(JK_ICON_NAME, getIconName());
            jo.put(JK_ICON_ID, getIconId());
            jo.put(JK_MATERIALS, getMaterials());
            jo.put(JK_POSITION, getPosition());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jo;
    }

    /**
     * Fields are assigned before the type is checked. A false result can therefore leave this
     * entity partly overwritten, with hide untouched.
     */
    public boolean parse(JSONObject json) {
        if (json == null) {
            return false;
        }
        setName(json.optString(JK_NAME));
        setId(json.optInt(JK_ID));
        // The value falls back to the current defValue, and then defValue falls back to the value
        // just read. For example, on a fresh entity {"value":0.4} gives value 0.4 and defValue
        // 0.4, while {"defValue":0.3} gives value 0 and defValue 0.3.
        setValue((float) json.optDouble(JK_VALUE, getDefValue()));
        setDefValue((float) json.optDouble(JK_DEF_VALUE, getValue()));
        String icon = json.optString(JK_ICON);
        // iconId is set before setIcon, so an icon name that resolves to a drawable replaces the
        // stored id. A resolved MFilterType below replaces it again.
        setIconId(json.optInt(JK_ICON_ID));
        setIconName(json.optString(JK_ICON_NAME));
        setIcon(icon);
        String type = json.optString(JK_TYPE);
        mTypeName = json.optString(LJK_TYPE_NAME);
        if (TextUtils.isEmpty(mTypeName)) {
            mTypeName = type;
        }
        setMaterials(json.optString(JK_MATERIALS));
        setPosition(json.optInt(JK_POSITION));
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        FacialFeaturesBeautyDataManager.MFilterType mType = null;
        // Lookup failures are swallowed here, and the name is then tried as a plain BeautyType
        // constant.
        try {
            mType = FacialFeaturesBeautyDataManager.getType(type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isError = false;
        if (mType != null && mType.type != null) {
            setIconId(mType.iconId);
            setType(mType);
        } else {
            try {
                // valueOf throws IllegalArgumentException for an unknown name, which marks the
                // parse as failed.
                BeautyType beautyType = BeautyType.valueOf(type);
                setFilterType(beautyType);
            } catch (Exception e) {
                isError = true;
            }
        }
        if (isError) {
            return false;
        }
        // A missing key counts as visible.
        setHide(json.optInt(JK_VISIBLE, JV_VISIBLE) == JV_DISABLE);

        return true;
    }

    @Override
    public boolean parse(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        try {
            return parse(new JSONObject(data));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            return true;
        }
        if (o instanceof DuBeautyEntity) {
            DuBeautyEntity entity = (DuBeautyEntity) o;
            if (id == entity.id || (getType() != null && getType().equals(entity.getType()))) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * iconName and mTypeName are not copied.
     */
    public DuBeautyEntity copy() {
        DuBeautyEntity that = new DuBeautyEntity();
        that.defValue = defValue;
        that.id = id;
        that.name = name;
        that.icon = icon;
        that.iconId = iconId;
        that.value = value;
        that.type = type;
        that.filterType = filterType;
        that.hide = hide;
        that.materials = materials;
        that.position = position;
        return that;
    }

    /**
     * Only whiten and smooth count as skin; the group entity uses this to split its members into
     * skin and feature lists.
     */
    public static boolean isFaceSkin(BeautyType type) {
        if (type == BeautyType.whiten || type == BeautyType.smooth) {
            return true;
        } else {
            return false;
        }
    }
}
