/*
 * Holds the backend HTTP endpoint addresses the app calls, as public static strings that callers
 * read directly; the class has no methods and does no building or checking at call time. Two base
 * hosts come from JVM system properties, with built-in defaults, and every /api endpoint below is
 * one of those bases plus a fixed path. The concatenation runs once, during static initialization
 * and in declaration order, so each endpoint keeps the base value that existed when the class
 * first loaded. The first four endpoints hang off URL_ORDER; every other /api path hangs off
 * URL_IP. The two agreement pages near the end use a fixed host of their own.
 */
package com.pribero.shouhulife.util;

/**
 * 网络请求URL相关常量类
 */

public class URLConstants {
    public static String URL_IP = System.getProperty("shouhulife.urlIp", "https://api.liveapp.example");
    /**
     * This base is read from its own property, shouhulife.urlOrder. Its default is the same host
     * as URL_IP, so by default both families of endpoints go to one server. Setting only this
     * property moves just the four endpoints that follow and leaves every other dingdan path on
     * URL_IP. Like URL_IP, it must be in place before class initialization to affect the derived
     * strings.
     */
    public static String URL_ORDER = System.getProperty("shouhulife.urlOrder", "https://api.liveapp.example");
    /** Host of the web price page that pay types 6 and 8 open in the browser. */
    public static String URL_PAY_HOST = System.getProperty("shouhulife.payHost", "http://203.0.113.10:8082");
    /** Endpoint of the Aliyun OSS object store the uploads go to. */
    public static String OSS_ENDPOINT = System.getProperty("shouhulife.ossEndpoint", "https://img-cn-hangzhou.aliyuncs.com");
    /** Host of WeChat's API where the WeChat login trades its code for the account's ids. */
    public static String URL_WEIXIN = System.getProperty("shouhulife.weixinHost", "https://api.weixin.qq.com");

    /**
     * This endpoint and the next three are the only ones built from URL_ORDER. With
     * -Dshouhulife.urlOrder=H, this field becomes H/api/dingdan/addordercoin. URL_TOPUP_lIST at
     * 102 is also a dingdan path, but it is built from URL_IP, so it stays on that host.
     */
    public static String URL_TOPUP_INDENT = URL_ORDER + "/api/dingdan/addordercoin";     //充值充值金币
    /**
     * The path differs from the one above only by a trailing extra n (addordercoinn), so the two
     * are separate endpoints that are easy to mix up when editing.
     */
    public static String URL_TOPUP_INDENT_Y = URL_ORDER + "/api/dingdan/addordercoinn";     //充值充值金币（押金）
    public static String URL_ORDER_VIP = URL_ORDER + "/api/dingdan/addordervip";     //创建VIP订单
    public static String URL_DINGDAN_JFTZS = URL_ORDER + "/api/dingdan/exchangecurrency";     //静币兑换
    /**
     * Every /api endpoint from here down to the end of the zhibo group is URL_IP plus a literal
     * path, so all of them move together when shouhulife.urlIp is overridden.
     */
    public static String URL_OSS = URL_IP + "/api/xitong/policyoss";                 //获取oss认证信息
    public static String URL_ONEKEYLOGIN = URL_IP + "/api/yonghu/usercelllogin";    //手机号一键登录
    public static String URL_LOGIN = URL_IP + "/api/yonghu/celllogin";              //手机验证码登录
    public static String URL_LOGINOUT = URL_IP + "/api/yonghu/loginout";            //退出登录
    public static String URL_SET_TOKEN = URL_IP + "/api/yonghu/updateclienttoken";               //更新token
    public static String URL_GETCODE = URL_IP + "/api/yonghu/getloginsms";          //获取登录验证码
    /**
     * This field holds the same xitong/getcellsms path as URL_CELL_SMS further down. The two
     * fields are independent, so editing one does not change the other.
     */
    public static String URL_BINDCODE = URL_IP + "/api/xitong/getcellsms";          //绑定第三方app获取验证码
    public static String URL_UPDATECELL = URL_IP + "/api/yonghu/updateusercell";    //设置新手机号
    public static String URL_IDCARD = URL_IP + "/api/yonghu/uploadcertification";  //上传身份证
    public static String URL_USERBASIC = URL_IP + "/api/yonghu/getuserbasic";       //用户基本信息
    /**
     * This is closeuseraccount. URL_USER_LOCK further down carries a similar trailing label but is
     * a different endpoint, yonghu/updateuserislock.
     */
    public static String URL_DESTORY = URL_IP + "/api/yonghu/closeuseraccount";     //注销账号
    public static String URL_UP_LOAD_USER_MSG_N = URL_IP + "/api/yonghu/setuserinfo";               //上传用户信息
    public static String URL_GET_MESSAGE = URL_IP + "/api/tonghua/activatepush";    //获取推送地址
    public static String URL_GET_EXPENSES = URL_IP + "/api/tonghua/getcall";                    //获取通话费用（老接口）
    /**
     * This endpoint and the next are a pair that differ only in the last path segment (pullvoipmsg
     * versus pullapnsmsg). The caller picks one according to the platform named in each comment.
     */
    public static String URL_PULLVOIPMSG = URL_IP + "/api/xitong/pullvoipmsg";                  //主动查询是否有离线通知（Android）
    public static String URL_PULLAPNSMSG = URL_IP + "/api/xitong/pullapnsmsg";                  //主动查询是否有离线通知（苹果）
    /**
     * The n-suffixed path getcallinfon sits alongside the getcall path of URL_GET_EXPENSES above.
     * Both fields stay defined and point to different endpoints.
     */
    public static String URL_GET_EXPENSES_N = URL_IP + "/api/tonghua/getcallinfon";             //获取通话费用
    /**
     * This endpoint is a read, getcallcfg. The custom variant follows, and the write at 41 uses
     * the n-suffixed addcallcfgn rather than an unsuffixed add path.
     */
    public static String URL_GET_SETTING = URL_IP + "/api/tonghua/getcallcfg";                  //通话信息设置
    public static String URL_GET_CHAT_OPEN = URL_IP + "/api/tonghua/getcallcfgcustom";                  //通话关闭的情况
    public static String URL_SET_SETTING = URL_IP + "/api/tonghua/addcallcfgn";                  //开启勿扰
    public static String URL_UPDATEINDENTIFY = URL_IP + "/api/yonghu/updateuseridentify";       //更新用户认证信息
    /**
     * This is one of a tonghua trio: adddisturbing adds, canceldisturbing removes, and
     * URL_DISTURBING further down lists them.
     */
    public static String URL_REFUSE_ADD = URL_IP + "/api/tonghua/adddisturbing";                  //新增勿扰用户
    public static String URL_REFUSE_CHANGE = URL_IP + "/api/tonghua/canceldisturbing";                  //删除勿扰用户
    /**
     * This is one of a tonghua trio: joingrabchat joins, cancelgrabchat leaves, and
     * getgrabchatlist reads the list.
     */
    public static String URL_MATE_JOIN = URL_IP + "/api/tonghua/joingrabchat";                    //加入抢单列表
    public static String URL_MATE_JOINOUT = URL_IP + "/api/tonghua/cancelgrabchat";                   //取消抢单
    public static String URL_MATE_LIST = URL_IP + "/api/tonghua/getgrabchatlist";                   //抢单列表
    /**
     * This is one of three tonghua call-control endpoints: hangupcall, chargingcall and checkcall.
     */
    public static String URL_CHARGETOTERMINATE = URL_IP + "/api/tonghua/hangupcall";            //挂断通话
    public static String URL_CHARGE = URL_IP + "/api/tonghua/chargingcall";                     //计费接口通话
    public static String URL_CHECKCALL = URL_IP + "/api/tonghua/checkcall";                     //判断用户是否是通话中状态
    public static String URL_LOGINUSERS = URL_IP + "/api/yonghu/getloginuserlist";              //最近登录列表
    public static String URL_CHOOSESONG = URL_IP + "/api/room/choosesong";              //选歌
    public static String URL_SINGSONG = URL_IP + "/api/room/singsong";              //立即演唱
    public static String URL_CUTSONG = URL_IP + "/api/room/cutsong";              //切歌
    public static String URL_SAYHELLO = URL_IP + "/api/tonghua/greetsb";                  //打招呼
    public static String URL_SAYHELLO_LIST = URL_IP + "/api/tonghua/getgreetsblist";                  //打招呼列表
    public static String URL_SAYHELLO_LOOK = URL_IP + "/api/tonghua/cancelgreetsb";                  //查看打招呼之后取消
    /**
     * The active-data read here pairs with URL_LUCKY in the zhibo group, which points to
     * dongtai/inactiveroom.
     */
    public static String URL_LUCKY_DATA = URL_IP + "/api/dongtai/getactive";                  //获取幸运勾币倍率以及奖池
    public static String URL_SEND_GIFT = URL_IP + "/api/dongtai/addgift";                  //赠送礼物
    /**
     * The last segment, addgiftroom, also appears under /api/zhibo as URL_ZHIBO_GIFT. The two
     * endpoints differ only in their prefix, so check the prefix when choosing between them.
     */
    public static String URL_SEND_GIFT_ROOM = URL_IP + "/api/dongtai/addgiftroom";                  //赠送房间礼物
    public static String URL_GET_USER_PRESENT = URL_IP + "/api/dongtai/getgiftlist";                  //用户获赠礼物
    public static String URL_GET_RECEIVE_GIFT_DETAILS = URL_IP + "/api/dongtai/getgiftuserlist";                  //用户获赠礼物详情
    public static String URL_GET_SEND_GIFT_DETAILS = URL_IP + "/api/dongtai/getgiftsendlist";                  //用户赠送礼物详情
    public static String URL_SEND_DYNAMIC = URL_IP + "/api/dongtai/addmessage";                  //发表动态
    /**
     * The path is the n-suffixed delmessagen, not delmessage.
     */
    public static String URL_DELETE_DYNAMIC = URL_IP + "/api/dongtai/delmessagen";                  //删除动态
    public static String URL_DELETE_PRIVATE_PHOTO = URL_IP + "/api/dongtai/deletebeaut";                  //删除私照
    public static String URL_DYNAMIC = URL_IP + "/api/dongtai/getmessagelist";                  //动态
    public static String URL_GET_DYNAMIC2 = URL_IP + "/api/dongtai/getmessagefriend";                  //动态
    public static String URL_GET_DANAMIC = URL_IP + "/api/dongtai/getmessageoneuserlist";                  //动态
    public static String URL_SET_SUPER = URL_IP + "/api/dongtai/setlabel";                  //设置主打标签
    public static String URL_GET_SUPER = URL_IP + "/api/dongtai/gettaglist";                  //获取主打标签
    public static String URL_GET_PHOTO_ALBUM = URL_IP + "/api/dongtai/getphotolist";                  //获取相册
    public static String URL_GET_PHOTO_ALBUM_PRIVATE = URL_IP + "/api/dongtai/getbeautlist";                  //获取私密相册
    /**
     * Go by the value here: the field holds the dongtai/delphoto path, which its trailing comment
     * also describes, whatever the field name suggests. URL_DEL_PHOTO at 96 is the neighbouring
     * delphoton path, so the two differ by one letter.
     */
    public static String URL_SEARCH_USER_BY_NICK = URL_IP + "/api/dongtai/delphoto";                  //删除照片
    public static String URL_SET_PHOTO_ALBUM_FIRST = URL_IP + "/api/dongtai/setphotocover";                  //设置头像
    public static String URL_UPDATE_PHOTO_ALBUM_SURE = URL_IP + "/api/dongtai/checkphoto";                  //审核照片
    public static String URL_UPDATE_PHOTO_ALBUM = URL_IP + "/api/dongtai/uploadalbum";                  //上传相册
    public static String URL_UPDATE_PHOTO_HEAD = URL_IP + "/api/dongtai/uploadhead";                  //上传头像
    public static String URL_UPDATE_PHOTO_ALBUM_PRIVATE = URL_IP + "/api/dongtai/uploadbeaut";                  //上传私密照片
    public static String URL_SET_REPORT = URL_IP + "/api/dongtai/addreport";                  //举报
    public static String URL_REPORT = URL_IP + "/api/room/addreport";                  //房间内举报
    public static String URL_SET_COMMENT = URL_IP + "/api/dongtai/addcomment";                  //动态评论
    public static String URL_LOOK = URL_IP + "/api/dongtai/addmessageview";                  //动态浏览
    public static String URL_DONGTAI_ADDREWARD = URL_IP + "/api/dongtai/addreward";                  //动态打赏
    public static String URL_DELCOMMENT = URL_IP + "/api/dongtai/delcomment";                  //删除评论
    public static String URL_GET_COMMENT = URL_IP + "/api/dongtai/getcommentlist";                  //动态评论
    public static String URL_SET_DYNAMIC_ZAN = URL_IP + "/api/dongtai/addpraise";                  //动态点赞
    public static String URL_MESSAGE_UNLOCK = URL_IP + "/api/dongtai/addmessageunlock";                  //动态解锁
    public static String URL_MESSAGE_UNLOCK_PRIVATE_PHOTO = URL_IP + "/api/dongtai/unlockbeaut";                  //私照解锁
    /**
     * This is one of a dongtai trio: addpacket sends, receivepacket opens, and getpacket reads the
     * state.
     */
    public static String URL_MESSAGE_ADDPACKET = URL_IP + "/api/dongtai/addpacket";                  //发送红包
    public static String URL_RECEIVE_ADDPACKET = URL_IP + "/api/dongtai/receivepacket";                  //拆红包
    public static String URL_INFO_ADDPACKET = URL_IP + "/api/dongtai/getpacket";                  //查看红包情况
    public static String URL_MESSAGE_ADDPICTURE = URL_IP + "/api/dongtai/addpicture";                  //发送图片
    public static String URL_MESSAGE_UNPICTURE = URL_IP + "/api/dongtai/unlockpicture";                  //解锁图片
    /**
     * The n-suffixed updateuserinfon is a different endpoint from updateuserinfo, which
     * URL_CHANGE_USER_DATA and URL_VOICE_SIGN both use.
     */
    public static String URL_MODIFY_NICK = URL_IP + "/api/yonghu/updateuserinfon";                  //修改昵称
    public static String URL_DEL_PHOTO = URL_IP + "/api/dongtai/delphoton";                  //删除相册
    public static String URL_VIP_SHARE = URL_IP + "/api/dingdan/inviterechargevip";                  //VIP推广
    public static String URL_SHARE_LABOUR_INFO = URL_IP + "/api/dingdan/getlabourprofitlist";                  //推广收益列表
    public static String URL_GIFT_BIND_LIST = URL_IP + "/api/dongtai/getgiftranklist";                  //礼物绑定列表
    public static String URL_RANKING_LIST = URL_IP + "/api/yonghu/getrankinglist";                  //排行榜
    /**
     * This holds the same getgiftsyslist path as URL_GER_GIFT_LIST at 119. Either field reaches
     * the same endpoint, but each must be edited separately.
     */
    public static String URL_GIFT_LIST = URL_IP + "/api/dongtai/getgiftsyslist";                  //礼物列表
    public static String URL_TOPUP_lIST = URL_IP + "/api/dingdan/getcoinpricelist";         //充值列表
    /**
     * This is one of five dingdan drawbind paths: adddrawbind here, getdrawbindlist, getdrawbind,
     * setdrawsign and deldrawbind. Together they cover adding, listing, reading, selecting and
     * deleting a withdrawal account.
     */
    public static String URL_ALIPAY2 = URL_IP + "/api/dingdan/adddrawbind";                  //提现账号
    /**
     * Although it sits among the withdrawal entries, this path is under /api/yonghu rather than
     * /api/dingdan.
     */
    public static String URL_WEIXINPAY = URL_IP + "/api/yonghu/getwechatgzh";                  //提现微信账号
    public static String URL_WITHDROW_LIST = URL_IP + "/api/dingdan/getdrawbindlist";                  //提现账号列表
    public static String URL_TIXIAN_TUIGUANG = URL_IP + "/api/dingdan/addlabourdrawingorder";                  //推广收益提现
    public static String URL_WITHDROW = URL_IP + "/api/dingdan/getdrawbind";                  //提现账号
    public static String URL_SETDRAWSIGN = URL_IP + "/api/dingdan/setdrawsign";                  //设置选择的提现账号
    public static String URL_WITHDROW_DETELE = URL_IP + "/api/dingdan/deldrawbind";                  //删除提现账号
    public static String URL_WITHDROW_MUCH = URL_IP + "/api/dingdan/getdrawamountrange";                  //提现金额
    public static String URL_VIP_LIST = URL_IP + "/api/dingdan/getvippricelist";                  //会员升级列表
    /**
     * There are three withdrawal-order paths, chosen by the kind of payout: adddraworder here,
     * addgolddraworder and addwxdraworder.
     */
    public static String URL_WITHDROW_MONEY = URL_IP + "/api/dingdan/adddraworder";                  //提现
    public static String URL_WITHDROW_MONEY_GOLD = URL_IP + "/api/dingdan/addgolddraworder";                  //提现(静币)
    public static String URL_WITHDROW_MONEY_WX = URL_IP + "/api/dingdan/addwxdraworder";                  //微信提现
    /**
     * The paths getprofitlist and getprofit (at 117) differ only by the list suffix.
     */
    public static String URL_GET_BILL_LIST = URL_IP + "/api/dingdan/getprofitlist";                  //账单流水
    public static String URL_GET_DRAWORDER_LIST = URL_IP + "/api/dingdan/getdraworderlist";                  //提现记录
    public static String URL_GET_BILL = URL_IP + "/api/dingdan/getprofit";                  //账单
    public static String URL_GET_WALLET = URL_IP + "/api/dingdan/getaccount";                  //钱包
    /**
     * This field duplicates the value of URL_GIFT_LIST at 101.
     */
    public static String URL_GER_GIFT_LIST = URL_IP + "/api/dongtai/getgiftsyslist";                  //礼物列表
    public static String URL_SET_A_CODE2 = URL_IP + "/api/xitong/getupcellsms";                  //修改手机号获取验证码
    public static String URL_APP = URL_IP + "/api/xitong/getversion";                  //app版本
    /**
     * Three xitong push endpoints share the agorartm prefix: this one, agorartmcall below, and
     * agorartmchannel at 218. They differ only in the suffix.
     */
    public static String URL_CHAT_PUSH = URL_IP + "/api/xitong/agorartm";                  //推送（挂断，banner推送）
    public static String URL_VIDEO_PUSH = URL_IP + "/api/xitong/agorartmcall";            //视频推送        （挂断，banner推送）

    /**
     * This is updateuserislock, which is distinct from the closeuseraccount path behind
     * URL_DESTORY.
     */
    public static String URL_USER_LOCK = URL_IP + "/api/yonghu/updateuserislock";            //注销账号   账号封停
    public static String URL_USER_OFFLINE = URL_IP + "/api/yonghu/forceloginout";            //其他设备登录
    /**
     * The mining endpoints come in read/act pairs: getmining with inmining, and getminingfull with
     * inminingfull.
     */
    public static String URL_MINING_DATA = URL_IP + "/api/dongtai/getmining";            //通话挖矿
    public static String URL_MINING_ALL_DATA = URL_IP + "/api/dongtai/getminingfull";            //满次挖矿
    public static String URL_MINING_MINING = URL_IP + "/api/dongtai/inmining";            //通话挖矿
    public static String URL_MINING_ALL_MINING = URL_IP + "/api/dongtai/inminingfull";            //满次挖矿
    public static String URL_USER_ACTIVITY_DAY = URL_IP + "/api/yonghu/gettaskdata";            //任务，签到，成就
    public static String URL_USER_FAMILY = URL_IP + "/api/yonghu/addlabourmember";            //我的家族
    public static String URL_USER_FANS_CONSUME = URL_IP + "/api/yonghu/getcaregxranklist";            //粉丝贡献值
    public static String URL_USER_ONEBYONE_ONLINE = URL_IP + "/api/yonghu/getchannel";            //主页推荐在线用户
    public static String URL_VIP_GO_TOP = URL_IP + "/api/yonghu/setusertop";           //vip是否置顶
    public static String URL_CHOUJIANG = URL_IP + "/api/yonghu/getreward";           //抽奖页面礼物获取接口

    /**
     * This holds the same updateuserinfo path as URL_VOICE_SIGN at 194, so both fields hit one
     * endpoint.
     */
    public static String URL_CHANGE_USER_DATA = URL_IP + "/api/yonghu/updateuserinfo";           //修改个人资料
    public static String URL_CHANGE_USER_IDENTIFICATION = URL_IP + "/api/yonghu/uploadidentification";           //修改个人资料认证
    public static String URL_YPLOAD_CERTI_PHOTO = URL_IP + "/api/dongtai/uploadphotocertification";           //上传照片认证
    /**
     * This holds the same yonghu/getidentification path as URL_GETIDENTI at 190.
     */
    public static String URL_GET_IDENTIFI = URL_IP + "/api/yonghu/getidentification";           //获取用户认证信息
    public static String URL_GET_USERCP_NUM = URL_IP + "/api/yonghu/getuserdetail";           //获取用户财富数和魅力值
    public static String URL_GET_FIND_USER_DATA = URL_IP + "/api/yonghu/getuserlist";           //查询用户列表
    public static String URL_GET_PSYCHOLOGY = URL_IP + "/api/yonghu/getusersortlist";           //获取性取向
    /**
     * This is getnearlist. The next field is a different endpoint, getlocationlist.
     */
    public static String URL_GET_LOCATIONLIST = URL_IP + "/api/yonghu/getnearlist";           //列表交友列表
    public static String URL_GET_LOCATIONLISTNEW = URL_IP + "/api/yonghu/getlocationlist";           //1V1列表交友列表
    /**
     * Seat endpoints under /api/room are grabseat and leaveseat. The zhibo group has its own
     * shangmai, xiamai and endlianmai paths, which are separate endpoints.
     */
    public static String URL_GET_GRABSEAT = URL_IP + "/api/room/grabseat";           //上麦
    public static String URL_GET_LEAVESEAT = URL_IP + "/api/room/leaveseat";           //下麦
    public static String URL_GET_MUTEUSERS = URL_IP + "/api/room/getchatuserseatlist";           //获取麦位列表（语音房间）
    public static String URL_GET_ROOM_LIST = URL_IP + "/api/room/getchatroomlist";           //房间列表
    public static String URL_GET_KICKOUT = URL_IP + "/api/room/kickoutchatroom";           //房间踢出房
    public static String URL_GET_USER_LIST = URL_IP + "/api/room/getchatuserlist";           //房间用户列表
    public static String URL_GET_CREATE_ROOM = URL_IP + "/api/room/createchatroom";           //创建房间
    public static String URL_JION_ROOM = URL_IP + "/api/room/joinchatroom";           //加入房间
    public static String URL_LEAVE_ROOM = URL_IP + "/api/room/leavechatroom";           //离开房间
    public static String URL_CLOSE_ROOM = URL_IP + "/api/room/closechatroom";           //关闭房间
    public static String URL_GET_BANNER = URL_IP + "/api/xitong/getbanners";           //获取banner
    public static String URL_GET_CALLLIST = URL_IP + "/api/tonghua/getcalllist";      //通话大厅列表
    public static String URL_GET_PORNCALL = URL_IP + "/api/tonghua/porncalln";      //获取价格
    /**
     * The name lacks the URL_ prefix used by its neighbours, but the field is built from URL_IP
     * the same way.
     */
    public static String LIAOCHANG = URL_IP + "/api/yonghu/getrandomuser";      //聊聊接口
    public static String URL_FRIEND_ABOAT = URL_IP + "/api/yonghu/applyfriend";           //申请成为好友
    public static String URL_ADD_CALL_LOG = URL_IP + "/api/tonghua/addcalllog";           //通话结束后更新挖矿状态
    public static String URL_ADD_EXCEPTION = URL_IP + "/api/xitong/addexception";           //异常信息上报
    public static String URL_BLACK_LIST = URL_IP + "/api/yonghu/getblacklist";           //获取黑名单列表
    public static String URL_DISTURBING = URL_IP + "/api/tonghua/getdisturbinglist";           //获取勿扰列表
    public static String URL_MY_GUARD = URL_IP + "/api/dongtai/getmyguardlist";           //我的守护
    public static String URL_GUARD_ME = URL_IP + "/api/dongtai/getguardmelist";           //守护我的
    public static String URL_SIGNIN = URL_IP + "/api/yonghu/signin";           //签到
    public static String URL_CANCEL_BLACK = URL_IP + "/api/yonghu/cancelblack";           //取消黑名单
    /**
     * The care family is getmycarelist, getcaremelist, cancelcare, and addcare at 186. The
     * live-room variants at 215 and 216 are separate zhibo endpoints.
     */
    public static String URL_MY_CARES = URL_IP + "/api/yonghu/getmycarelist";           //关注
    public static String URL_CARES = URL_IP + "/api/yonghu/getcaremelist";           //粉丝
    public static String URL_DELETE_CARES = URL_IP + "/api/yonghu/cancelcare";           //删除关注
    public static String URL_ADD_GUARD = URL_IP + "/api/dongtai/addguard";           //魅力值转守护值
    public static String URL_APPOINT = URL_IP + "/api/tonghua/addappoint";           //预约
    public static String URL_RANK_ALL = URL_IP + "/api/yonghu/getrankingalllist";           //全类型榜单
    public static String URL_USER_NICKL = URL_IP + "/api/yonghu/getuserdatalist";           //获取修改昵称的次数
    public static String URL_USER_LEVEL = URL_IP + "/api/yonghu/getuserlevel";           //获取用户等级值（魅力值）
    public static String URL_SEARCH = URL_IP + "/api/yonghu/getsearchlist";           //搜索
    public static String URL_INVITE = URL_IP + "/api/yonghu/invite";           //邀请码
    /**
     * This holds the same yonghu/getinvite path as URL_GETINVITE at 184.
     */
    public static String URL_INVITE_TATOL = URL_IP + "/api/yonghu/getinvite";           //邀请码统计
    public static String URL_INVITE_USERLIST = URL_IP + "/api/yonghu/getinviteuserlist";           //邀请码用户列表
    public static String URL_INVITE_BILLLIST = URL_IP + "/api/yonghu/getinvitebilllist";           //邀请码账单列表
    public static String URL_INVITE_RANK = URL_IP + "/api/yonghu/getinviteranklist";           //邀请码排行榜
    public static String URL_GETINVITE = URL_IP + "/api/yonghu/getinvite";           //邀请码统计
    public static String URL_REMARK = URL_IP + "/api/yonghu/updatefriendremark";           //设置备注
    public static String URL_ADDCARE = URL_IP + "/api/yonghu/addcare";           //添加关注
    public static String URL_DEL_FRIEND = URL_IP + "/api/yonghu/delfriend";           //删除好友
    /**
     * This duplicates the value of URL_BINDCODE at 28.
     */
    public static String URL_CELL_SMS = URL_IP + "/api/xitong/getcellsms";           //注销获取验证码
    public static String URL_VERIFY = URL_IP + "/api/yonghu/verifyidentification";           //语音验证
    public static String URL_GETIDENTI = URL_IP + "/api/yonghu/getidentification";           //获取用户认证信息
    public static String URL_FRIEND_DELETE = URL_IP + "/api/yonghu/clearapplyfriendlist";           //清除自己的申请
    public static String URL_LAHEI_NUM = URL_IP + "/api/yonghu/addblack";           //加入黑名单
    public static String URL_THIRD_LOGIN = URL_IP + "/api/yonghu/thirdlogin";           //第三方登录
    /**
     * This duplicates the value of URL_CHANGE_USER_DATA at 138.
     */
    public static String URL_VOICE_SIGN = URL_IP + "/api/yonghu/updateuserinfo";           //语音签名
    public static String URL_GET_RESOURCE = URL_IP + "/api/xitong/getresource";           //获取阿里直播间
    public static String URL_GET_RESOURCELIST = URL_IP + "/api/xitong/getresourcelist";           //动效
    public static String URL_CALL_LABEL_LIST = URL_IP + "/api/dongtai/getimpresslabellist";           //获取印象列表
    /**
     * The replaycall endpoints are addreplaycall, getreplaycalllist, getreplaycalllabel and
     * getreplaycall. The first three paths share a prefix with the last one, so match the full
     * segment.
     */
    public static String URL_CALL_ADDREPLAYCALL = URL_IP + "/api/tonghua/addreplaycall";           //评价接口
    public static String URL_CALL_ADDREPLAYCALL_LIST = URL_IP + "/api/tonghua/getreplaycalllist";           //评价列表
    public static String URL_CALL_ADDREPLAYCALL_LABEL = URL_IP + "/api/tonghua/getreplaycalllabel";           //评价标签
    public static String URL_CALL_GETREPLAYCALL = URL_IP + "/api/tonghua/getreplaycall";           //获取评价

    /**
     * This path and the next are easy to swap: getviewmelist and getmyviewlist differ only in word
     * order.
     */
    public static String URL_USER_LOOK_ME = URL_IP + "/api/yonghu/getviewmelist";           //谁看过我
    public static String URL_USER_ME_LOOK = URL_IP + "/api/yonghu/getmyviewlist";           //我看过谁

    /**
     * From here to 248, every path except 218 is under /api/zhibo, and several reuse last segments
     * from /api/room (createchatroom, joinchatroom, leavechatroom, closechatroom, getchatuserlist,
     * kickoutchatroom). The prefix is what tells them apart.
     */
    public static String URL_ZHIBO_GIFT = URL_IP + "/api/zhibo/addgiftroom";           // 主播房间收礼
    public static String URL_ZHIBO_LIST = URL_IP + "/api/zhibo/getchatroomlist";           //直播房间列表
    public static String URL_ZHIBO_CREATE_ROOM = URL_IP + "/api/zhibo/createchatroom";           //主播开始直播
    public static String URL_ZHIBO_SPECTATOR_LIST = URL_IP + "/api/zhibo/getchatuserlist";           //观众列表
    public static String URL_ZHIBO_SPECTATOR_JOIN = URL_IP + "/api/zhibo/joinchatroom";           //观众进入直播
    public static String URL_ZHIBO_SPECTATOR_LEAVE = URL_IP + "/api/zhibo/leavechatroom";           //观众离开直播
    public static String URL_ZHIBO_CLOSE_ROOM = URL_IP + "/api/zhibo/closechatroom";           //主播关闭直播间
    /**
     * endchatroom is a separate endpoint from closechatroom on the line above.
     */
    public static String URL_ZHIBO_END_ROOM = URL_IP + "/api/zhibo/endchatroom";           //结束直播
    public static String URL_ZHIBO_THEME_NAME = URL_IP + "/api/zhibo/getlabelroomlist";           //列表获取主题
    public static String URL_ZHIBO_MY_CARES = URL_IP + "/api/zhibo/getroommycarelist";           //查看我关注的人是否在线
    public static String URL_ZHIBO_CARES = URL_IP + "/api/zhibo/getroomcaremelist";           //查看关注我的人是否在线
    public static String URL_ZHIBO_SHARE = URL_IP + "/api/zhibo/addshareroom";           //分享直播间
    /**
     * Despite the ZHIBO name, this path is under /api/xitong, next to the other agorartm pushes.
     */
    public static String URL_ZHIBO_CHAT_PUSH = URL_IP + "/api/xitong/agorartmchannel";           //直播间推送
    public static String URL_ZHIBO_RANK = URL_IP + "/api/zhibo/getuserranklist";           //直播间贡献榜
    public static String URL_ZHIBO_RANK_ANTHOR = URL_IP + "/api/zhibo/getuserrank";           //直播间贡献榜用户自己的信息
    public static String URL_ZHIBO_USER_INFO = URL_IP + "/api/zhibo/getchatuser";           //获取直播间用户信息
    public static String URL_ZHIBO_KICK_OUT = URL_IP + "/api/zhibo/kickoutchatroom";           //踢人
    public static String URL_ZHIBO_BAN = URL_IP + "/api/zhibo/setuseraudio";           //主播开关麦
    public static String URL_ZHIBO_ADMIN = URL_IP + "/api/zhibo/setuserrole";           //任命管理
    public static String URL_ZHIBO_PK_FRIEND = URL_IP + "/api/zhibo/getfriendlist";           //获取主播的好友
    /**
     * The PK endpoints are applypk, cancelpk, agreepk, chatroompkopen, createpkroom to start and
     * closepkroom to end. Random matching uses matchpk and cancelmatchpk.
     */
    public static String URL_ZHIBO_PK_APPLY = URL_IP + "/api/zhibo/applypk";           //申请pk
    public static String URL_ZHIBO_PK_CANCEL = URL_IP + "/api/zhibo/cancelpk";           // 取消pk
    public static String URL_ZHIBO_PK_AGREE = URL_IP + "/api/zhibo/agreepk";           //同意pk
    public static String URL_ZHIBO_PK_OPEN = URL_IP + "/api/zhibo/chatroompkopen";           //开通pk
    public static String URL_ZHIBO_PK_START = URL_IP + "/api/zhibo/createpkroom";           //开始pk
    public static String URL_ZHIBO_PK_END = URL_IP + "/api/zhibo/closepkroom";           //结束pk
    /**
     * Go by the path, not the XITONG in the name: this is /api/zhibo/getroomuserrandlist.
     */
    public static String URL_XITONG_CNXH = URL_IP + "/api/zhibo/getroomuserrandlist";           //猜你喜欢
    /**
     * The lianmai endpoints are getlianmaiapplylist, agreelianmai, requestlianmai, chatroomlmopen
     * and endlianmai, plus invitelianmai and tongyilianmai at the end of the group.
     */
    public static String URL_ZHIBO_LIANMAI_LIST = URL_IP + "/api/zhibo/getlianmaiapplylist";           //连麦列表
    public static String URL_ZHIBO_LIANMAI_AGREE = URL_IP + "/api/zhibo/agreelianmai";           //同意连麦
    public static String URL_ZHIBO_RANDOM_PK = URL_IP + "/api/zhibo/matchpk";           //随机pk
    public static String URL_ZHIBO_RANDOM_PK_CANCEL = URL_IP + "/api/zhibo/cancelmatchpk";           //取消随机pk
    public static String URL_ZHIBO_LIANMAI_REQUEST = URL_IP + "/api/zhibo/requestlianmai";           //加入连麦
    public static String URL_ZHIBO_LIANMAI_ENABLE = URL_IP + "/api/zhibo/chatroomlmopen";           //禁用/启用连麦
    public static String URL_ZHIBO_LIANMAI_END = URL_IP + "/api/zhibo/endlianmai";           //结束连麦
    public static String URL_ZHIBO_TIME = URL_IP + "/api/zhibo/chargingroom";           //直播间计费
    public static String URL_LUCKY = URL_IP + "/api/dongtai/inactiveroom";           //直播间面板接入抽奖页面
    public static String URL_ZHIBO_VOICE_SHANGMAI = URL_IP + "/api/zhibo/shangmai";           //语音房间用户上麦
    /**
     * This holds the same endlianmai path as URL_ZHIBO_LIANMAI_END at 239. The trailing-underscore
     * field below is the separate xiamai endpoint.
     */
    public static String URL_ZHIBO_VOICE_XIAMAI = URL_IP + "/api/zhibo/endlianmai";           //语音房间下麦
    public static String URL_ZHIBO_VOICE_XIAMAI_ = URL_IP + "/api/zhibo/xiamai";           //语音房间下麦
    public static String URL_ZHIBO_CHANGE_TYPE = URL_IP + "/api/zhibo/setroomtype";           //语音房间转换为直播间
    public static String URL_ZHIBO_VOICE_CONTROL = URL_IP + "/api/zhibo/setlianmaiindexstatus";           //控制开关麦
    public static String URL_ZHIBO_VOICE_INVITE_LIANMAI = URL_IP + "/api/zhibo/invitelianmai";           //邀请上麦
    public static String URL_ZHIBO_VOICE_APPLY_LIANMAI = URL_IP + "/api/zhibo/tongyilianmai";           //同意邀请上麦

    /**
     * This is a full literal page address, not derived from URL_IP or URL_ORDER, so overriding
     * either host property leaves it and the next field unchanged.
     */
    public static String YHXY = "https://h5.liveapp.example/source/aggrement/index.html";
    public static String YSSM = "https://h5.liveapp.example/source/privacy/index.html";
    public static String VIPSHARE = "";
    public static String TEENAGERSINFO = "";

}
