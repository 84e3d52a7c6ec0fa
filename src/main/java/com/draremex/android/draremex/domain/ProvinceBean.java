package com.draremex.android.draremex.domain;

/**
 * A province of the city picker.
 */
public class ProvinceBean {
}
