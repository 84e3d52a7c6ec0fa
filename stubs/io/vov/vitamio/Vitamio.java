// Stand-in for the Vitamio player library: there are no native codecs to unpack, so it counts as initialised.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {

    public static boolean isInitialized(Context context) {
        return true;
    }
}
