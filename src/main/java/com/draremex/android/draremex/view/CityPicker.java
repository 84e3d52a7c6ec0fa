/*
 * Two wheels side by side, provinces on the left and their cities on the right. The constructor
 * starts an async region request; on success the JSON array is parsed into ProvinceBean objects,
 * the province wheel is filled, then the cities of the current province. Turning the province
 * wheel refills the cities through onChanged, and the getters read both wheels' current items,
 * returning empty text until data arrives.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.dalmevia.android.common.AppContext;
import cn.qqtheme.framework.view.WheelView;

import com.draremex.android.draremex.domain.ProvinceBean;
import com.draremex.android.draremex.params.GetCityParams;
import com.google.gson.Gson;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 城市选择: 省份和城市两个滚轮, 城市跟随省份变化. 地区列表来自 customer/getRegionList.do (先读缓存)
 */
public class CityPicker extends LinearLayout implements WheelView.OnWheelChangedListener {

    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    /**
     * Starts empty so the getters work before the reply, and is replaced whole on success.
     */
    private List<ProvinceBean> provinces = new ArrayList<ProvinceBean>();

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        provinceWheel = new WheelView(context);
        cityWheel = new WheelView(context);
        // Zero width with weight 1 gives each wheel half of the row.
        addView(provinceWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(cityWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Only province changes need handling; the city choice is read when asked for.
        provinceWheel.setOnWheelChangedListener(this);
        // Only success is handled; on failure the wheels stay empty and the getters keep returning
        // empty strings.
        AppContext.getLiteHttp().executeAsync(new GetCityParams().setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String data, Response<String> response) {
                showProvinces(Arrays.asList(new Gson().fromJson(data, ProvinceBean[].class)));
            }
        }));
    }

    private void showProvinces(List<ProvinceBean> list) {
        // Assigned before the adapter is set because showCities looks provinces up by index.
        provinces = list;
        provinceWheel.setAdapter(new ProvinceAdapter(list));
        // Skipped for an empty list, where get(index) would throw.
        if (!list.isEmpty()) {
            showCities(provinceWheel.getCurrentItem());
        }
    }

    private void showCities(int provinceIndex) {
        cityWheel.setAdapter(new CityAdapter(provinces.get(provinceIndex).getCities()));
        // Reset to 0 so the old index cannot point past a shorter list, such as city 5 in a
        // province with 3 cities.
        cityWheel.setCurrentItem(0);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        showCities(newValue);
    }

    /** 选中城市的地区id */
    public String getCity_code_string() {
        ProvinceBean.CityEntity city = currentCity();
        // Example: id 42 gives "42"; before data arrives it gives "".
        return city == null ? "" : String.valueOf(city.getId());
    }

    public String getCity_string() {
        // Before data arrives this is a single space, since both parts are empty.
        return getProvineName() + " " + getCityName();
    }

    public String getProvineName() {
        return provinces.isEmpty() ? "" : provinces.get(provinceWheel.getCurrentItem()).getName();
    }

    public String getCityName() {
        ProvinceBean.CityEntity city = currentCity();
        return city == null ? "" : city.getName();
    }

    private ProvinceBean.CityEntity currentCity() {
        if (provinces.isEmpty()) {
            return null;
        }
        List<ProvinceBean.CityEntity> cities = provinces.get(provinceWheel.getCurrentItem()).getCities();
        // A province with no cities gives null, which the getters turn into "".
        return cities.isEmpty() ? null : cities.get(cityWheel.getCurrentItem());
    }

    private static class ProvinceAdapter implements WheelView.WheelAdapter {
        private final List<ProvinceBean> provinces;

        ProvinceAdapter(List<ProvinceBean> provinces) {
            this.provinces = provinces;
        }

        @Override
        public int getItemsCount() {
            return provinces.size();
        }

        @Override
        public String getItem(int index) {
            return provinces.get(index).getName();
        }
    }

    private static class CityAdapter implements WheelView.WheelAdapter {
        private final List<ProvinceBean.CityEntity> cities;

        CityAdapter(List<ProvinceBean.CityEntity> cities) {
            this.cities = cities;
        }

        @Override
        public int getItemsCount() {
            return cities.size();
        }

        @Override
        public String getItem(int index) {
            return cities.get(index).getName();
        }
    }
}
