/*
 * Maps each message kind to a fixed numeric code and a short label.
 */
package com.pribero.shouhulife.entity.huidan;

//消息类型
public enum MsgType
{
    /**
     * Codes do not follow declaration order: T_VIDEO has ordinal 2 but code 3. Match codes against
     * getType rather than ordinal().
     */
    T_RESULT(0, "返回数据"),
    T_TXT_MSG(1, "普通消息"),
    T_VIDEO(3, "通话"),
    T_LOGIN_OUT(101, "退出登录"),
    T_LOGIN(2, "登录"),
    T_LOGIN_XT(4, "心跳");

    private final int type;
    private final String desc;

    MsgType(int type, String desc)
    {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
