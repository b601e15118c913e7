package com.dialog;

/**
 * One app of the ad dialog's list: its name, package name, icon URL and description.
 */
public class AdDialogAppDetails {
	/**
	 * All four fields are fixed at construction and may be null; the adapter test passes a null
	 * icon URL.
	 */
	private final String appName, packageName, appIconURL, desc;

	public AdDialogAppDetails(String appName, String packageName, String appIconURL, String desc) {
		this.appName = appName;
		this.packageName = packageName;
		this.appIconURL = appIconURL;
		this.desc = desc;
	}

	public String getAppName() {
		return appName;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getAppIconURL() {
		return appIconURL;
	}

	public String getDesc() {
		return desc;
	}
}
