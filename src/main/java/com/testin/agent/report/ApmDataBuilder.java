/*
 * Builds one JSON object holding a "url" array and a "mnm" array from two lists. The toString() of
 * each element must be JSON object text; the setters replace either list before build reads them.
 */
package com.testin.agent.report;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.testin.agent.core.ErrorLogger;

/**
 * 性能测试数据: 把网络请求条目(url)和方法耗时条目(mnm)分开拼成json
 */
public class ApmDataBuilder {
    //网络请求条目, 每条为json对象字符串
    private List urlItems = new ArrayList();
    //方法耗时条目, 每条为json对象字符串
    private List methodItems = new ArrayList();

    public void setUrlItems(List urlItems) {
        this.urlItems = urlItems;
    }

    public void setMethodItems(List methodItems) {
        this.methodItems = methodItems;
    }

    /**
     * @return {"url":[...],"mnm":[...]}，出错时返回空对象
     */
    public String build() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", toJsonArray(urlItems));
            json.put("mnm", toJsonArray(methodItems));
        } catch (JSONException e) {
            ErrorLogger.log(e);
            // One unparsable item makes the whole result the empty object, dropping both arrays.
            return "{}";
        }
        return json.toString();
    }

    private JSONArray toJsonArray(List items) throws JSONException {
        JSONArray array = new JSONArray();
        // A null list passed to a setter makes this throw a NullPointerException out of build,
        // since only JSONException is caught there.
        for (int i = 0; i < items.size(); i++) {
            array.put(new JSONObject(items.get(i).toString()));
        }
        return array;
    }
}
