/*
 * Lists the experience courses for the stored category and handles buying one. initDatas attaches
 * ExperienceAdapter, registers this activity as its purchase listener and requests the course list
 * asynchronously. onPurchase checks login, then builds a pay dialog from the chosen item's name
 * and price with WeChat preselected; listener classes receive this activity and the dialog's
 * views. buyCourse goes to createOrder, which picks the Alipay or WeChat order request from
 * payType, and createWxSign builds an MD5 signature over name/value pairs. After a purchase,
 * onResume reads the static Consts.BUY_SUCCESS flag, shows a progress dialog and posts
 * DismissProgressRunnable after 2000 ms.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.activity.HomeActivity;
import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.adapter.ExperienceAdapter;
import com.draremex.android.draremex.domain.ExperienceCourseInfo;
import com.draremex.android.draremex.params.ExperienceCourseParams;
import com.draremex.android.draremex.params.GetAlipayParams;
import com.draremex.android.draremex.params.GetWXPayParams;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.view.MyRadioGroup;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;
import com.litesuits.http.data.NameValuePair;

import net.sourceforge.simcpux.MD5;

import java.util.List;

/**
 * @className CourseActivity
 * @packageName com.draremex.android.draremex.activity
 * @description 体验课程列表界面.
 */
public class CourseActivity extends BaseTitleActivity implements ExperienceAdapter.OnPurchaseListener {

    // 微信支付签名密钥
    private static final String WX_API_KEY = "YOUR_WX_API_KEY";

    @Bind(R.id.lv_course_activity)
    ListView lv_course_activity;
    List<ExperienceCourseInfo.DataEntity> dataList;

    ExperienceAdapter adapter;

    /**
     * PayHandler receives this activity; showPaySuccess posts its delayed runnable here.
     */
    Handler handler = new PayHandler(this);
    private Dialog payDialog;
    /**
     * Static, so finishAndGoHome checks it for null before finishing it.
     */
    public static FragmentActivity instance;
    int payType = 1;//0-支付宝,其他-微信;默认微信

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
    }

    @Override
    protected void initViews() {
        super.initViews();
        AppContextHolder.showToast("体验课程");
        tb.setTitle(R.string.experience_course_title);
        tb.hiddenRightImageButton();
        tb.hiddenRightText();
        tb.hiddenArrow();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        adapter = new ExperienceAdapter(this);
        lv_course_activity.setAdapter(adapter);
        adapter.setListener(this);

        http.executeAsync(new ExperienceCourseParams(spUtils.getCategoryId()).setHttpListener(new ExperienceCourseCallback(this, getErrorActivity())));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onLeftImageClick() {
        super.onLeftImageClick();
        AppContextHolder.showToast("体验课程页_返回");
    }

    @Override
    public void onPurchase(int position) {
        AppContextHolder.showToast("体验课程页_购买");
        // When isLogin reports no login, no dialog is shown.
        if (!isLogin(true)) {
            return;
        }

        showPayDialog(position);

    }

    private void showPayDialog(int index) {
        //默认微信
        payType = 1;
        final ExperienceCourseInfo.DataEntity data = adapter.getData(index);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View payDetail = inflater.inflate(R.layout.dialog_course_pay, null);
        TextView tvTitle = (TextView) payDetail.findViewById(R.id.tv_course_pay_title);
        TextView tvPrice = (TextView) payDetail.findViewById(R.id.tv_experience_course_price_after);
        tvTitle.setText(data.getGoodsName());
        tvPrice.setText(data.getSalingPrice());

        //支付方式
        final TextView tvPayKind = (TextView) payDetail.findViewById(R.id.tv_course_pay_kind);
        LinearLayout llPayMethod = (LinearLayout) payDetail.findViewById(R.id.ll_pay_method);
        TextView tvRecommend = (TextView) payDetail.findViewById(R.id.tv_course_pay_recommend);
        ImageView ivDrop = (ImageView) payDetail.findViewById(R.id.iv_course_pay_drop);
        LinearLayout llBoxPayKind = (LinearLayout) payDetail.findViewById(R.id.ll_box_pay_kind);
        LinearLayout llBoxExperience = (LinearLayout) payDetail.findViewById(R.id.ll_box_experience_container);
        // Tapping the pay-kind row expands or collapses the method list and turns the arrow.
        llBoxPayKind.setOnClickListener(new ToggleArrowClickListener(this, llPayMethod, ivDrop));

        TextView tvPay = (TextView) payDetail.findViewById(R.id.tv_course_pay);
        tvPay.setOnClickListener(new PayNowClickListener(this,llPayMethod, ivDrop, data));
        llBoxExperience.setOnClickListener(new CollapseClickListener(this,llPayMethod, ivDrop));

        MyRadioGroup rgPay = (MyRadioGroup) payDetail.findViewById(R.id.rg_course_pay);
        rgPay.check(R.id.rb_course_pay_wx);
        rgPay.setOnCheckedChangeListener(new PayMethodCheckedListener(this, tvPayKind, tvRecommend, llPayMethod, ivDrop));

        final CourseClickListener clickListener = new CourseClickListener(this);

        // A new Dialog replaces the field each time, so dismissPayDialog reaches only the most
        // recent one.
        payDialog = new Dialog(getActivity(), R.style.loading_dialog);
        payDialog.setCancelable(true);
        payDialog.setContentView(payDetail);
        payDialog.show();
    }

    void buyCourse(final ExperienceCourseInfo.DataEntity data) {
        // Only the goods id is used to create the order.
        createOrder(data.getGoodsId());


    }

    private void createOrder(int goodsId) {
        // 0 selects Alipay; every other value selects WeChat. Both requests send the loopback
        // address as the client IP argument.
        if (payType == 0) {
            http.executeAsync(new GetAlipayParams("alipay", goodsId, spUtils.getUid(), "127.0.0.1")
                    .setHttpListener(new AlipayPayCallback(this, getErrorActivity())));
        } else {
            http.executeAsync(new GetWXPayParams("weixin", goodsId, spUtils.getUid(), "127.0.0.1")
                    .setHttpListener(new WeixinPayCallback(this, getErrorActivity())));
        }
    }

    /**
     * Joins each pair as name=value& in list order, appends key= and the API key, then returns the
     * upper-cased MD5 hex. Pairs (appid,a),(noncestr,n) give "appid=a&noncestr=n&key=" plus the
     * key. No sorting is done, so the caller must pass the pairs in the order the signature check
     * expects.
     */
    String createWxSign(List<NameValuePair> params) {
        final StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(WX_API_KEY);

        // The key is masked with *** in the logged text only; the digest below uses the unmasked
        // string.
        LogUtils.logDebugWithObject("wx sign string:{}", sb.toString().replace(WX_API_KEY, "***"));

        String appSign = MD5.getMessageDigest(sb.toString().getBytes());
        appSign = appSign.toUpperCase();
        LogUtils.logDebugWithObject("wx sign:{}", appSign);
        return appSign;
    }

    final void dismissPayDialog() {
        // The null check covers the case where no pay dialog has been shown yet.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Consts.BUY_SUCCESS) {
            showPaySuccess();
            // Cleared after use, so the success dialog appears once per set flag.
            Consts.BUY_SUCCESS = false;
        }
    }

    final void showPaySuccess(){
        showProgressDialog();
        handler.postDelayed(new DismissProgressRunnable(this), 2000);
    }

    final void finishAndGoHome(){
        // The static instance may be null, and is then skipped.
        if (instance!=null){
            instance.finish();
        }
        toActivityAfterFinishThis(HomeActivity.class);
    }

    @OnClick(R.id.testPay)
    public void testPay(View view) {
        // Sends an Alipay order for a fixed goods id, handled by AlipayOrderCallback rather than
        // the purchase flow's AlipayPayCallback.
        http.executeAsync(new GetAlipayParams("alipay", 17699, spUtils.getUid(), "127.0.0.1")
                .setHttpListener(new AlipayOrderCallback(this, getErrorActivity())));
    }
}
