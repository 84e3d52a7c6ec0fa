/*
 * Builds the performance report. It combines BaseReport's header with device, carrier and power
 * sections and a data object holding apm and, when set, csc. parseApmJson prepares apm before
 * toJson: it completes a possibly partial JSON array, sorts items by their url or mnm key into two
 * lists, and lets ApmDataBuilder produce the final apm text. Any JSONException in toJson is logged
 * and yields "".
 */
package com.testin.agent.report;

import cn.jiajixin.nuwa.Hack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.testin.agent.core.AgentConfig;
import com.testin.agent.core.ErrorLogger;

/**
 * 性能测试报表
 */
public class PerfReport extends BaseReport {
    private DeviceInfo deviceInfo = DeviceInfo.getInstance(AgentConfig.context);
    private CarrierInfo carrierInfo = new CarrierInfo();
    private PowerReport powerInfo = new PowerReport();

    private String apmData;    //性能测试数据

    /** 操作轨迹列表 */
    private ActionSequence csc;

    public PerfReport(String account, long tm) {
        super(account, tm);
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 转化为Json数据格式
     * <pre>
     * 在基类信息之上添加 dei、nwt、mach 以及 data（apm、csc）
     * </pre>
     * @return json字符串，出错时返回空串
     */
    @Override
    public String toJson() {
        JSONObject json = null;
        try {
            //拼基类信息
            json = new JSONObject(super.toJson());
            json.put("dei", new JSONObject(deviceInfo.toJson()));

            if (null != carrierInfo) {
                json.put("nwt", new JSONObject(carrierInfo.toJson()));
            }
            if (null != powerInfo) {
                json.put("mach", new JSONObject(powerInfo.toJson()));
            }


            StringBuffer data = new StringBuffer();
            data.append("{");

            data.append("\"apm\":");
            // apmData is inserted as raw text, so it must already be valid JSON for the data
            // object to parse.
            data.append(apmData);

            if (null != csc) {
                data.append(",\"csc\":");
                data.append(csc.toJson());
            }
            data.append("}");
            json.put("data", new JSONObject(data.toString()));
        } catch (JSONException e) {
            ErrorLogger.log(e);
            return "";
        }

        return json.toString();
    }

    /**
     * 解析传进来的APM数据
     * @param apmArrayJson APM数据的json数组字符串
     * @return 解析成功返回true，否则返回false
     */
    public boolean parseApmJson(String apmArrayJson) {

        apmData = apmArrayJson;

        //格式检测，补全为json数组
        if (! apmData.startsWith("[")) {
            apmData = "[" + apmData;
        }

        if (apmData.endsWith(",")) {
            apmData = apmData.substring(0, apmData.length()-1);
        }

        if (! apmData.endsWith("]")) {
            apmData += "]";
        }
        try {
            JSONArray inputArray = new JSONArray(apmData);
            ApmDataBuilder apmBuilder = new ApmDataBuilder();
            //按url和mnm分别收集条目
            List itemsApm = new ArrayList();
            List itemsMem = new ArrayList();
            for (int i = 0, size = inputArray.length(); i < size; i++) {
                // getJSONObject throws on an element that is not an object, which stops parsing,
                // clears apmData and returns false.
                JSONObject item = inputArray.getJSONObject(i);
                if (item != null) {
                    // An item with both url and mnm goes into both lists, and an item with neither
                    // is dropped.
                    if (item.has("url")) {
                        itemsApm.add(item.toString());
                    }

                    if (item.has("mnm")) {
                        itemsMem.add(item.toString());
                    }
                }
            }

            apmBuilder.setUrlItems(itemsApm);
            apmBuilder.setMethodItems(itemsMem);

            apmData = apmBuilder.build();
        } catch (JSONException e) {
            ErrorLogger.log(e);
            apmData = "";
            return false;
        }

        return true;
    }
}
