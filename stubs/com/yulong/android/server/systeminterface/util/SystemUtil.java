/*
 * Stand-in for Coolpad's system utility class, which only Coolpad's builds of Android carry: the
 * hardware and software versions from the device's properties.
 */
package com.yulong.android.server.systeminterface.util;

import android.os.SystemProperties;

public class SystemUtil {

	public static String getHardwareVersion() {
		return SystemProperties.get("ro.yulong.version.hardware");
	}

	public static String getSoftWareVersion() {
		return SystemProperties.get("ro.yulong.version.software");
	}
}
