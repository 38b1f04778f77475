/*
 * Holds a red packet and, through the nested ReceiveBean, each person who took part of it.
 * receiveList links the two, so one object carries the packet together with its takers. Both
 * classes implement Serializable, so a packet and its takers can be serialized together when the
 * list implementation allows it.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A red packet: sender, amount, note, status (0 open, 1 taken, 2 expired) and who took it.
 */
public class RedpacketInfo implements Serializable {
    private String nick;
    private String head;
    /**
     * coin is the packet's amount, while each ReceiveBean.coin holds one taker's share; nothing
     * here checks that the shares add up to this amount.
     */
    private int coin;
    private String remark;
    /**
     * status defaults to 0, the open state, so a newly built object reads as open until setStatus
     * is called.
     */
    private int status;
    /**
     * receiveList is null until setReceiveList is called; getReceiveList returns this same list
     * object, so changes made through it show up in this packet.
     */
    private List<ReceiveBean> receiveList;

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

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ReceiveBean> getReceiveList() {
        return receiveList;
    }

    public void setReceiveList(List<ReceiveBean> receiveList) {
        this.receiveList = receiveList;
    }

    /** One person who took the red packet. */
    public static class ReceiveBean implements Serializable {
        private String head;
        private String nick;
        private String cdt;
        private int coin;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getCdt() {
            return cdt;
        }

        public void setCdt(String cdt) {
            this.cdt = cdt;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
