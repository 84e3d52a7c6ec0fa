/*
 * Runs the settings screen. initDatas copies stored preferences from spUtils into the two switch
 * icons, shows the log-upload row when sending is enabled, and hides the logout button when the
 * user is not signed in. The click handlers flip preferences, open other screens, cancel the daily
 * study alarm or open a picker for it, and log out. applyAlarm reads alarmHour and alarmMinute,
 * which nothing in this class assigns, so its caller must set them first. SendLogTask zips the log
 * file and uploads it on a background thread, then re-enables the row on the UI thread.
 */
package com.draremex.android.draremex.activity;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.activity.HomeActivity;
import cn.dalmevia.android.common.util.DeviceInfo;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.util.ScreenUtils;
import cn.dalmevia.android.common.util.ZipUtils;
import cn.dalmevia.android.downloader.service.DownloadService;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.draremex.android.draremex.params.LogoutParams;
import com.draremex.android.draremex.util.AlarmScheduler;
import com.draremex.android.draremex.util.AppContextHolder;

import com.draremex.android.draremex.util.FtpUploader;
import com.draremex.android.draremex.util.ToastUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置页面
 */
public class SettingActivity extends BaseTitleActivity {

    /**
     * These five fields are filled by SettingActivity$$ViewBinder. The other rows with handlers
     * here are bound by their listener only.
     */
    @Bind(R.id.iv_live_hint)
    ImageView ivLiveHint;// 直播提醒开关
    @Bind(R.id.bt_login)
    Button bt_login;//退出登录按钮
    @Bind(R.id.iv_study_hint)
    ImageView iv_study_hint;// 每日学习提醒开关
    @Bind(R.id.tv_qq)
    TextView tv_qq;
    @Bind(R.id.rl_send_log_box)
    RelativeLayout rl_send_log_box;
    /**
     * Reminder time read by applyAlarm. Nothing in this class assigns these fields, so they must
     * be set before applyAlarm runs.
     */
    Integer alarmHour;
    Integer alarmMinute;

    /**
     * Read by logout, which calls finish on it directly, so it must be assigned before the logout
     * confirmation is used.
     */
    public static HomeActivity homeActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle(R.string.setting);
        AppContextHolder.showToast("设置页");
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        refreshLiveHint();
        refreshStudyHint();
        // This only makes the row visible. When sending is disabled, the row keeps whatever
        // visibility the layout gives it.
        if (spUtils.isSendLogEnabled()) {
            rl_send_log_box.setVisibility(View.VISIBLE);
        }
        //如果未登录，隐藏登录按钮
        if (!spUtils.isLogin()) {
            bt_login.setVisibility(View.GONE);
        }
        tv_qq.setText(spUtils.getQqNumber());
    }

    /**
     * 更新直播提醒开关
     */
    private void refreshLiveHint() {
        ivLiveHint.setImageResource(spUtils.isLiveHintOn() ? R.drawable.switch_on : R.drawable.switch_off);
    }

    //修改登陆密码
    @OnClick(R.id.rl_change_psw)
    public void rl_change_psw(View v) {
        if (spUtils.isLogin()) {
            AppContextHolder.showToast("设置页_修改登录密码");
            // Raises a global flag before FindPasswordActivity starts. onResume clears it, so it
            // is true only from this launch until the screen comes back. Request code 101 tags the
            // launch for its result.
            Consts.CHANGE_PASSWORD_FOR_SETTING = true;//提供标识，判断FindPasswordActivity当前状态
            Intent intent = new Intent(getActivity(), FindPasswordActivity.class);
            toActivityForResult(intent, 101);
        } else {
            // Not signed in: opens the login screen instead of the password change.
            toActivity(LoginActivity.class);
        }
    }

    //发送日志
    @OnClick(R.id.rl_send_log_box)
    public void rl_send_log_box(View v) {
        // The row stays disabled while SendLogTask runs, so a second tap cannot start a parallel
        // upload. onPostExecute re-enables it whether the upload succeeded or failed.
        rl_send_log_box.setEnabled(false);
        new SendLogTask().execute((Void) null);
    }

    //每日学习提醒
    @OnClick(R.id.rl_study_hint)
    public void rl_study_hint(View v) {
    }

    //每日学习提醒开关
    @OnClick(R.id.iv_study_hint)
    public void iv_study_hint(View v) {
        // Switching off takes effect at once: flip the stored flag, then cancel the alarm by the
        // PendingIntent from AlarmScheduler. AlarmManager cancels only a matching PendingIntent,
        // so getAlarmPendingIntent must build one equal to the one used when scheduling. Switching
        // on only opens the time picker; the flag is not touched here.
        if (spUtils.isStudyHintOn()) {
            toggleStudyHint();

            AlarmManager alarmMgr = (AlarmManager) getActivity()
                    .getSystemService(ALARM_SERVICE);

            final PendingIntent alarmIntent = AlarmScheduler
                    .getAlarmPendingIntent(getActivity());

            alarmMgr.cancel(alarmIntent);
            AppContextHolder.showToast("设置页_取消每日学习提醒");
        } else {
            showTimePickerDialog();//显示设置时间的对话框
        }
    }

    /**
     * 更新每日学习提醒开关
     */
    private void refreshStudyHint() {
        iv_study_hint.setImageResource(spUtils.isStudyHintOn() ? R.drawable.switch_on : R.drawable.switch_off);
    }

    /**
     * 显示时间选择的Dialog
     */
    private void showTimePickerDialog() {
        // The bottom-sheet dialog's picker starts at the saved hour and minute in 24-hour form.
        // The cancel and confirm listeners each receive this activity and the dialog.
        final Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View inflate = View.inflate(getActivity(), R.layout.dialog_change_time, null);

        TimePicker mTimePicker = (TimePicker) inflate.findViewById(R.id.dp_date);
        mTimePicker.setIs24HourView(true);

        mTimePicker.setCurrentHour(spUtils.getAlarmHour());
        mTimePicker.setCurrentMinute(spUtils.getAlarmMinute());

        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new DismissDialogListener(this, dialog));
        tvConfirm.setOnClickListener(new ReminderTimeConfirmListener(this, mTimePicker, dialog));

        //将布局设置给dialog
        dialog.setContentView(inflate, new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()), LinearLayout.LayoutParams.WRAP_CONTENT));
        //获取Dialog所在的窗体
        Window mWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        mWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // With gravity BOTTOM, zero offsets place the dialog flush against the bottom edge.
        // setAttributes is what applies the changed values to the window.
        lp.x = 0;//设置x坐标
        lp.y = 0;//设置y坐标
        mWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }

    /**
     * 将提醒开关反转
     */
    final void toggleStudyHint() {
        // Reads the stored flag, writes its inverse, then redraws the icon, so the switch shows
        // the new stored state.
        spUtils.setStudyHintOn(!spUtils.isStudyHintOn());
        refreshStudyHint();
    }

    /**
     * 确认并保存新的配置
     */
    final void applyAlarm() {
        // The time is saved first so the next picker opens at it, since showTimePickerDialog reads
        // getAlarmHour and getAlarmMinute. Then the same hour and minute go to scheduleDailyAlarm.
        // The on/off flag is not changed here.
        spUtils.setAlarmHour(alarmHour);
        spUtils.setAlarmMinute(alarmMinute);

        AlarmScheduler.scheduleDailyAlarm(this.getActivity(), alarmHour, alarmMinute);

        //toast alarm hint
        ToastUtils.showShortResToast(getActivity(), R.string.alarm_hint);
        LogUtils.logDebugWithArgs("set alarm suuscess:{},{}", alarmHour, alarmMinute);
    }

    public String getVersionCode() {
        // Returns the package versionCode as a decimal string, for example "42", or "unknown" if
        // the lookup throws. SendLogTask puts it in the zip file name.
        String version = "unknown";
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = String.valueOf(pinfo.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag that rl_change_psw raises, every time the screen resumes, including its
        // first showing.
        Consts.CHANGE_PASSWORD_FOR_SETTING = false;
    }

    /**
     * 用户反馈
     */
    @OnClick(R.id.rl_user_feedback)
    public void rl_user_feedback(View v) {
        // When signed in, element 0 of getAccountAndPassword is sent both as the extra JSON
        // username and as the contact. A JSONException skips both calls, but the feedback screen
        // still opens.
        if (spUtils.isLogin()) {
            try {
                JSONObject json = new JSONObject();
                String[] userInfo = spUtils.getAccountAndPassword();//获取用户账号
                String username = userInfo[0];
                json.put("username", username);
                FeedbackAPI.setAppExtInfo(json);
                FeedbackAPI.setCustomContact(username, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The feedback SDK is initialised on every tap, right before its screen opens. Users who
        // are not signed in reach it without extra info or contact.
        FeedbackAPI.initAnnoy(getApplication(), "YOUR_FEEDBACK_APP_KEY");
        FeedbackAPI.openFeedbackActivity(getActivity());
    }

    /**
     * 开关直播提醒
     */
    @OnClick(R.id.iv_live_hint)
    public void iv_live_hint(View v) {
        // Flips the stored flag before redrawing the icon, so the icon follows the stored value.
        spUtils.setLiveHintOn(!spUtils.isLiveHintOn());//修改开关状态
        refreshLiveHint();//刷新
        AppContextHolder.showToast("设置页_直播提醒");
    }

    /**
     * 关于我们
     */
    @OnClick(R.id.rl_about_us)
    public void rl_about_us(View v) {
        toActivity(AboutUsActivity.class);
        AppContextHolder.showToast("设置页_关于我们");
    }

    /**
     * 客服电话
     */
    @OnClick(R.id.rl_customer_phone)
    public void rl_customer_phone(View v) {
    }

    /**
     * 缓存设置
     */
    @OnClick(R.id.rl_cache_seeting)
    public void rl_cache_seeting(View v) {
        toActivity(CacheSettingActivity.class);
        AppContextHolder.showToast("设置页_缓存设置");
    }

    /**
     * 消息通知
     */
    @OnClick(R.id.rl_message_hint)
    public void rl_message_hint(View v) {
        // Message notifications need a signed-in user; otherwise the login screen opens instead.
        if (spUtils.isLogin()) {
            toActivity(MessageActivity.class);
            AppContextHolder.showToast("消息通知");
        } else {
            toActivity(LoginActivity.class);
        }
    }

    @OnClick(R.id.bt_login)
    public void bt_login(View v) {
        // Builds the logout confirmation from dialog_logout and wires cancel and confirm to
        // listener classes given this activity. The shown dialog is kept in logoutDialog.
        View convertView = View.inflate(getActivity(), R.layout.dialog_logout, null);
        convertView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new DismissReminderDialogListener(this));
        convertView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new ReminderCancelListener(this));
        logoutDialog = new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setView(convertView)
                .setCancelable(true).show();
    }

    AlertDialog logoutDialog;

    final void logout() {
        // The logout request runs asynchronously and is not awaited. Local login state is cleared
        // right away, whatever the server returns, and the user id becomes -1.
        http.executeAsync(new LogoutParams(spUtils.getUserId()).setHttpListener(new SettingInfoCallback(this, getErrorActivity())));
        spUtils.setLogin(false);
        spUtils.setUserId(-1);
        // Finishes the home screen, then replaces this screen with login, passing the "flag" extra
        // as false.
        homeActivity.finish();

        //跳转登录页面
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        loginIntent.putExtra("flag", false);
        toActivityAfterFinishThis(loginIntent);

        // Downloads are paused after navigation has begun.
        DownloadService.getInstance(getActivity()).pauseAll();//暂停下载
        AppContextHolder.showToast("设置页_退出登录");
    }

    @Override
    public void onLeftImageClick() {
        super.onLeftImageClick();
        AppContextHolder.showToast("设置页_返回");
    }

    /**
     * doInBackground returns false when the log file is missing or any step throws. Otherwise it
     * returns the result of FtpUploader.uploadLog.
     */
    class SendLogTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {

            String logPath = LogUtils.getLogFilePath();

            try {

                File logFile = new File(logPath);

                if (logFile.exists()) {

                    // Device info is written into the log before zipping, so the uploaded archive
                    // carries it.
                    LogUtils.logDebug(DeviceInfo.getDeviceInfo(getApplicationContext()));

                    String dest = ZipUtils.zipWithPassword(logPath, "ZIP_PASSWORD_PLACEHOLDER");

                    // The archive name comes from the account and the version code, and the remote
                    // directory comes from the account alone.
                    String zipName = LogUtils
                            .buildLogZipName(spUtils.getUserAccount(),
                                    getVersionCode());
                    String remoteDir = LogUtils.getLogDir(spUtils.getUserAccount());

                    return FtpUploader.uploadLog(dest,
                            zipName, remoteDir);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;

        }

        @Override
        protected void onPostExecute(Boolean uploadSuccess) {
            super.onPostExecute(uploadSuccess);
            // Runs on the UI thread: re-enables the row first, then shows a long toast for success
            // or failure.
            rl_send_log_box.setEnabled(true);
            if (uploadSuccess) {
                ToastUtils.showResToast(getActivity(), R.string.upload_success, Toast.LENGTH_LONG);
            } else {
                ToastUtils.showResToast(getActivity(), R.string.upload_fail, Toast.LENGTH_LONG);
            }

        }

    }
}
