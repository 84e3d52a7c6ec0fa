/*
 * Collects the fields of one crash as a bean filled through setters, and renders them as a
 * JSONObject in two shapes. toJson includes uuid and oti but no msg. toMsgJson includes msg but
 * leaves out uuid and oti. Both write count as ct and time as tm. The string fields start empty
 * and the two arrays start null.
 */
package com.testin.agent.report;

import cn.jiajixin.nuwa.Hack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.testin.agent.core.ErrorLogger;

/**
 * 崩溃数据
 *
 */
public class CrashRecord {
    //最后执行的操作
    private String action = "";
    //异常事件类型
    private String eventType = "";
    //异常日志
    private String log = "";
    //异常类型
    private String type = "";
    //crash的上下文信息
    private String msg = "";
    //crash开始时间
    private String time = "";
    //Crash的次数
    private int count = 0;
    //Crash信息的uuid
    private String uuid = "";
    //顺序执行的action event
    private JSONArray csc = null;
    /**
     * Set through setOti. toJson writes it, and toMsgJson never does.
     */
    private JSONArray oti = null;

    public CrashRecord(){
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    /** 转化成JSONObject */
    public JSONObject toJson() {
        // In org.json, put with a null value removes the key, so an oti or csc that was never set
        // does not appear in the output.
        JSONObject json = new JSONObject();
        try {
            json.put("act", action);
            json.put("et", eventType);
            json.put("log", log);
            json.put("uuid", uuid);
            json.put("ty", type);
            json.put("oti", oti);
            json.put("csc", csc);
            json.put("tm", time);
            json.put("ct", count);
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        return json;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     *
     * @return 包含msg的JSONObject
     */
    public JSONObject toMsgJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("act", action);
            json.put("et", eventType);
            json.put("log", log);
            json.put("ty", type);
            json.put("msg", msg);
            json.put("csc", csc);
            json.put("tm", time);
            json.put("ct", count);
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        return json;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setOti(JSONArray oti) {
        this.oti = oti;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setCsc(JSONArray csc) {
        this.csc = csc;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
