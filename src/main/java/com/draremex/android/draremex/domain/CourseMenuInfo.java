/*
 * Adds nothing to BaseInfo, so it carries only the inherited m and s fields.
 */
package com.draremex.android.draremex.domain;

public class CourseMenuInfo extends BaseInfo {
}
