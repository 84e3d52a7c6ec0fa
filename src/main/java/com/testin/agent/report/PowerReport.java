/*
 * Takes a snapshot of power information from DeviceUtils.getPowerInfo once at construction, when
 * AgentConfig.context is set, and writes it as {"pow":[...]}. Without a context the list stays
 * empty and the output is {"pow":[]}.
 */
package com.testin.agent.report;

import android.content.Context;

import cn.jiajixin.nuwa.Hack;

import java.util.LinkedList;

import org.json.JSONArray;

import com.testin.agent.core.AgentConfig;
import com.testin.agent.util.DeviceUtils;

/**
 * 电量
 *
 */
public class PowerReport {

    /** 电量信息 */
    private LinkedList items = new LinkedList();

    public PowerReport() {
        //电量信息
        Context con = AgentConfig.context;
        if (con != null){
            items.add(DeviceUtils.getPowerInfo(con));
        }
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    public String toJson() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");

        //电量
        sb.append("\"pow\":");
        sb.append(new JSONArray(items).toString());

        sb.append("}");
        return sb.toString();
    }
}
