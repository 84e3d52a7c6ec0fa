/*
 * Pairs an account id with the post content of one app start and renders them as a JSONObject with
 * keys ac and post. JSONObject.put drops null values, so a record with neither field set renders
 * as {}.
 */
package com.testin.agent.report;

import cn.jiajixin.nuwa.Hack;

import org.json.JSONException;
import org.json.JSONObject;

import com.testin.agent.core.ErrorLogger;

/**
 * App启动记录
 *
 */
public class StartRecord {
    //用户Id
    private String account = null;
    //启动记录内容
    private String post = null;

    public StartRecord(){
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    /** 转化成JSONObject */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("ac", account);
            json.put("post", post);
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        return json;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPost(String post) {
        this.post = post;
    }
}
