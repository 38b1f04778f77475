/*
 * Holds many independent values for one record. Most are int flags, counts and String fields, and
 * each has a plain getter and setter with no validation, so any int (including negatives) and any
 * String (including null) is stored exactly as given. Until they are set, ints read as 0, the
 * single boolean reads as false and Strings read as null. Two list getters create an empty
 * ArrayList on first read, so callers can append without setting the list first. toString joins
 * most of the fields into one readable line, and the nested Gift type is a separate small holder.
 */
package com.pribero.shouhulife.entity;

import com.pribero.shouhulife.entity.huidan.CareGxModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are mutable and have no synchronization. One object shared between threads needs
 * outside locking to give consistent reads.
 */
public class UserNum extends Basebean {
    /**
     * uid and oid start at 0, and no separate marker records whether setUid or setOid was ever
     * called. A value of 0 therefore cannot be told apart from an unset one.
     */
    private int uid;
    private int oid;
    /**
     * cares, getgifts, kiss, posts, pics and movs are plain Strings that are stored and returned
     * unchanged; this class never parses, trims or checks their content.
     */
    private String cares;
    private String getgifts;
    private String kiss;
    private int age;
    private String head;
    private String posts;
    private String pics;
    private String movs;
    private String city;
    private String sign;
    private String zsign;
    /**
     * isfriend and iscare are ints rather than booleans, so any value, not only 0 or 1, passes
     * through their setters unchanged.
     */
    private int isfriend;
    private int isblack;
    private int iscare;
    private String sex;
    private String nick;
    /**
     * These switches, down to freeBackOpen, are ints with no range check, and a new instance holds
     * 0 in each of them.
     */
    private int messopen;
    private int callopen;
    private int infoopen;
    private int postopen;
    private int vedioopen;
    private int vediocost;
    private int backopen;
    private int friendOpen;
    private int nofriendopen;
    private int freeBackOpen;
    /**
     * timeType is a bare int with no set of allowed values checked here.
     */
    private  int timeType;

    /**
     * The getter can refer to uidisdisturbing even though the field is declared further down,
     * because field declaration order inside a Java class does not limit where methods may use the
     * field.
     */
    public int getUidisdisturbing() {
        return uidisdisturbing;
    }

    public void setUidisdisturbing(int uidisdisturbing) {
        this.uidisdisturbing = uidisdisturbing;
    }

    public int getOidisdisturbing() {
        return oidisdisturbing;
    }

    public void setOidisdisturbing(int oidisdisturbing) {
        this.oidisdisturbing = oidisdisturbing;
    }

    private int uidisdisturbing;
    private int oidisdisturbing;
    /**
     * Names with underscores keep the underscore in their accessors, for example getSign_voice and
     * setPraise_rate. Any code that maps properties by accessor name sees these spellings.
     */
    private String sign_voice;

    public void setSign_voice(String sign_voice) {
        this.sign_voice = sign_voice;
    }

    public String getSign_voice() {
        return sign_voice;
    }

    public void setPraise_rate(int praise_rate) {
        this.praise_rate = praise_rate;
    }

    public int getPraise_rate() {
        return praise_rate;
    }

    private int praise_rate;

    public void setReplay_call_num(int replay_call_num) {
        this.replay_call_num = replay_call_num;
    }

    public int getReplay_call_num() {
        return replay_call_num;
    }

    private int replay_call_num;
    /**
     * isidentification is a separate field from isidentity, so setting one leaves the other
     * untouched.
     */
    private int isidentification;

    public void setIsidentification(int isidentification) {
        this.isidentification = isidentification;
    }

    public int getIsidentification() {
        return isidentification;
    }

    public void setZsign(String zsign) {
        this.zsign = zsign;
    }

    public String getZsign() {
        return zsign;
    }

    public int getFreeBackOpen() {
        return freeBackOpen;
    }

    public void setFreeBackOpen(int freeBackOpen) {
        this.freeBackOpen = freeBackOpen;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }





    /**
     * Reads isidentity, not isidentification.
     */
    public int getIsidentity() {
        return isidentity;
    }

    public void setIsidentity(int isidentity) {
        this.isidentity = isidentity;
    }

    private int isidentity;

    /**
     * Stores a new empty ArrayList when the field is null, so the result is never null. Example:
     * after setUsergift(null), calling getUsergift().add(p) adds p to a fresh list that this
     * object now holds.
     */
    public List<PresentInfo> getUsergift() {
        if (usergift==null){
            usergift=new ArrayList<>();
        }
        return usergift;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * also show through getUsergift.
     */
    public void setUsergift(List<PresentInfo> usergift) {
        this.usergift = usergift;
    }

    /**
     * Starts as null, unlike labels, so toString prints usergift=null until getUsergift or
     * setUsergift has run.
     */
    private List<PresentInfo> usergift;

    public int getRich() {
        return rich;
    }

    public void setRich(int rich) {
        this.rich = rich;
    }

    public int getFame() {
        return fame;
    }

    public void setFame(int fame) {
        this.fame = fame;
    }

    /**
     * rich and fame are plain ints with no upper or lower bound enforced.
     */
    private int rich;
    private int fame;

    public int getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(int averageTime) {
        this.averageTime = averageTime;
    }

    /**
     * averageTime is stored as an int and never recalculated from totalTime or any other field in
     * this class.
     */
    private int averageTime;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getCallopen() {
        return callopen;
    }

    public void setCallopen(int callopen) {
        this.callopen = callopen;
    }

    public int getInfoopen() {
        return infoopen;
    }

    public void setInfoopen(int infoopen) {
        this.infoopen = infoopen;
    }

    public int getPostopen() {
        return postopen;
    }

    public void setPostopen(int postopen) {
        this.postopen = postopen;
    }

    public int getMessopen() {
        return messopen;
    }

    public void setMessopen(int messopen) {
        this.messopen = messopen;
    }

    public int getVedioopen() {
        return vedioopen;
    }

    public void setVedioopen(int vedioopen) {
        this.vedioopen = vedioopen;
    }

    public int getVediocost() {
        return vediocost;
    }

    public void setVediocost(int vediocost) {
        this.vediocost = vediocost;
    }

    public int getBackopen() {
        return backopen;
    }

    public void setBackopen(int backopen) {
        this.backopen = backopen;
    }

    /**
     * callcost and callmins are stored independently; nothing here derives one from the other or
     * from vediocost.
     */
    public int getCallcost() {
        return callcost;
    }

    public void setCallcost(int callcost) {
        this.callcost = callcost;
    }

    public int getCallmins() {
        return callmins;
    }

    public void setCallmins(int callmins) {
        this.callmins = callmins;
    }

    private int callcost;
    private int callmins;



    /**
     * starttime and endtime are kept as Strings, so no date parsing or check that one comes before
     * the other happens here.
     */
    private String starttime;
    private String endtime;

    /**
     * totalTime and latelyTime are independent ints; neither is computed from starttime or
     * endtime.
     */
    private int totalTime;
    private int latelyTime;

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getLatelyTime() {
        return latelyTime;
    }

    public void setLatelyTime(int latelyTime) {
        this.latelyTime = latelyTime;
    }

    public int getThirtyEnd() {
        return thirtyEnd;
    }

    public void setThirtyEnd(int thirtyEnd) {
        this.thirtyEnd = thirtyEnd;
    }

    public int getNoanswer() {
        return noanswer;
    }

    public void setNoanswer(int noanswer) {
        this.noanswer = noanswer;
    }

    /**
     * The field already starts as an empty list, so the null branch runs only after
     * setLabels(null). In that case it replaces null with a new empty list and keeps it.
     */
    public List<Lablebean> getLabels() {
        if (labels == null) {
            labels = new ArrayList<>();
        }
        return labels;
    }

    /**
     * Stores the given reference unchanged, and null is allowed because getLabels recovers from
     * it.
     */
    public void setLabels(List<Lablebean> labels) {
        this.labels = labels;
    }

    private int thirtyEnd;
    private int noanswer;


    /**
     * Starting with an empty list means toString prints labels=[] on a new instance instead of
     * null.
     */
    private List<Lablebean> labels = new ArrayList<>();

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getIsfriend() {
        return isfriend;
    }

    public void setIsfriend(int isfriend) {
        this.isfriend = isfriend;
    }

    public int getIscare() {
        return iscare;
    }

    public void setIscare(int iscare) {
        this.iscare = iscare;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }


    public String getCares() {
        return cares;
    }

    public void setCares(String cares) {
        this.cares = cares;
    }

    public String getGetgifts() {
        return getgifts;
    }

    public void setGetgifts(String getgifts) {
        this.getgifts = getgifts;
    }

    public String getKiss() {
        return kiss;
    }

    public void setKiss(String kiss) {
        this.kiss = kiss;
    }

    public String getPosts() {
        return posts;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getMovs() {
        return movs;
    }

    public void setMovs(String movs) {
        this.movs = movs;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Reads fields directly instead of through the getters, so a null usergift prints as null
     * without triggering the lazy list, and lists print through their elements' own toString. The
     * output leaves out viptype, rechargelevel, anchorlevel, totalexpends, totalincomes, yuid,
     * gxlilst, headdays, balldays, zbstate, careds and the five Strings from characters to
     * intention, so those values must be logged separately.
     */
    @Override
    public String toString() {
        return "UserNum{" +
                "uid=" + uid +
                ", oid=" + oid +
                ", cares='" + cares + '\'' +
                ", getgifts='" + getgifts + '\'' +
                ", kiss='" + kiss + '\'' +
                ", age=" + age +
                ", head='" + head + '\'' +
                ", posts='" + posts + '\'' +
                ", pics='" + pics + '\'' +
                ", movs='" + movs + '\'' +
                ", city='" + city + '\'' +
                ", zsign='" + zsign + '\'' +
                ", sign='" + sign + '\'' +
                ", isfriend=" + isfriend +
                ", isblack=" + isblack +
                ", iscare=" + iscare +
                ", sex='" + sex + '\'' +
                ", nick='" + nick + '\'' +
                ", messopen=" + messopen +
                ", callopen=" + callopen +
                ", infoopen=" + infoopen +
                ", postopen=" + postopen +
                ", vedioopen=" + vedioopen +
                ", vediocost=" + vediocost +
                ", backopen=" + backopen +
                ", friendOpen=" + friendOpen +
                ", nofriendopen=" + nofriendopen +
                ", freeBackOpen=" + freeBackOpen +
                ", timeType=" + timeType +
                ", uidisdisturbing=" + uidisdisturbing +
                ", oidisdisturbing=" + oidisdisturbing +
                ", sign_voice='" + sign_voice + '\'' +
                ", praise_rate=" + praise_rate +
                ", replay_call_num=" + replay_call_num +
                ", isidentification=" + isidentification +
                ", guardstatus=" + guardstatus +
                ", guardcost=" + guardcost +
                ", guarduid=" + guarduid +
                ", guardunick='" + guardunick + '\'' +
                ", guarduhead='" + guarduhead + '\'' +
                ", state=" + state +
                ", chatisshow=" + chatisshow +
                ", isAnchor=" + isAnchor +
                ", vipdays=" + vipdays +
                ", appoint=" + appoint +
                ", cancall=" + cancall +
                ", userLevel=" + userLevel +
                ", callcost=" + callcost +
                ", callmins=" + callmins +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", totalTime=" + totalTime +
                ", latelyTime=" + latelyTime +
                ", isidentity=" + isidentity +
                ", averageTime=" + averageTime +
                ", rich=" + rich +
                ", fame=" + fame +
                ", usergift=" + usergift +
                ", thirtyEnd=" + thirtyEnd +
                ", noanswer=" + noanswer +
                ", labels=" + labels +
                '}';
    }

    /////守护值
    int  guardstatus;             // 守护状态
    /**
     * These guard fields, and the fields from state onward, have no access modifier. Other classes
     * in com.pribero.shouhulife.entity can therefore read and write them directly, bypassing the
     * setters.
     */
    int  guardcost;         // 送出守护值
    /**
     * guarduid, guardunick and guarduhead are separate values; setting one does not update the
     * others.
     */
    int guarduid ;// 守护用户uid
    String guardunick ;// 守护用户昵称
    String guarduhead;// 守护用户头像

    public int getGuardstatus() {
        return guardstatus;
    }

    public void setGuardstatus(int guardstatus) {
        this.guardstatus = guardstatus;
    }

    public int getGuardcost() {
        return guardcost;
    }

    public void setGuardcost(int guardcost) {
        this.guardcost = guardcost;
    }



    public int getGuarduid() {
        return guarduid;
    }

    public void setGuarduid(int guarduid) {
        this.guarduid = guarduid;
    }

    public String getGuardunick() {
        return guardunick;
    }

    public void setGuardunick(String guardunick) {
        this.guardunick = guardunick;
    }

    public String getGuarduhead() {
        return guarduhead;
    }

    public void setGuarduhead(String guarduhead) {
        this.guarduhead = guarduhead;
    }





    /**
     * state, chatisshow and isAnchor are ints that start at 0, and no accepted range is checked.
     */
    int  state;
    int  chatisshow;
    int isAnchor;
    int viptype;
    int  vipdays;
    /**
     * appoint is the only boolean field, so its getter follows the JavaBeans boolean form
     * isAppoint instead of getAppoint.
     */
    boolean appoint ;
    int cancall ;
    /**
     * userLevel, rechargelevel and anchorlevel are three independent ints; none is derived from
     * another.
     */
    int userLevel ;
    int  rechargelevel;
    int anchorlevel ;
    /**
     * totalexpends and totalincomes are plain ints supplied from outside, and this class never
     * totals them itself.
     */
    int totalexpends;
    int totalincomes;
    private String yuid;

    /**
     * Returns the field as it is, with no lazy creation like getUsergift and getLabels have. The
     * result is null until setGxlilst supplies a list, so callers must check for null before
     * iterating.
     */
    public List<CareGxModelBean> getGxlilst() {
        return gxlilst;
    }

    public int getHeaddays() {
        return headdays;
    }

    public int getBalldays() {
        return balldays;
    }

    public void setBalldays(int balldays) {
        this.balldays = balldays;
    }

    public void setHeaddays(int headdays) {
        this.headdays = headdays;
    }

    /**
     * Stores the caller's list reference without copying, and null is accepted.
     */
    public void setGxlilst(List<CareGxModelBean> gxlilst) {
        this.gxlilst = gxlilst;
    }

    /**
     * Has no initializer, so it starts as null.
     */
    List<CareGxModelBean> gxlilst ;

    int   headdays;  //头像天数
    int   balldays;  //  气泡天数

    public int getZbstate() {
        return zbstate;
    }

    public void setZbstate(int zbstate) {
        this.zbstate = zbstate;
    }

    /**
     * zbstate is an int with no range check and is independent of state.
     */
    int  zbstate;

    public int getViptype() {
        return viptype;
    }

    public String getYuid() {
        return yuid;
    }

    public void setYuid(String yuid) {
        this.yuid = yuid;
    }

    public int getCareds() {
        return careds;
    }

    public void setCareds(int careds) {
        this.careds = careds;
    }

    /**
     * careds is a separate count from the cares String; setting one leaves the other unchanged.
     */
    private int careds ;//关注人数
    public int getTotalexpends() {
        return totalexpends;
    }

    public void setTotalexpends(int totalexpends) {
        this.totalexpends = totalexpends;
    }

    public int getTotalincomes() {
        return totalincomes;
    }

    public void setTotalincomes(int totalincomes) {
        this.totalincomes = totalincomes;
    }

    public int getAnchorlevel() {
        return anchorlevel;
    }

    public void setAnchorlevel(int anchorlevel) {
        this.anchorlevel = anchorlevel;
    }

    public void setViptype(int viptype) {
        this.viptype = viptype;
    }

    /**
     * height is a String like the other four, so no numeric unit or range is enforced for it here.
     */
    String characters;
    String height     ;
    String figure     ;
    String profession ;
    String intention  ;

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

    public int getRechargelevel() {
        return rechargelevel;
    }

    public void setRechargelevel(int rechargelevel) {
        this.rechargelevel = rechargelevel;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public boolean isAppoint() {
        return appoint;
    }

    public void setAppoint(boolean appoint) {
        this.appoint = appoint;
    }

    public int getCancall() {
        return cancall;
    }

    public void setCancall(int cancall) {
        this.cancall = cancall;
    }

    public int getVipdays() {
        return vipdays;
    }

    public void setVipdays(int vipdays) {
        this.vipdays = vipdays;
    }

    public int getIsAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(int isAnchor) {
        this.isAnchor = isAnchor;
    }

    public int getChatisshow() {
        return chatisshow;
    }

    public void setChatisshow(int chatisshow) {
        this.chatisshow = chatisshow;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The getter and setter for friendOpen and nofriendopen are not next to each other in the
     * class, but each pair reads and writes only its own field.
     */
    public int getFriendOpen() {
        return friendOpen;
    }
    public int getNofriendopen() {
        return nofriendopen;
    }

    public void setNofriendopen(int nofriendopen) {
        this.nofriendopen = nofriendopen;
    }

    public void setFriendOpen(int friendOpen) {
        this.friendOpen = friendOpen;
    }

    /**
     * Declared as an inner, non-static class, so creating one from outside needs an enclosing
     * instance, as in userNum.new Gift(). Its own code uses nothing from that enclosing UserNum.
     */
    public class Gift extends Basebean {
        /**
         * name starts as null, and gid and num start at 0. These fields are package-private, so
         * classes in the same package can also reach them without the accessors.
         */
        String  name;
        int gid;
        int num;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
