/*
 * Posts what is needed to look up a patch: a fixed app name and channel, the installed version
 * name, and the patch version the caller passes in; the reply is read as HotPatchInfo.
 */
package com.draremex.android.draremex.params;

import cn.dalmevia.android.common.AppContext;
import cn.dalmevia.android.common.util.AppInfo;

import com.draremex.android.draremex.domain.HotPatchInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/patch/getPatchInfo.do")
public class HotPatchParams extends BaseParams<HotPatchInfo>{

    private String appName = "coursehub3exam";
    private String appChannel = "default";
    /**
     * Field initializers run after the BaseParams constructor and before the body below, so the
     * version name is read from the app context each time an instance is built.
     */
    private String appVersion = AppInfo.getVersionName(AppContext.getContext());
    private int patchVersion;

    public HotPatchParams(int patchVersion){
        this.patchVersion = patchVersion;
    }
}
