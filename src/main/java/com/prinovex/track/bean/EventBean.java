/*
 * Mutable holder for the common fields shared by tracking events, all stored as Strings. Each
 * getter and setter only reads or writes its own field, with no validation or defaults, so any
 * field never set stays null and callers must fill it before use.
 */
package com.prinovex.track.bean;

/**
 * 事件公共字段:sdk版本,时间戳,资源id,会话id,hits计数,数据来源
 */
public class EventBean {

    private String v;
    private String it;
    private String tid;
    private String sid;
    private String hnb;
    private String ds;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getIt() {
        return it;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getHnb() {
        return hnb;
    }

    public void setHnb(String hnb) {
        this.hnb = hnb;
    }

    public String getDs() {
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }
}
