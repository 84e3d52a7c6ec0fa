// Stand-in for the Nuwa hot-patch library: patches can't be injected into the class path here; nothing is loaded.
package cn.jiajixin.nuwa;

import android.content.Context;

public class Nuwa {

    /**
     * Unlike Nuwa, whose init copies its hack dex from assets and loads it into the class path,
     * this does nothing.
     */
    public static void init(Context context) {
    }

    public static void loadPatch(Context context, String patchPath) {
    }
}
