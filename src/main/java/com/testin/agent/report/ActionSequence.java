/*
 * Adds toJson, which returns the inherited toJsonArray result as a string.
 */
package com.testin.agent.report;

/**
 * 操作轨迹: 操作记录列表, 以json数组写入报表
 */
public class ActionSequence extends ActionRecordList {

    /** 转化为json数组字符串 */
    public String toJson() {
        return toJsonArray().toString();
    }
}
