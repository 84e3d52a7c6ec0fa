/*
 * Supplies the common header that the report types extend: app key, timestamp, SDK and schema
 * version strings, account id and report type. toJson writes these under short keys, and
 * subclasses parse that result to add their own sections. When AgentConfig.settings is null, no
 * fields are written and the result is "{}".
 */
package com.testin.agent.report;

import cn.jiajixin.nuwa.Hack;

import com.testin.agent.core.AgentConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报表基类
 *
 */
public class BaseReport {
    //时间戳
    protected long timestamp = 0L;
    //sdk版本
    private String sdkVersion = "NA";
    //用户ID
    private String accountId = "NA";
    //报表类型
    private int type = 0;
    //报表Schema版本号
    private String schemaVersion = "NA";

    public BaseReport(String accountId, long timestamp) {
        this.timestamp = timestamp;
        this.accountId = accountId;
        this.sdkVersion = "5.2.0";
        this.schemaVersion = "2.1.0";
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    /** 转化成json格式 */
    public String toJson() {
        JSONObject json = new JSONObject();
        if (AgentConfig.settings != null) {
            try {
                json.put("ak", AgentConfig.settings.getAppKey());
                json.put("tm", timestamp);
                json.put("pro", sdkVersion);
                json.put("ac", accountId);
                json.put("ty", type);
                json.put("sv", schemaVersion);
            } catch (JSONException e) {
            }
        }

        return json.toString();
    }
}
