/*
 * Holds one entry of the user action trail: a timestamp, a name and two lists captured at that
 * moment, which ActionRecordList creates and serializes. The list getters turn a null list into a
 * new empty ArrayList on the first call and store it, so callers never get null and later calls
 * return that same list.
 */
package com.testin.agent.report;

import cn.jiajixin.nuwa.Hack;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作轨迹记录
 *
 */
public class ActionRecord {
    //操作发生时的时间
    private long time = 0;
    //操作名称
    private String name = null;
    //存放有本次操作中有效的<target, action>对
    private List tacs = null;
    //保存本次操作中的<window, handler>对
    private List iacs = null;

    public ActionRecord(long time, String name, List tacs, List iacs) {
        this.time = time;
        this.name = name;
        this.tacs = tacs;
        this.iacs = iacs;
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    /** 获取发生该操作的时间 */
    public long getTime() {
        return time;
    }

    /** 获取该操作的名称 */
    public String getName() {
        return name;
    }

    /** 获取tacs */
    public List getTacs() {
        if (null == tacs) {
            tacs = new ArrayList();
        }
        return tacs;
    }

    /** 获取iacs */
    public List getIacs() {
        if (null == iacs) {
            iacs = new ArrayList();
        }
        return iacs;
    }
}
