/*
 * Represents one event whose type depends on the constructor: 10 when aid comes from generateAid's
 * hash, and 11 when the caller supplies aid. toJson URL-encodes the name into the field itself and
 * writes name, aid, time and type. After toJson has run, getName therefore returns the encoded
 * form.
 */
package com.testin.agent.report;

import cn.jiajixin.nuwa.Hack;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import com.testin.agent.core.AgentConfig;
import com.testin.agent.util.DeviceUtils;

public class EventItem {
    private String name = null;
    private long time;
    private String aid;
    private int type;

    /** 构造函数
     * @param displayName 点击页面所展示的事件名
     */
    public EventItem(String displayName) {
        this.name = displayName;
        this.time = System.currentTimeMillis();
        this.aid = generateAid();
        type = 10;
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }


    /** 根据设备UDID、AppKey、时间和类型生成事件的唯一值 */
    private String generateAid() {
        // AgentConfig.context and AgentConfig.settings must be ready before the one-argument
        // constructor runs, because both are read here. The constructor sets time first, so the
        // hash includes the creation time.
        StringBuffer aidbuf = new StringBuffer();
        aidbuf.append(DeviceInfo.getInstance(AgentConfig.context).getUdid());
        aidbuf.append(AgentConfig.settings.getAppKey());
        aidbuf.append(time);
        aidbuf.append(type);

        return DeviceUtils.hash(aidbuf.toString());
    }

    /**
     * 构造函数
     * @param displayName 点击页面所展示的事件名
     * @param aid 事件aid
     */
    public EventItem(String displayName, String aid) {
        this.name = displayName;
        this.time = System.currentTimeMillis();
        this.aid = aid;
        type = 11;
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    public String toJson() {
        String json="";
        try {
            JSONObject jo = new JSONObject();
            try {
                // If encoding fails, the raw name is kept.
                name = URLEncoder.encode(name, "utf-8");
            } catch (UnsupportedEncodingException e) {
            }
            jo.put("nm", name);
            jo.put("aid", aid);
            jo.put("tm", time);
            jo.put("aty", type);

            // If a JSONException occurs, json stays "" and that is what is returned.
            json = jo.toString();
        } catch (JSONException e){
        }
        return json;
    }

    public String getName(){
        return name;
    }
    public long getTime(){
        return time;
    }
    public String getAid(){
        return aid;
    }
}
