/*
 * Adds nothing to BaseInfo; it has exactly its parent's members.
 */
package com.draremex.android.draremex.domain;

public class RegInfo extends BaseInfo {
}
