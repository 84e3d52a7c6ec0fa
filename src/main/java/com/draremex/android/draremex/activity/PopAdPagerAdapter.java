package com.draremex.android.draremex.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.AdImageLoader;
import cn.dalmevia.android.common.util.LogUtils;

import com.app.android.HaixueAcademy.h4exam.R;
