/*
 * Posts one category id to the experience list endpoint and reads ExperienceCourseInfo back.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.ExperienceCourseInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/goods/getExperienceList.do")
public class ExperienceCourseParams extends BaseParams<ExperienceCourseInfo> {
    
    /**
     * Stored as a long but filled from an int constructor argument, so only ids in int range can
     * be passed in.
     */
    private long categoryId;

    public ExperienceCourseParams(int categoryId) {
        this.categoryId = categoryId;
    }
}
