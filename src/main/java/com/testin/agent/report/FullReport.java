/*
 * Builds the operation-trail report. It combines BaseReport's header with device (dei), carrier
 * (nwt) and power (mach) sections captured when the object is created. It adds a data.acs object
 * that wraps the tac and iac strings passed to setTacs and setIacs. Each of those strings must
 * hold one JSON object, which is wrapped in a single-element array. Any JSONException is logged
 * and makes toJson return "".
 */
package com.testin.agent.report;

import cn.jiajixin.nuwa.Hack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.testin.agent.core.AgentConfig;
import com.testin.agent.core.ErrorLogger;

/**
 * 操作轨迹报表
 *
 */
public class FullReport extends BaseReport {

    /**
     * Field initializers run after the BaseReport constructor, so the device, carrier and power
     * snapshots reflect the moment this report is created.
     */
    private DeviceInfo deviceInfo = DeviceInfo.getInstance(AgentConfig.context);
    private CarrierInfo carrierInfo = new CarrierInfo();
    private PowerReport powerInfo = new PowerReport();
    private String tacsJson;
    private String iacsJson;

    public FullReport(String accountId, long timestamp) {
        super(accountId, timestamp);
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }


    /** 转化成json格式 */
    @Override
    public String toJson() {
        JSONObject json = null;

        try {
            json = new JSONObject(super.toJson());
            if (null != deviceInfo) {
                json.put("dei", new JSONObject(deviceInfo.toJson()));
            }

            if (null != carrierInfo) {
                json.put("nwt", new JSONObject(carrierInfo.toJson()));
            }

            if (null != powerInfo) {
                json.put("mach", new JSONObject(powerInfo.toJson()));
            }

            //整理当前的《target, action, window, hander》对列表 主要是一层层包裹
            JSONObject json_data = new JSONObject();
            JSONObject json_acs = new JSONObject();
            JSONArray arrayTacs = null;
            JSONArray arrayIacs = null;

            // If an iac or tac string is unset, its key is left out. For example, with only
            // setTacs called, data becomes {"acs":{"tac":[{...}]}}.
            if (null != iacsJson) {
                arrayIacs = new JSONArray();
                JSONObject json_iacs = new JSONObject(iacsJson);
                arrayIacs.put(json_iacs);
                json_acs.put("iac", arrayIacs);
            }

            if (null != tacsJson) {
                arrayTacs = new JSONArray();
                JSONObject json_tacs = new JSONObject(tacsJson);
                arrayTacs.put(json_tacs);
                json_acs.put("tac", arrayTacs);
            }
            json_data.put("acs", json_acs);
            json.put("data", json_data);

        } catch (JSONException e) {
            ErrorLogger.log(e);
            return "";
        }
        return json.toString();
    }

    public void setTacs(String tacsJson) {
        this.tacsJson = tacsJson;
    }

    public void setIacs(String iacsJson) {
        this.iacsJson = iacsJson;
    }
}
