/*
 * Holds one feed post together with its author's profile fields and counters, filled from server
 * data and passed between screens through Java serialization. It implements MultiItemEntity so a
 * multi-type list adapter can ask getItemType which row layout to use, and that choice reads the
 * type and file_type strings. Apart from getAddress, which normalises its own field on read, and
 * getItemType, each member is a plain accessor, and toString dumps most fields for logging.
 */
package com.pribero.shouhulife.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Most fields have no access modifier, so other classes in the entity package can read and write
 * them directly, skipping the getters, including the normalisation that getAddress applies.
 */
public class DynamicBean implements Serializable, MultiItemEntity {

    /**
     * The serialVersionUID is fixed, so serialized instances stay readable after fields are added
     * or removed: Java serialization then matches fields by name and leaves new ones at their
     * defaults instead of rejecting the stream. Changing this value makes already serialized
     * objects unreadable.
     */
    private static final long serialVersionUID = 1L;
    int id;
    int uid;
    String nick;
    String head;
    int viptype;
    String user_message_cdt;
    int user_message_id;
    String state;
    String city;
    String content;
    String file_image_path;
    String file_path;
    String file_type;
    String care_id;
    int agree_num;
    int replay_num;
    String vedio_size;
    String address;
    String city_code;
    private String type;
    int age;
    private String parent;
    float distance;
    String sex;
    int is_unlock;
    int extra_rewards;
    int message_cost;
    int isAnchor;
    int view_num;
    int vipdays;
    double lat;
    double lng;
    int is_care;
    /**
     * Starts at -1 instead of the int default 0 and stays -1 until setUserLevel or a deserializer
     * assigns it, so -1 can be told apart from a real 0.
     */
    int userLevel = -1;
    int userstate;
    /**
     * Same -1 starting value as userLevel, kept until it is set.
     */
    int anchorlevel = -1;
    private int trans_num;
    private int is_agree;
    private String card_id;
    int isidentification;

    public int getHeaddays() {
        return headdays;
    }

    public void setHeaddays(int headdays) {
        this.headdays = headdays;
    }

    /**
     * Public and declared after its accessors, unlike the package-private fields above. toString
     * leaves it out.
     */
    public int headdays;

    public int getAnchorlevel() {
        return anchorlevel;
    }

    public void setAnchorlevel(int anchorlevel) {
        this.anchorlevel = anchorlevel;
    }

    public int getViptype() {
        return viptype;
    }

    public void setViptype(int viptype) {
        this.viptype = viptype;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getIs_care() {
        return is_care;
    }

    public void setIs_care(int is_care) {
        this.is_care = is_care;
    }

    public int getExtra_rewards() {
        return extra_rewards;
    }

    public void setExtra_rewards(int extra_rewards) {
        this.extra_rewards = extra_rewards;
    }

    public int getUserstate() {
        return userstate;
    }

    public void setUserstate(int userstate) {
        this.userstate = userstate;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getVipdays() {
        return vipdays;
    }

    public void setVipdays(int vipdays) {
        this.vipdays = vipdays;
    }

    public int getIs_unlock() {
        return is_unlock;
    }

    public void setIs_unlock(int is_unlock) {
        this.is_unlock = is_unlock;
    }

    public int getMessage_cost() {
        return message_cost;
    }

    public void setMessage_cost(int message_cost) {
        this.message_cost = message_cost;
    }

    public int getIsAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(int isAnchor) {
        this.isAnchor = isAnchor;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getView_num() {
        return view_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public String getVedio_size() {
        return vedio_size;
    }

    public String getAddress() {
        // Rewrites the field itself, not just the returned value: null, empty or the literal text
        // "null" become "". After the first call, toString also shows address='' and a stored null
        // is gone. Example: a field holding "null" returns "" and stays "" afterwards.
        if (TextUtils.isEmpty(address) || address.equals("null"))
            address = "";
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setVedio_size(String vedio_size) {
        this.vedio_size = vedio_size;
    }


    public String getCare_id() {
        return care_id;
    }

    public void setCare_id(String care_id) {
        this.care_id = care_id;
    }

    public int getReplay_num() {
        return replay_num;
    }

    public void setReplay_num(int replay_num) {
        this.replay_num = replay_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public int getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public int getAgree_num() {
        return agree_num;
    }

    public void setAgree_num(int agree_num) {
        this.agree_num = agree_num;
    }

    public int getTrans_num() {
        return trans_num;
    }

    public void setTrans_num(int trans_num) {
        this.trans_num = trans_num;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getUser_message_cdt() {
        return user_message_cdt;
    }

    public void setUser_message_cdt(String user_message_cdt) {
        this.user_message_cdt = user_message_cdt;
    }

    public int getIsidentification() {
        return isidentification;
    }

    public void setIsidentification(int isidentification) {
        this.isidentification = isidentification;
    }

    public int getUser_message_id() {
        return user_message_id;
    }

    public void setUser_message_id(int user_message_id) {
        this.user_message_id = user_message_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFile_image_path() {
        return file_image_path;
    }


    public void setFile_image_path(String file_image_path) {
        this.file_image_path = file_image_path;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {

        this.file_path = file_path;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    @Override
    public String toString() {
        // Lists most fields for debugging but leaves out age, extra_rewards, is_care, userLevel,
        // userstate, anchorlevel and headdays. Address is printed raw, so it can show null until
        // getAddress has normalised it.
        return "DynamicBean{" +
                "id=" + id +
                ", uid=" + uid +
                ", nick='" + nick + '\'' +
                ", head='" + head + '\'' +
                ", viptype='" + viptype + '\'' +
                ", user_message_cdt='" + user_message_cdt + '\'' +
                ", user_message_id=" + user_message_id +
                ", state='" + state + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", city_code='" + city_code + '\'' +
                ", content='" + content + '\'' +
                ", file_image_path='" + file_image_path + '\'' +
                ", file_path='" + file_path + '\'' +
                ", file_type='" + file_type + '\'' +
                ", agree_num=" + agree_num +
                ", replay_num=" + replay_num +
                ", care_id='" + care_id + '\'' +
                ", vedio_size='" + vedio_size + '\'' +
                ", isidentification=" + isidentification +
                ", view_num=" + view_num +
                ", distance=" + distance +
                ", sex='" + sex + '\'' +
                ", is_unlock=" + is_unlock +
                ", message_cost=" + message_cost +
                ", isAnchor=" + isAnchor +
                ", vipdays=" + vipdays +
                ", lat=" + lat +
                ", lng=" + lng +
                ", trans_num=" + trans_num +
                ", type='" + type + '\'' +
                ", parent='" + parent + '\'' +
                ", is_agree=" + is_agree +
                ", card_id='" + card_id + '\'' +
                '}';
    }

    /**
     * Item type codes that the list adapter maps to row layouts, so each constant needs its own
     * distinct value.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_ZHUANFA = 3;

    @Override
    public int getItemType() {
      // The type check comes first, so a post whose type is "1" counts as normal even when
      // file_type is "1"; only otherwise does file_type decide. Both tests call equals on the
      // literal, so a null type or file_type just fails the test instead of throwing. Example:
      // type "2" with file_type "1" gives TYPE_VIDEO, and type null with file_type null gives
      // TYPE_NORMAL.
      if ( "1".equals(getType()))
      {
          return TYPE_NORMAL ;
      }
        if (  "1".equals(getFile_type() ))
        {
            return TYPE_VIDEO;
        }
        else
        {
           return TYPE_NORMAL;
        }

    }
}
