/*
 * Gathers device and app identity (UDID, app version, OS release, brand and model, package name)
 * once into a single process-wide instance. It renders these as a hand-built JSON string together
 * with orientation, screen size and location. getInstance builds the instance from the context
 * given on the first call and afterwards refreshes only the orientation, so the first context is
 * the one stored. Screen width and height are public static fields read at serialization time.
 */
package com.testin.agent.report;

import android.content.Context;
import android.os.Build;

import cn.jiajixin.nuwa.Hack;

import com.testin.agent.core.AgentConfig;
import com.testin.agent.util.DeviceUtils;
import com.testin.agent.util.LocationUtils;

/**
 * 设备信息
 *
 */
public class DeviceInfo {
    /*设备信息应该在整个生命周期内 只有一份 */
    private static DeviceInfo instance = null;

    // 屏幕宽
    public static int screenWidth = 0;
    // 屏幕高
    public static int screenHeight = 0;
    //设备UDID
    private String udid = "NA";
    //App版本
    private String appVersion = "NA";
    //操作系统版本
    private String osVersion = "NA";
    //设备型号
    private String model = "NA";
    //包名
    private String packageName = "NA";
    /** 屏幕方向 */
    private String orientation = "undefined";
    private Context context = null;

    private DeviceInfo(Context context) {
        this.udid = DeviceUtils.getUdid(context);
        this.appVersion = DeviceUtils.getAppVersion(context);
        this.osVersion = android.os.Build.VERSION.RELEASE;
        // Brand and model are joined with a slash, so a brand B and model M give "B/M".
        this.model = Build.BRAND + "/" +  Build.MODEL;
        this.packageName = context.getPackageName();
        this.context = context;
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 获取实例
     * @param context {@link Context}
     * @return instance DeviceInfo实例
     */
    public static DeviceInfo getInstance(Context context) {
        if (null == instance) {
            instance = new DeviceInfo(context);
        }
        // Orientation is read again on every call, even when the instance already exists, using
        // the caller's context.
        instance.orientation = DeviceUtils.getOrientation(context);
        return instance;
    }

    /** 转化为Json数据格式 */
    public String toJson() {
        StringBuffer sb = new StringBuffer();
        String chid = "";
        if (AgentConfig.settings != null) {
            chid = AgentConfig.settings.getAppChannel();
        }

        sb.append("{");
        sb.append("\"und\":");
        sb.append("\"" + udid + "\"");
        sb.append(",");
        sb.append("\"av\":");
        sb.append("\"" + appVersion + "\"");
        sb.append(",");
        sb.append("\"ov\":");
        sb.append("\"" + osVersion + "\"");
        sb.append(",");
        sb.append("\"mt\":");
        sb.append("\"" + model + "\"");
        sb.append(",");
        sb.append("\"chid\":");
        sb.append("\"" + chid + "\"");
        sb.append(",");
        sb.append("\"pgn\":");
        sb.append("\"" + packageName + "\"");
        sb.append(",");
        sb.append("\"ori\":");
        sb.append("\"" + orientation + "\"");
        sb.append(",");
        sb.append("\"sh\":");
        // Screen height and width are written as quoted strings, for example "sh":"1920", not as
        // numbers.
        sb.append("\"" + screenHeight + "\"");
        sb.append(",");
        sb.append("\"sw\":");
        sb.append("\"" + screenWidth + "\"");
        sb.append(",");
        sb.append("\"sv\":");
        // These schema and SDK version strings are the same fixed values that BaseReport sets for
        // its header.
        sb.append("\"2.1.0\"");
        sb.append(",");
        sb.append("\"on\":");
        sb.append("1");
        sb.append(",");
        sb.append("\"pro\":");
        sb.append("\"5.2.0\"");
        if(context != null){
            sb.append(",");
            sb.append("\"loc\":");
            sb.append("{");
            // Longitude and latitude are appended without quotes, so they appear as JSON numbers
            // inside the nested loc object.
            sb.append("\"lot\":");
            sb.append(LocationUtils.getInstance(context).getLongitude());
            sb.append(",");
            sb.append("\"lat\":");
            sb.append(LocationUtils.getInstance(context).getLatitude());
            sb.append("}");
        }
        sb.append("}");

        return sb.toString();
    }

    public String getUdid() {
        return udid;
    }

    public String getAppVersion() {
		return appVersion;
	}

	public String getModel() {
		return model;
	}

	public String getPackageName() {
		return packageName;
	}
}
