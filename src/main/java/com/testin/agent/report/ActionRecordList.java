/*
 * Keeps a bounded, time-ordered list of ActionRecord entries and turns it into a JSON array for
 * reports. addRecord stamps each entry with a nanosecond-scale time and asks the two AgentConfig
 * collectors for the pairs tied to that time. toJsonArray then writes each record's time, name and
 * two lists. The methods declared here are synchronized on the list itself.
 */
package com.testin.agent.report;

import cn.jiajixin.nuwa.Hack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.testin.agent.core.AgentConfig;
import com.testin.agent.core.ErrorLogger;

/**
 * 操作记录列表
 *
 */
public class ActionRecordList extends ArrayList {

    public ActionRecordList() {
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    /** 将操作记录列表转化为json数组 */
    public synchronized JSONArray toJsonArray() {
        JSONArray arrayRecords = new JSONArray();

        try {
            ActionRecord record = null;
            //将所有记录拼到json数组里
            for (int i = 0; i < size(); i++) {
                record = (ActionRecord)get(i);
                JSONObject recordjson = new JSONObject();
                recordjson.put("tm", record.getTime());
                recordjson.put("nm", record.getName());
                recordjson.put("tacs", new JSONArray(record.getTacs()));
                recordjson.put("iacs", new JSONArray(record.getIacs()));
                arrayRecords.put(recordjson);
            }
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }

        return arrayRecords;
    }

    /** 移除某条记录 */
    public synchronized void removeAt(int index) {
        remove(index);
    }

    /** 插入某条记录 */
    public synchronized void insertAt(int index, ActionRecord record) {
        add(index, record);
    }

    /** 添加记录
     *
     * @param name 操作的名称
     * @return 总是返回true
     */
    public synchronized boolean addRecord(String name) {
        if (null == name) name = "null";
        // Wall-clock milliseconds are scaled to nanoseconds and then offset by the monotonic time
        // elapsed since AgentConfig.baseNanoTime. For example, 1000 ms gives 1,000,000,000, and
        // 500 ns of elapsed nanoTime makes it 1,000,000,500.
        long systemNanoSecond = System.currentTimeMillis()*1000000;
        long currentNano = systemNanoSecond + (System.nanoTime()-AgentConfig.baseNanoTime);
        ActionRecord record = new ActionRecord(currentNano, name, AgentConfig.tacsCollector.collect(currentNano), AgentConfig.iacsCollector.collect(currentNano));
        add(record);

        // Adding the 101st record drops the oldest one at index 0, so the list never holds more
        // than 100 entries after this call.
        if (size() > 100) {
            removeAt(0);    //最多保留最后的100条记录
        }
        return true;
    }
}
