/*
 * Shows and edits the signed-in user's profile: nickname, description, avatar, gender, current
 * city and birth date. initViews sets up the title bar, and initDatas fills the form from the
 * stored detail info. Gender, city and birth date are changed through bottom-sheet dialogs, whose
 * listeners write back through showGender, showCity and showBirthDate. The avatar is picked on a
 * photo wall under request 100, cropped into imagePath under request 102, then decoded into the
 * round image. The save button validates the form and sends it as an asynchronous request, and
 * finish reports RESULT_OK once saving was attempted.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.util.AdImageLoader;
import cn.dalmevia.android.common.utils.CropUtils;
import cn.dalmevia.android.common.util.ScreenUtils;
import cn.dalmevia.android.imageselector.ui.PhotoWallActivity;

import com.draremex.android.draremex.domain.ProvinceBean;
import com.draremex.android.draremex.domain.UserDetailInfo;
import com.draremex.android.draremex.params.SaveUserInfoParams;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.util.ToastUtils;
import com.draremex.android.draremex.view.CityPicker;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseTitleActivity {
    // 头像文件名称
    public static String headImageName = "head_image_name.jpg";
    @Bind(R.id.profile_image)
    CircleImageView profileImage;
    @Bind(R.id.et_nickname)
    EditText etNickname;
    /**
     * Set to true as soon as the save button is pressed, before the nickname and description
     * checks run; finish turns it into RESULT_OK.
     */
    private boolean saved;
    @Bind(R.id.et_desc)
    EditText etDesc;
    @Bind(R.id.tv_gender)
    TextView tvGender;
    @Bind(R.id.tv_birth_date)
    TextView tvBirthDate;
    int disableColor;
    int hintColor;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_current_city)
    TextView tv_current_city;

    /**
     * Birth date picked in the dialog. month is zero-based, since showBirthDate adds one when
     * formatting.
     */
    int year, month, day;
    /**
     * Display text of the chosen gender; showGender copies it into tvGender.
     */
    String gender;
    private ArrayList<ProvinceBean> provinces = new ArrayList<ProvinceBean>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Path of the cropped avatar file. pickAvatar sets it, and it is used both as the crop output
     * and as the file decoded when cropping returns.
     */
    private String imagePath;
    /**
     * Region sent on save. It keeps this default unless loadUserInfo finds both a stored province
     * and a stored city, in which case it takes the stored city id.
     */
    long regionId = 34;
    /**
     * Sent unchanged with every save request.
     */
    private long regionTypeId = 2;
    private static final String[] planets = new String[]{"Mercury", "Venus", "Earth",
            "Mars", "Jupiter", "Uranus", "Neptune", "Pluto"};

    public UserInfoActivity() {
        Class<Hack> c = Hack.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
    }

    /**
     * Sets up the title bar: the user-info title, a save label on the right button and a close
     * image on the left. It also reads two colours from resources into fields.
     */
    @Override
    protected void initViews() {
        super.initViews();
        tb.showUserInfoTitle();
        tb.setTitle(R.string.user_info);
        tb.setRightButtonText(R.string.save);
        tb.setLeftImageButton(R.drawable.ad_close);
        disableColor = getResources().getColor(R.color.exam_button_disable);
        hintColor = getResources().getColor(R.color.hint_bg);
        AppContextHolder.showToast("个人信息");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        loadUserInfo();
    }

    /**
     * Fills the form from the detail info held by spUtils. Each optional field falls back to the
     * not_wirte text when its stored value is absent.
     */
    private void loadUserInfo() {
        UserDetailInfo.DataEntity userInfo = spUtils.getUserDetailInfo();
        AdImageLoader.getInstance(getActivity()).showImage(userInfo.getImgUrl(), profileImage);
        etNickname.setText(userInfo.getNickName());
        if(!TextUtils.isEmpty(userInfo.getDescription())){
            etDesc.setText(userInfo.getDescription());
            // The counter starts at the stored description's length; for example, a 12-character
            // description shows 12.
            tvCount.setText(String.valueOf(userInfo.getDescription().length()));
        } else {
            etDesc.setHint(R.string.desc_hint);
        }

        tvPhone.setText(userInfo.getCellphone());
        // A stored code of "f" shows 女, and any other non-null value shows 男.
        if(userInfo.getGendar() == null){
            tvGender.setText(R.string.not_wirte);
        } else if("f".equals(userInfo.getGendar())){
            tvGender.setText("女");
        } else {
            tvGender.setText("男");
        }
        // Both parts must be present. The city id then replaces the default regionId, so saving an
        // unchanged form keeps the same region.
        if(userInfo.getProvince() != null && userInfo.getCity() != null) {
            tv_current_city.setText(userInfo.getProvince() + " " + userInfo.getCity());
            regionId = userInfo.getCityId();
        } else {
            tv_current_city.setText(R.string.not_wirte);
        }

        if(userInfo.getBirthday() == null){
            tvBirthDate.setText(R.string.not_wirte);
        } else {
            tvBirthDate.setText(userInfo.getBirthday());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        etNickname.addTextChangedListener(new NicknameWatcher(this));
        etDesc.addTextChangedListener(new DescWatcher(this));
    }

    @Override
    public boolean isShowLoading() {
        return false;
    }

    @Override
    public void onLeftImageClick() {
        super.onLeftImageClick();
        AppContextHolder.showToast("个人资料页_取消");
    }

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        AppContextHolder.showToast("个人资料页_保存");
        saved = true;
        String nickName = etNickname.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();

        // An empty or whitespace-only nickname stops the save with a toast, and no request is
        // sent.
        if(TextUtils.isEmpty(nickName)){
            ToastUtils.showShortToast(this,"昵称不能为空");
            return;
        }
        // The limit applies to the trimmed text: 141 characters are rejected and 140 pass.
        if(desc.length() > 140){
            ToastUtils.showShortToast(this,"简介不能超过140个字");
            return;
        }
        // The date is read straight from the label. An unset birth date therefore sends the
        // not_wirte placeholder text, and a picked one sends the unpadded year-month-day form.
        String birthDate = tvBirthDate.getText().toString();
        // toGenderCode turns the label text into m, f or null, so the placeholder becomes null.
        String gender = tvGender.getText().toString().trim();
        SaveUserInfoParams params = new SaveUserInfoParams(
                birthDate,
                regionId,
                desc,
                this.toGenderCode(gender),
                nickName,
                regionTypeId,
                spUtils.getUid()
        );

        // The request runs asynchronously, and SaveUserInfoCallback handles its outcome; this
        // method returns before any reply arrives.
        http.executeAsync(params.setHttpListener(new SaveUserInfoCallback(this,getErrorActivity())));
    }

    /**
     * Maps 男 to m and 女 to f. Any other text, including the not_wirte placeholder, gives null.
     */
    private String toGenderCode(String gender) {
        return "男".equals(gender)?"m":("女".equals(gender)?"f":null);
    }

    /**
     * RESULT_OK is reported whenever the save button was pressed during this visit, whatever came
     * of validation or the request. The transition override placed after super.finish sets the
     * exit animation.
     */
    @Override
    public void finish() {
        if (saved) {
            setResult(RESULT_OK);
        }

        super.finish();
        overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
    }

    /**
     * imagePath must be fixed before the photo wall opens, because both the crop output and the
     * later decode use it. The photo wall's result returns under request code 100.
     */
    public void pickAvatar() {
        //裁剪后的头像保存位置
        imagePath = new File(getExternalFilesDir(null), headImageName).getPath();
        startActivityForResult(new Intent(getActivity(), PhotoWallActivity.class), 100);
    }

    @OnClick(R.id.ll_avatar)
    public void ll_avatar(View view) {
        pickAvatar();
    }

    @OnClick(R.id.ll_gender)
    public void ll_gender(View v) {
        // A new bottom dialog is built on each click. The male and female listeners receive this
        // activity together with the dialog.
        final Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View dialog_gender = View.inflate(getActivity(), R.layout.dialog_change_city, null);
        TextView tv_male = (TextView) dialog_gender.findViewById(R.id.tv_male);
        TextView tv_female = (TextView) dialog_gender.findViewById(R.id.tv_female);
        tv_female.setOnClickListener(new FemaleSelectListener(this,dialog));

        tv_male.setOnClickListener(new MaleSelectListener(this,dialog));
        // The content spans the full screen width and wraps its height. Bottom gravity and zero x
        // and y offsets place the sheet flush against the bottom edge; the city and date dialogs
        // repeat these steps.
        dialog.setContentView(dialog_gender, new LinearLayout.LayoutParams(
                ScreenUtils.getScreenWidth(getActivity()), LinearLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        dialog.show();

    }

    @OnClick(R.id.iv_delete)
    public void iv_delete(View view) {
        // Clears only the nickname text and leaves every other field as it is.
        etNickname.setText("");
    }

    @OnClick(R.id.ll_current_city)
    public void ll_current_city(View v) {
        // The cancel and confirm listeners both receive the dialog. Confirm also receives the
        // CityPicker, so it can read the chosen place from it.
        final Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View dialog_city = View.inflate(getActivity(), R.layout.dialog_change_gender, null);
        CityPicker dp_date = (CityPicker) dialog_city.findViewById(R.id.citypicker);
        TextView tv_cancel = (TextView) dialog_city.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) dialog_city.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new DismissCancelDialogListener(this,dialog));
        tv_confirm.setOnClickListener(new CityPickerConfirmListener(this,dialog,dp_date));
        dialog.setContentView(dialog_city, new LinearLayout.LayoutParams(
                ScreenUtils.getScreenWidth(getActivity()), LinearLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    @OnClick(R.id.ll_birth_date)
    public void ll_birth_date(View v) {
        // Confirm receives the DatePicker and the dialog, and cancel receives only the dialog.
        final Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View dialog_date = View.inflate(getActivity(), R.layout.dialog_change_date, null);
        DatePicker dp_date = (DatePicker) dialog_date.findViewById(R.id.dp_date);
        TextView tv_cancel = (TextView) dialog_date.findViewById(R.id.tv_cancel);
        TextView  tv_confirm = (TextView) dialog_date.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new DismissPickerDialogListener(this,dialog));
        tv_confirm.setOnClickListener(new BirthDatePickerConfirmListener(this,dp_date,dialog));
        dialog.setContentView(dialog_date, new LinearLayout.LayoutParams(
                ScreenUtils.getScreenWidth(getActivity()), LinearLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    final void showGender() {
        tvGender.setText(gender);
    }

    /**
     * Example: year 1990, month 0, day 5 gives 1990-1-5, with no zero padding.
     */
    final void showBirthDate() {
        tvBirthDate.setText(year + "-" + (month + 1) + "-" + day);
    }

    final void showCity(String province,String city){
        tv_current_city.setText(province+" "+city);
    }
    /**
     * Builds the crop intent with imagePath as its output, so pickAvatar must already have set
     * imagePath. The crop result arrives under request code 102.
     */
    public void startCrop(Uri uri) {
        Intent intent = CropUtils.getCropIntent(uri, imagePath);
        startActivityForResult(intent, 102);
    }


    /**
     * Decodes the whole file at imagePath. If decoding fails, BitmapFactory returns null and that
     * null is passed to the image view.
     */
    private void showProfileImage() {
        Bitmap bitmap;
        //从文件中创建bitmap
        bitmap = BitmapFactory.decodeFile(imagePath);
        profileImage.setImageBitmap(bitmap);
    }
    // 通过activity的返回数据处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 leads into cropping, and the crop returns as 102 to show the image.
        switch (requestCode) {
            case 100://图库选择图片返回
                // 0 is RESULT_CANCELED. On cancel the method returns without calling super.
                if (resultCode != 0) {
                    List<String> imageList = data.getStringArrayListExtra("data");
                    // Only the first selected path is used.
                    String fileName = imageList.get(0);
                    Uri uri = Uri.fromFile(new File(fileName));
                    startCrop(uri);
                } else {
                    return;
                }
                break;
            case 101://拍照返回
                if (resultCode != 0) {
                    //启动裁剪
                    if (new File(imagePath).exists()) {
                        startCrop(Uri.fromFile(new File(imagePath)));
                    }
                } else {
                    return;
                }
                break;
            case 102://裁剪跳转
                // Any non-null data counts as a finished crop. The image is then read back from
                // imagePath, not from data.
                if (data != null) {
                    showProfileImage();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
