/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.draremex.android.draremex.domain;

public class PPTInfo {
}
