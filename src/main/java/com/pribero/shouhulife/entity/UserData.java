/*
 * Holds one user's data, mostly as private fields with plain getters and setters, plus two public
 * int fields that are read and written directly. The only logic is the link between uid and oid:
 * the two constructors with arguments copy uid into oid, and setUid fills oid only while it is
 * still 0. Because of that rule, a setOid call made before setUid keeps its value, and one made
 * after overwrites it. Setters store values as given with no range checks, so counters and
 * balances can hold zero or negative values. An instance can be serialized whole, including its
 * labels, when the list and its items allow it.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server sends it (profile, balances, VIP and free-call counters, state); the signed-in user is saved to and read back from preferences by UserModel. Passed between screens as the "user" extra.
 */
public class UserData implements Serializable {
    /** The code of the labour union (family) the user is bound to. */
    public int olabourcode;
    /** 1 while the user is live. */
    public int zbstate;
    /**
     * uid and oid both start at 0. After the first setUid, oid equals uid unless setOid ran first,
     * and later setUid calls leave oid untouched.
     */
    private int uid;
    private int oid;
    /**
     * nick, head, head_frond and the other String fields are null until they are set, and their
     * getters return that null as it is.
     */
    private String nick;
    private String head;
    private String head_frond;
    private String uremark;
    private String sex;
    private int age;
    /**
     * cell, identificationname and identificationno are plain strings with no format check.
     */
    private String cell;
    private String city;
    private String bday;
    private String sign;
    private String zsign;
    private String sign_voice;
    private String yuid;
    /**
     * state and statename are separate strings, and setting one does not update the other; city
     * and cityname work the same way.
     */
    private String state;
    private String statename;
    private String cityname;
    /**
     * coin and money are ints, so balances hold only whole units, and adding past
     * Integer.MAX_VALUE wraps to a negative number.
     */
    private int coin;
    private int money;
    private int cares;
    private int careds;
    /**
     * callcost, vediocost and beautcost are plain ints stored as given; nothing here keeps them
     * above zero.
     */
    private int callcost;
    private int vediocost;
    private int beautcost;
    /**
     * callopen, locationopen and the is* fields below are ints, not booleans, so callers compare
     * numbers; each is 0 on a new object.
     */
    private int callopen;
    private int locationopen;
    private int isidentification;
    private int isidentity;
    private String identificationname;
    private String identificationno;
    /**
     * The three free-call counters are stored separately; nothing in this class decrements them or
     * stops them from going below 0.
     */
    private int freecalldial;
    private int freecallopen;
    private int freecallanswer;
    /**
     * vipdays, svipdays, headdays and balldays are day counts held as given; a value of 0 cannot
     * be told apart from a field that was never set.
     */
    private int vipdays;
    private int svipdays;
    private int viewcount;
    private int type;
    private int userlevel;
    /**
     * userlevel and anchorlevel are separate ints; LiveMessageBean uses the same two names.
     */
    private int anchorlevel;
    private int headdays;
    private int balldays;
    private int islabour;
    private int isbind;
    private int gradeCode;
    private String sharecode;
    /**
     * spreaduid is a String here but an int in ShareBillBean and ShareUserBean, so comparing them
     * needs a conversion, which fails on non-numeric text.
     */
    private String spreaduid;
    /**
     * labels is null until setLabels is called; getLabels returns this same list object, so edits
     * made through it change this user.
     */
    private List<Lablebean> labels;
    private String characters;
    private String height;
    private String figure;
    private String profession;
    private String intention;
    /**
     * distance is a double that defaults to 0.0, so a user with no distance set reads as being at
     * distance zero.
     */
    private double distance;
    private String locationTime;
    private int viptype;
    private int posts;
    private int isanchor;
    private int iscare;
    private int isgreet;
    private int userstate;
    private int isbu;

    /**
     * Leaves every int at 0, distance at 0.0 and every reference null; oid stays 0 until setUid or
     * setOid runs.
     */
    public UserData() {
    }

    /**
     * Copies uid into oid, matching what setUid does on a new object, so the result has oid equal
     * to uid.
     */
    public UserData(int uid, String nick, String head) {
        this.uid = uid;
        this.oid = uid;
        this.nick = nick;
        this.head = head;
    }

    /**
     * Works like the three-argument constructor and also stores sex; oid again equals uid.
     */
    public UserData(int uid, String nick, String head, String sex) {
        this.uid = uid;
        this.oid = uid;
        this.nick = nick;
        this.head = head;
        this.sex = sex;
    }

    public int getUid() {
        return uid;
    }

    /**
     * For example, new UserData() followed by setUid(5) gives uid 5 and oid 5. A second call,
     * setUid(7), gives uid 7 but oid stays 5, because oid is no longer 0. Passing 0 leaves oid at
     * 0, so the next non-zero setUid still fills it.
     */
    public void setUid(int uid) {
        this.uid = uid;
        if (oid == 0) oid = uid; // built from a uid alone (a call offer, a list row): the other side, as in the constructors
    }

    public int getOid() {
        return oid;
    }

    /**
     * Calling this before setUid keeps the given oid, because setUid then sees a non-zero value.
     * Setting oid back to 0 lets the next setUid overwrite it again.
     */
    public void setOid(int oid) {
        this.oid = oid;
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

    public String getHead_frond() {
        return head_frond;
    }

    public void setHead_frond(String head_frond) {
        this.head_frond = head_frond;
    }

    public String getUremark() {
        return uremark;
    }

    public void setUremark(String uremark) {
        this.uremark = uremark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBday() {
        return bday;
    }

    public void setBday(String bday) {
        this.bday = bday;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getZsign() {
        return zsign;
    }

    public void setZsign(String zsign) {
        this.zsign = zsign;
    }

    public String getSign_voice() {
        return sign_voice;
    }

    public void setSign_voice(String sign_voice) {
        this.sign_voice = sign_voice;
    }

    public String getYuid() {
        return yuid;
    }

    public void setYuid(String yuid) {
        this.yuid = yuid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getCares() {
        return cares;
    }

    public void setCares(int cares) {
        this.cares = cares;
    }

    public int getCareds() {
        return careds;
    }

    public void setCareds(int careds) {
        this.careds = careds;
    }

    public int getCallcost() {
        return callcost;
    }

    public void setCallcost(int callcost) {
        this.callcost = callcost;
    }

    public int getVediocost() {
        return vediocost;
    }

    public void setVediocost(int vediocost) {
        this.vediocost = vediocost;
    }

    public int getBeautcost() {
        return beautcost;
    }

    public void setBeautcost(int beautcost) {
        this.beautcost = beautcost;
    }

    public int getCallopen() {
        return callopen;
    }

    public void setCallopen(int callopen) {
        this.callopen = callopen;
    }

    public int getLocationopen() {
        return locationopen;
    }

    public void setLocationopen(int locationopen) {
        this.locationopen = locationopen;
    }

    public int getIsidentification() {
        return isidentification;
    }

    public void setIsidentification(int isidentification) {
        this.isidentification = isidentification;
    }

    public int getIsidentity() {
        return isidentity;
    }

    public void setIsidentity(int isidentity) {
        this.isidentity = isidentity;
    }

    public String getIdentificationname() {
        return identificationname;
    }

    public void setIdentificationname(String identificationname) {
        this.identificationname = identificationname;
    }

    public String getIdentificationno() {
        return identificationno;
    }

    public void setIdentificationno(String identificationno) {
        this.identificationno = identificationno;
    }

    public int getFreecalldial() {
        return freecalldial;
    }

    public void setFreecalldial(int freecalldial) {
        this.freecalldial = freecalldial;
    }

    public int getFreecallopen() {
        return freecallopen;
    }

    public void setFreecallopen(int freecallopen) {
        this.freecallopen = freecallopen;
    }

    public int getFreecallanswer() {
        return freecallanswer;
    }

    public void setFreecallanswer(int freecallanswer) {
        this.freecallanswer = freecallanswer;
    }

    public int getVipdays() {
        return vipdays;
    }

    public void setVipdays(int vipdays) {
        this.vipdays = vipdays;
    }

    public int getSvipdays() {
        return svipdays;
    }

    public void setSvipdays(int svipdays) {
        this.svipdays = svipdays;
    }

    public int getViewcount() {
        return viewcount;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores type as given; nothing here ties it to isanchor, viptype or the level fields.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public int getAnchorlevel() {
        return anchorlevel;
    }

    public void setAnchorlevel(int anchorlevel) {
        this.anchorlevel = anchorlevel;
    }

    public int getHeaddays() {
        return headdays;
    }

    public void setHeaddays(int headdays) {
        this.headdays = headdays;
    }

    public int getBalldays() {
        return balldays;
    }

    public void setBalldays(int balldays) {
        this.balldays = balldays;
    }

    public int getIslabour() {
        return islabour;
    }

    public void setIslabour(int islabour) {
        this.islabour = islabour;
    }

    public int getIsbind() {
        return isbind;
    }

    public void setIsbind(int isbind) {
        this.isbind = isbind;
    }

    public int getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(int gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getSharecode() {
        return sharecode;
    }

    public void setSharecode(String sharecode) {
        this.sharecode = sharecode;
    }

    public String getSpreaduid() {
        return spreaduid;
    }

    public void setSpreaduid(String spreaduid) {
        this.spreaduid = spreaduid;
    }

    public List<Lablebean> getLabels() {
        return labels;
    }

    /**
     * Stores the list reference as passed; passing null makes getLabels return null.
     */
    public void setLabels(List<Lablebean> labels) {
        this.labels = labels;
    }

    public String getCharacters() {
        return characters;
    }

    public void setCharacters(String characters) {
        this.characters = characters;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public int getViptype() {
        return viptype;
    }

    public void setViptype(int viptype) {
        this.viptype = viptype;
    }

    public int getPosts() {
        return posts;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public int getIsanchor() {
        return isanchor;
    }

    public void setIsanchor(int isanchor) {
        this.isanchor = isanchor;
    }

    public int getIscare() {
        return iscare;
    }

    public void setIscare(int iscare) {
        this.iscare = iscare;
    }

    public int getIsgreet() {
        return isgreet;
    }

    public void setIsgreet(int isgreet) {
        this.isgreet = isgreet;
    }

    public int getUserstate() {
        return userstate;
    }

    public void setUserstate(int userstate) {
        this.userstate = userstate;
    }

    public int getIsbu() {
        return isbu;
    }

    public void setIsbu(int isbu) {
        this.isbu = isbu;
    }
}
