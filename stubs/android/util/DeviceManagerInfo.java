/*
 * Stand-in for the DeviceManagerInfo class of Coolpad's builds of Android: the hardware and
 * software versions from the device's properties.
 */
package android.util;

import android.os.SystemProperties;

public class DeviceManagerInfo {

	public static String getHardwareVersion() {
		return SystemProperties.get("ro.yulong.version.hardware");
	}

	public static String getSoftVersion() {
		return SystemProperties.get("ro.yulong.version.software");
	}
}
