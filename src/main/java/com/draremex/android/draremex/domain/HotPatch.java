/*
 * Holds the fields of one patch entry: app name, channel, app and patch version numbers, url,
 * description, creation time and a local path. It is Serializable and mapped by LiteOrm to table
 * "HotPatch", and all members are plain accessors.
 */
package com.draremex.android.draremex.domain;

import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;

@SuppressWarnings("all")
@Table("HotPatch")
public class HotPatch implements Serializable{
	/**
	 * Plain int with a getter and setter. It reads 0 until setId is called.
	 */
	private int id;
	private String appName;
	private String appChannel;
	private int appVersion;
	private int patchVersion;
	private String url;
	private String desc;
	private long createAt;
	/**
	 * Separate from url. It stays null until setPath is called, and nothing here derives one from
	 * the other.
	 */
	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppChannel(String appChannel) {
		this.appChannel = appChannel;
	}

	public void setAppVersion(int appVersion) {
		this.appVersion = appVersion;
	}

	public void setPatchVersion(int patchVersion) {
		this.patchVersion = patchVersion;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setCreateAt(long createAt) {
		this.createAt = createAt;
	}

	public int getId() {
		return id;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppChannel() {
		return appChannel;
	}

	public int getAppVersion() {
		return appVersion;
	}

	public int getPatchVersion() {
		return patchVersion;
	}

	public String getUrl() {
		return url;
	}

	public String getDesc() {
		return desc;
	}

	public long getCreateAt() {
		return createAt;
	}
}
