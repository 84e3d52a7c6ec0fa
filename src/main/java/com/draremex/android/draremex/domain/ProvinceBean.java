package com.draremex.android.draremex.domain;

import java.util.List;

/**
 * A province of the city picker (one element of the customer/getRegionList.do array): its name and its cities.
 */
@SuppressWarnings("all")
public class ProvinceBean {

    private String name;
    private List<CityEntity> cities;

    public String getName() {
        return name;
    }

    public List<CityEntity> getCities() {
        return cities;
    }

    public static class CityEntity {
        /** region id of the city, as the server takes it in regionId */
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
