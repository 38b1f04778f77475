/*
 * Describes one filter entry: display fields, a download URL with its key, and an embedded Filter
 * that holds the param, data type, strength level and local resource file. Entries come from JSON
 * through parse, from a template filter through getFiterItem, or from a Parcel. parse also works
 * out the local resource path under ArViewConfig.AR_FILTER_FOLDER and puts the matching zip path
 * in mLoadingFile. After a download, onResLoaded unzips the archive into that path, and
 * isResLoaded reports whether the path exists. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.baidu.arview.filter.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.arview.ArViewConfig;
import com.baidu.arview.custom.IJSONAble;
import com.baidu.arview.utils.FileUtils;
import com.baidu.arview.utils.StringUtils;
import com.baidu.minivideo.arface.ArFaceSdk;
import com.baidu.minivideo.arface.DuArResConfig;
import com.baidu.minivideo.arface.bean.Filter;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;

import java.io.File;
import java.io.Serializable;

import org.json.JSONObject;

public class FilterItem implements IJSONAble, Serializable, Parcelable, Cloneable {
    public static final float FILTER_DEFAULT_LEVEL = 1.0f;
    public static final float FILTER_ORIGINAL_DEFAULT_LEVEL = 0.4f;
    public static final float FILTER_DEFAULT_LEVEL_ZERO = 0.0f;
    public static final String FILTER_DEFAULT_ID = "1";
    public static final int FILTER_CLASS_TYPE_FU = 1;
    public static final int FILTER_CLASS_TYPE_DUAR = 2;
    public static final int DATA_TYPE_DU_SINGLE = 1;

    public String id; //滤镜唯一ID
    public String name; //名字
    public String bgurl; //图标
    public String param; //滤镜标识
    /**
     * Level, data type and resource file are stored only in this Filter. Param is kept both here
     * and in the public field, and setParam keeps the two in step.
     */
    public final Filter filter = new Filter();
    public int  thumbId;
    public String file;//文件
    public String sk;
    /**
     * Absolute path of the downloaded zip: the resource path with ".zip" appended. It is set by
     * parse or setLoaddingFile.
     */
    protected String mLoadingFile;

    /**
     * When a parsed param equals this value, parse uses a bundled resource in place of a
     * downloaded one, provided that resource exists.
     */
    public static String DEF_FILTER_ID = "500001";


    public FilterItem() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Param goes through setParam so
     * the embedded Filter receives it as well.
     */
    protected FilterItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        bgurl = in.readString();
        String params = in.readString();
        int dataType = in.readInt();
        setParam(params);
        filter.setDataType(dataType);
        file = in.readString();
        sk = in.readString();
        thumbId = in.readInt();
        filter.setFile((File) in.readSerializable());
        mLoadingFile = in.readString();
        filter.setLevel(in.readFloat());
    }

    public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel in) {
            return new FilterItem(in);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };

    /**
     * 解析业务层需要的协议格式
     */
    public static FilterItem getFiterItem(TemplateInfo.TemplateFiler filter) {
        // Reuses a FilterItem already cached in filter.tag. Otherwise it builds one from the
        // template's fields and caches it in tag when tag is empty, so repeated calls return the
        // same instance.
        if (filter == null) {
            return null;
        }
        FilterItem item = null;
        if (filter != null) {
            if (filter.tag != null && filter.tag instanceof FilterItem) {
                item = (FilterItem) filter.tag;
            }
        }
        if (item == null) {
            item = new FilterItem();
            item.param = filter.param;
            item.id = filter.id;
            item.name = filter.name;
            item.bgurl = filter.bgurl;
            item.filter.setLevel(filter.level);
            // A tag holding something other than a FilterItem is left alone, so in that case every
            // call builds a new item.
            if (filter.tag == null) {
                filter.tag = item;
            }
        }
        return item;
    }

    /**
     * Assign param through this method rather than the field, or the embedded Filter keeps the old
     * value.
     */
    public void setParam(String param) {
        this.param = param;
        filter.setParam(param);
    }

    /**
     * 获取滤镜图标地址
     */
    public String getThumPath() {
        return bgurl;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterItem)) {
            return false;
        }
        FilterItem in = (FilterItem) o;
        // Two items are equal when they are the same object or share a non-empty id. An item with
        // an empty id only equals itself.
        return super.equals(o) || (!TextUtils.isEmpty(id) && id.equals(in.id));
    }

    /***
     * 解析JSON文件
     *
     * @param jsonStr JSON 字符串
     */
    public static FilterItem parse(String jsonStr) {
        // Returns null only for empty input. Malformed JSON is logged and yields a blank
        // FilterItem, not null.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        JSONObject jsonObj = null;
        FilterItem filterItem = new FilterItem();
        try {
            jsonObj = new JSONObject(jsonStr);
            filterItem.parse(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filterItem;
    }

    @Override
    public void parse(JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        // optString gives an empty string, not null, for absent keys, so these fields are never
        // null after parsing.
        id = jsonObj.optString("id");
        name = jsonObj.optString("name");
        bgurl = jsonObj.optString("bgurl");
        // The filter key is read from "param" and, when that is empty, from "params".
        String round = jsonObj.optString("param");
        if (TextUtils.isEmpty(round)) {
            round = jsonObj.optString("params");
        }
        setParam(round);
        thumbId = jsonObj.optInt("thumbId");
        file = jsonObj.optString("file");
        sk = jsonObj.optString("sk");
        // The resource path is only derived when a filter folder is configured. Otherwise the
        // Filter's file is not touched here.
        if(ArViewConfig.AR_FILTER_FOLDER != null) {
            File dir = new File(ArViewConfig.AR_FILTER_FOLDER);
            File filterPath = null;
            // For the default param, a bundled resource in the SDK filter directory is used when
            // it exists on disk, so no download path is built for it.
            if (DEF_FILTER_ID.equals(round) && ArFaceSdk.getResConfig() != null) {
                File resfile = new File(DuArResConfig.getFileFilterDir(),DuArResConfig.getFilterYuanTuPath());
                if (resfile.exists()) {
                    filterPath = resfile;
                }
            }
            // Otherwise the path is the filter folder plus generateResFileName(). The download
            // target is that path plus ".zip", e.g. /dir/abc becomes /dir/abc.zip.
            if (filterPath == null) {
                filterPath = new File(dir, generateResFileName());
            }
            mLoadingFile = filterPath.getAbsolutePath() + ".zip";
            filter.setFile(filterPath);
        }
        // Strength defaults to 1.0 when "level" is absent.
        float level = (float) jsonObj.optDouble("level", 1.0f);
        filter.setLevel(level);
        // Every parsed item is marked data type 1, the same value as DATA_TYPE_DU_SINGLE.
        setDataType(1);
    }

    @Override
    public JSONObject toJson() {
        // Param is written under "param", which parse tries first. Data type, resource file and
        // loading path are not written, and parse derives them again.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("id", id);
            jsonObj.put("name", name);
            jsonObj.put("bgurl", bgurl);
            jsonObj.put("param", param);
            jsonObj.put("thumbId", thumbId);
            jsonObj.put("file", file);
            jsonObj.put("sk", sk);
            jsonObj.put("level", filter.getLevel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    public static String toJson(FilterItem item) {
        if (item == null) {
            return null;
        }
        return item.toJson().toString();
    }

    public void setDataType(int dataType) {
        filter.setDataType(dataType);
    }

    public int getDataType() {
        return filter.getDataType();
    }

    public static FilterItem create(int filterClassType) {
        if (filterClassType == FILTER_CLASS_TYPE_DUAR) {
            return new FilterItem();
        }
        return new FilterItem();
    }

    public static int getClassType(FilterItem item) {
        if (item instanceof FilterItem) {
            return FILTER_CLASS_TYPE_DUAR;
        }
        return FILTER_CLASS_TYPE_FU;
    }

    public String getId() {
        return id;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel format. Any change must be mirrored in the Parcel
        // constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(bgurl);
        dest.writeString(param);
        dest.writeInt(filter.getDataType());
        dest.writeString(file);
        dest.writeString(sk);
        dest.writeInt(thumbId);
        dest.writeSerializable(filter.getFile());
        dest.writeString(mLoadingFile);
        dest.writeFloat(filter.getLevel());
    }


    /**
     * <p>@return 返回AR滤镜的资源文件路径</p>
     */
    public String getFilePath() {
        return filter.getPath();
    }

    /**
     * <p>设置滤镜资源文件</p>
     */
    public void setResFile(File file) {
        filter.setFile(file);
    }

    /**
     * True when a resource path is set and something exists at it on disk.
     */
    public boolean isResLoaded() {
        return filter.getFile() != null && filter.getFile().exists();
    }

    public String getLoadingFile() {

        return mLoadingFile;
    }

    public void setLoaddingFile(String loaddingFile) {

        this.mLoadingFile = loaddingFile;
    }

    /**
     * 滤镜资源下载完成用于解压
     *
     * @param tempFile  滤镜资源文件
     * @return 资源是否下载解压成功
     */
    public boolean onResLoaded(String tempFile) {
        // Unzips the archive into the resource path and succeeds only if that path then exists.
        // The archive is deleted after an unzip that throws nothing. On an exception, the unzip
        // target is deleted and the archive kept, and false is returned.
        boolean result = false;
        try {
            FileUtils.unzipFile(new File(tempFile), getFilePath());
            result = isResLoaded();
            deleteFile(tempFile);
        } catch (Exception e) {
            e.printStackTrace();
            //解压失败后，删除解压缩目标，防止出现半成品
            deleteFile(getFilePath());
        }

        return result;
    }

    /**
     * An empty path counts as deleted. Exceptions during deletion are caught and reported as
     * false.
     */
    private boolean deleteFile(String filePath) {
        boolean delete = true;

        if (TextUtils.isEmpty(filePath)) {

            return delete;
        }
        try {
            File targetFile = new File(filePath);
            delete = FileUtils.delete(targetFile);
        } catch (Exception e) {
            e.printStackTrace();
            delete = false;
        }

        return delete;
    }

    /***
     * 生成资源的文件名
     */
    protected String generateResFileName() {
        String fileName = null;

        try {
            fileName = Uri.parse(file).getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When no path can be parsed, the text before '?' is used. With no '?', or one at index 0,
        // the name stays empty here.
        if (TextUtils.isEmpty(fileName)) {
            //无法解析出路径时，截取 '?' 之前的部分
            int index = file.indexOf('?');

            if (index > 0) {
                fileName = file.substring(0, index);
            }

        }
        if (fileName != null) {
            int index = fileName.lastIndexOf('.');

            // An extension is dropped only when the dot is past index 1, so ".zip" or "/.zip" is
            // kept whole.
            if (index > 1) {
                fileName = fileName.substring(0, index);
            }
        }
        // As a last resort, the whole URL is used as the name.
        if (TextUtils.isEmpty(fileName)) {
            fileName = file;
        }

        return sk + StringUtils.encodeUrl(fileName);
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getLevel() {
        return filter.getLevel();
    }

    public void setLevel(float level) {
        filter.setLevel(level);
    }
}
