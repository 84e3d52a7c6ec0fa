/*
 * Subclass of BaseInfo with no fields or methods of its own.
 */
package com.draremex.android.draremex.domain;

@SuppressWarnings("all")
public class ExamRecordInfo extends BaseInfo {
}
