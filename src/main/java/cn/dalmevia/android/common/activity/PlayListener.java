/*
 * Receives the live player's callbacks for one LiveActivity and turns the ones that matter to the
 * user into short toasts. Join, leave and error codes are each mapped to a message through a
 * switch. Join success and being kicked out also post an empty message to activity.statusHandler.
 * A user joining shows the player controls, while every other callback only writes a debug log
 * line.
 */
package cn.dalmevia.android.common.activity;

import cn.jiajixin.nuwa.Hack;

import com.gensee.entity.UserInfo;
import com.gensee.player.OnPlayListener;

import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.util.ToastUtils;

/**
 * 播放事件
 */
class PlayListener implements OnPlayListener {
  /**
   * Supplies the toast context, the statusHandler and the controls used by the callbacks below.
   */
  final LiveActivity activity;

    PlayListener(LiveActivity activity) {
        this.activity = activity;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onJoin(int res) {
        // The default branch always sets err, so every join result produces a toast, success
        // included. A code no case lists, such as 9, shows the generic text with the number
        // appended.
        String err = null;
        LogUtils.logDebugWithObject("onJoin:{}",res);
        switch (res) {
            case 6: // 加入成功
                err = "加入成功";
                // JoinHandler turns code 4 into activity.joined = true; what it does here depends
                // on which handler statusHandler holds.
                activity.statusHandler.sendEmptyMessage(4);
                break;
            case 8: // 加入失败
                err = "连接失败";
                break;
            case 7: // 正在加入
                err = "正在加入";
                break;
            case 10:    // 初始化连接服务器失败
                err = "连接服务器失败";
                break;
            case 11:    // 直播还未开始
                err = "直播还未开始";
                break;
            case 12:
                err = "人数已满";
                break;
            default:
                err = "加入返回错误" + res;
        }
        if (err != null) {
            ToastUtils.showShortToast(activity.getActivity(),err);
        }
    }

    @Override
    public void onUserJoin(UserInfo userInfo) {
        // Controls are shown before logging. userInfo must be non-null, because its toString is
        // called.
        activity.showControls();
        LogUtils.logDebugWithObject("live onUserJoin:{}",userInfo.toString());
    }

    @Override
    public void onUserLeave(UserInfo userInfo) {
        LogUtils.logDebugWithObject("live onUserLeave:{}",userInfo.toString());
    }

    @Override
    public void onUserUpdate(UserInfo userInfo) {
        LogUtils.logDebugWithObject("live onUserUpdate:{}",userInfo.toString());
    }

    @Override
    public void onRosterTotal(int i) {
        LogUtils.logDebugWithObject("live onRosterTotal:{}",i);
    }

    @Override
    public void onReconnecting() {
        LogUtils.logDebug("live onReconnecting:{}");
    }

    @Override
    public void onLeave(int res) {
        // Unlike onJoin, this switch has no default branch. Any code other than 1 to 5 leaves err
        // null and shows no toast.
        String err = null;
        LogUtils.logDebugWithObject("live onLeave:{}",res);
        switch (res) {
            case 1: // 主动退出
                err = "您已经退出直播间";
                break;
            case 2: // 被踢出直播间
                err = "您已被踢出直播间";
                // Only the kicked-out case posts code 5 to statusHandler; DownloadStatusHandler,
                // for one, answers 5 with its downloading toast.
                activity.statusHandler.sendEmptyMessage(5);
                break;
            case 3:
                err = "连接超时，您已经退出直播间";
                break;
            case 4:
                err = "直播已经停止";
                break;
            case 5:
                err = "您已退出直播间，请检查网络、直播间等状态";
                break;
        }
        if (err != null) {
            ToastUtils.showShortToast(activity.getActivity(),err);
        }
    }

    @Override
    public void onCaching(boolean b) {
        LogUtils.logDebugWithObject("live onCaching:{}",b);
    }

    @Override
    public void onErr(int errCode) {
        // Positive codes here are authentication or lookup failures and negative ones are network,
        // site or parameter failures. An unlisted code such as -102 reaches the default and shows
        // the raw number.
        String err = null;
        LogUtils.logDebugWithObject("onErr:{}",errCode);
        switch (errCode) {
            case 5: // 认证失败
                err = "站点登录帐号或登录密码错误";
                break;
            case 4: // 认证失败
                err = "口令错误";
                break;
            case -104:  // 网络不可用
                err = "网络不可用，请检查网络连接正常后再试";
                break;
            case -103:  // 站点不可用
                err = "站点不可用，请联系客服或相关人员";
                break;
            case -106:  // service错误，请确认是webcast还是training
                err = "service  错误，请确认是webcast还是training";
                break;
            case -100:
                err = "域名domain不正确";
                break;
            case -101:  // 网络超时
                err = "请求超时，稍后重试";
                break;
            case -107:
                err = "initparam参数不全";
                break;
            case -108:
                err = "第三方认证失败";
                break;
            case 0:
                err = "编号不存在";
                break;
            default:
                err = "错误：errCode = "+ errCode;
                break;
        }
        if (err != null) {
            ToastUtils.showShortToast(activity.getActivity(),err);
        }
    }

    @Override
    public void onDocSwitch(int i, String s) {
        LogUtils.logDebugWithArgs("live onDocSwitch:{},{}",i,s);
    }

    @Override
    public void onVideoBegin() {
        LogUtils.logDebug("live onVideoBegin:{}");
    }

    @Override
    public void onVideoEnd() {
        LogUtils.logDebug("live onVideoEnd:{}");
    }

    @Override
    public void onAudioLevel(int i) {
        LogUtils.logDebugWithObject("live onAudioLevel:{}",i);
    }

    @Override
    public void onPublish(boolean b) {
        LogUtils.logDebugWithObject("live onPublish:{}",b);
    }

    @Override
    public void onSubject(String s) {
        LogUtils.logDebugWithObject("live onSubject:{}",s);
    }

    @Override
    public void onPageSize(int i, int i1, int i2) {
        LogUtils.logDebugWithArgs("live onPageSize:{},{},{}",i,i1,i2);
    }

    @Override
    public void onPublicMsg(long l, String s) {
        LogUtils.logDebugWithArgs("live onPublicMsg:{},{}",l,s);
    }
}
