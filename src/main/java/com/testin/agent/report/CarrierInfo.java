/*
 * Reads the carrier name and network type once at construction through CarrierUtils, using
 * AgentConfig.context, and writes them as a two-field JSON string with keys isp and nt. Without a
 * context, both stay empty strings. The string is built by hand, and the report classes parse it
 * back with JSONObject.
 */
package com.testin.agent.report;

import android.content.Context;

import cn.jiajixin.nuwa.Hack;

import com.testin.agent.core.AgentConfig;
import com.testin.agent.util.CarrierUtils;

/**
 * 运营商信息
 *
 */
public class CarrierInfo {
    //运营商
    private String isp = "";
    //网络
    private String networkType = "";

    public CarrierInfo() {
        Context context = AgentConfig.context;
        if (context != null) {
            isp = CarrierUtils.getIsp(context);
            networkType = CarrierUtils.getNetworkType(context);
        }
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    /** 转化为Json数据格式 */
    public String toJson() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("\"isp\":");
        sb.append("\"" + isp + "\"");
        sb.append(",");
        sb.append("\"nt\":");
        sb.append("\"" + networkType + "\"");
        sb.append("}");
        return sb.toString();
    }
}
