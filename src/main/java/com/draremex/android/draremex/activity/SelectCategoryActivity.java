/*
 * Shows a fixed list of exam categories and saves the user's choice. The list comes from a JSON
 * string parsed with fastjson into CategoryAdapter. When a row is picked, onSelect enables the
 * start button. On start, the category id, position and name are stored through spUtils. If a user
 * name came with the intent, as it does from RegisterActivity, registration is finished with
 * RegParams; otherwise the screen goes to HomeActivity.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.activity.HomeActivity;

import com.alibaba.fastjson.JSON;
import com.draremex.android.draremex.adapter.CategoryAdapter;
import com.draremex.android.draremex.domain.CategoryInfo;
import com.draremex.android.draremex.params.RegParams;
import com.draremex.android.draremex.view.TitleBar;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.util.List;

public class SelectCategoryActivity extends BaseListActivity implements CategoryAdapter.OnCategorySelectListener {

    /**
     * When this static is set, that activity is finished before the move to HomeActivity, on the
     * path without a user name.
     */
    public static FragmentActivity parentActivity;
    @Bind(R.id.bt_start_study)
    Button btStartStudy;
    @Bind(R.id.lv_category)
    ListView lvCategory;
    @Bind(R.id.tb)
    TitleBar tb;
    private CategoryAdapter categoryAdapter;
    private String userName;
    private String password;
    private boolean showLeftButton;
    /**
     * Each entry supplies the id and name that DataEntity is parsed from. If the adapter keeps
     * this order, position 0 has id 16.
     */
    private String categoriesJson = "[{\"id\":16,\"name\":\"二级建造师\"},{\"id\":9,\"name\":\"一级建造师\"},{\"id\":7,\"name\":\"注册会计师\"},{\"id\":5,\"name\":\"司法考试\"}]";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        tb.setTitle(R.string.select_category);
        categoryAdapter = new CategoryAdapter(getActivity());
        categoryAdapter.setListener(this);
        lvCategory.setAdapter(categoryAdapter);
        userName = getIntent().getStringExtra("user");
        password = getIntent().getStringExtra("psw");
        // The title bar's left button is hidden unless the "flag" extra is true. When it is
        // hidden, onKeyDown handles the back key itself.
        showLeftButton = getIntent().getBooleanExtra("flag", false);
        if (!showLeftButton) {
            tb.hiddenLeft();
        }
        List<CategoryInfo.DataEntity> categories = JSON.parseArray(categoriesJson,
                CategoryInfo.DataEntity.class);
        categoryAdapter.setDatas(categories);
    }

    @OnClick(R.id.bt_start_study)
    public void bt_start_study(View view) {
        // getSelectedPosition returns -1 when nothing is selected, and then the click does
        // nothing.
        if (categoryAdapter.getSelectedPosition() != -1) {
            int position = categoryAdapter.getSelectedPosition();
            CategoryInfo.DataEntity data = categoryAdapter.getData(position);
            int cid = data.getId();
            spUtils.setCategoryId(cid);
            spUtils.setCategoryPosition(position);
            String cName = data.getName();
            spUtils.setCategoryName(cName);
            // userName is non-null only when the "user" extra was supplied. The registration
            // request then carries the category id as text, for example "16" for id 16.
            if (userName != null) {
                http.executeAsync(new RegParams(userName, password, String.valueOf(cid)).
                        setHttpListener(new SelectCategoryCallback(this, getErrorActivity())));
            } else {
                if (parentActivity != null) {
                    parentActivity.finish();
                }
                toActivityAfterFinishThis(HomeActivity.class);
            }
        }
    }

    @Override
    public void onSelect(int position) {
        btStartStudy.setEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the left button is hidden, back finishes this activity and returns true, so the
        // base class's key handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && !showLeftButton) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
