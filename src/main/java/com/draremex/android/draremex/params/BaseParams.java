/*
 * Holds the fields every request in this package sends: a fixed app key and version, plus a device
 * token, model, kernel and ROM version and the stored sk. All of these are read once, when the
 * object is built. Subclasses add their own fields and their own LiteHttp annotations, and
 * LiteHttp turns the object into request parameters and parses the reply into T.
 */
package com.draremex.android.draremex.params;

import cn.dalmevia.android.common.AppContext;
import cn.dalmevia.android.common.util.AppPreferences;
import cn.dalmevia.android.common.util.DeviceInfo;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpRichParamModel;

@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/customer/login.do")
public class BaseParams<T> extends HttpRichParamModel<T> {
    /**
     * Sent unchanged unless setApp_key is called; v starts at 1.0, and GoodsMenuParams raises it
     * to 2.0.
     */
    private String app_key = "YOUR_APP_KEY";
    private String v = "1.0";
    private String token;
    private String device;
    private String kernel;
    private String rom;

    /**
     * Protected so subclasses can read or replace it. It is read from AppPreferences only in the
     * constructor, so an object built before a new sk is saved still carries the old one.
     */
    protected String sk;

    public BaseParams() {
        token = DeviceInfo.getDeviceToken(AppContext.getContext());
        device = DeviceInfo.getDeviceModel();
        kernel = DeviceInfo.getKernelVersion();
        rom = DeviceInfo.getRomVersion();
        sk = AppPreferences.getInstance(AppContext.getContext()).getSk();
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getKernel() {
        return kernel;
    }

    public void setKernel(String kernel) {
        this.kernel = kernel;
    }

    public String getRom() {
        return rom;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }
}
