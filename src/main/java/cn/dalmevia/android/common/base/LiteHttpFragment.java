/*
 * Fragment base that adds a LiteHttp client, created in initComponents after the inherited
 * database and preferences are set.
 */
package cn.dalmevia.android.common.base;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;

public abstract class LiteHttpFragment extends BaseFragment {
    protected LiteHttp liteHttp;

    public LiteHttpFragment() {
    }

    protected void initComponents() {
        super.initComponents();
        // The client has debugging, network detection and statistics turned on, with timeouts of
        // 10000 and 20000.
        this.liteHttp = LiteHttp.newApacheHttpClient((new HttpConfig(this.getActivity())).setDebugged(true).setDetectNetwork(true).setDoStatistics(true).setTimeOut(10000, 20000));
    }

    /**
     * Lets code inside anonymous inner classes reach the fragment.
     */
    protected LiteHttpFragment self() {
        return this;
    }
}
