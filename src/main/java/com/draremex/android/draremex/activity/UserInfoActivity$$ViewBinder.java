/*
 * Binds UserInfoActivity's views and click handlers for ButterKnife, on top of the bindings made
 * by its parent binder. bind looks up each required view in the source, casts it into the matching
 * field of the target, and attaches click listeners that each receive this binder and the target.
 * unbind clears the same fields. In both methods the parent runs first, so base fields are set
 * before these ones and cleared before them.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> extends BaseTitleActivity$$ViewBinder<T> {

    public UserInfoActivity$$ViewBinder() {
        Class<Hack> c = Hack.class;
    }

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        target.profileImage = finder.castView((View) finder.findRequiredView(source, R.id.profile_image, "field 'profileImage'"), R.id.profile_image, "field 'profileImage'");
        target.etNickname = finder.castView((View) finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'"), R.id.et_nickname, "field 'etNickname'");
        target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.tvGender = finder.castView((View) finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'"), R.id.tv_gender, "field 'tvGender'");
        target.tvBirthDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_birth_date, "field 'tvBirthDate'"), R.id.tv_birth_date, "field 'tvBirthDate'");
        target.tv_current_city = finder.castView((View) finder.findRequiredView(source, R.id.tv_current_city, "field 'tv_current_city'"), R.id.tv_current_city, "field 'tv_current_city'");
        target.etDesc = finder.castView((View) finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'"), R.id.et_desc, "field 'etDesc'");
        target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        // The delete icon is looked up once and serves as both the field and the click target. The
        // quoted text names the field as well as the iv_delete handler, so an error message covers
        // both uses.
        view = (View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'iv_delete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view.setOnClickListener(new DeleteAvatarClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.ll_birth_date, "method 'll_birth_date'")).setOnClickListener(new BirthDateClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.ll_gender, "method 'll_gender'")).setOnClickListener(new GenderClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.ll_current_city, "method 'll_current_city'")).setOnClickListener(new CurrentCityClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.ll_avatar, "method 'll_avatar'")).setOnClickListener(new AvatarClickListener(this, target));
    }

    /**
     * Nulls every view field that bind set, so the activity no longer holds those views. Any field
     * added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.profileImage = null;
        target.etNickname = null;
        target.tvPhone = null;
        target.tvGender = null;
        target.tvBirthDate = null;
        target.tv_current_city = null;
        target.etDesc = null;
        target.tvCount = null;
        target.ivDelete = null;
    }
}
