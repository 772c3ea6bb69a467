/*
 * Fills a DeviceInfo from Build values and a model-specific property, then reads SIM data through
 * the inherited readQualcomm; manufacturer comes from Build.MANUFACTURER rather than the model
 * map.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderMSM extends DeviceInfoReaderBase {

	@Override
	public void read(Context ctx, DeviceInfo info) {
		info.Manuf = Build.MANUFACTURER;
		info.Model = Build.MODEL;

		info.OS = "Android";
		info.OSVersion = Build.VERSION.RELEASE;
		if (info.Model.equals("qrd8x25")) {
			info.HWVersion = RegisterUtils.getSystemProperties("ro.hw_version", null);
			MyLog.e("DeviceRegister", "qrd8x25--deviceInfo.HWVersion:"+info.HWVersion);

		}
		
		if (info.HWVersion == null) {
			info.HWVersion = Build.HARDWARE;
		}
		info.SWVersion = Build.DISPLAY;

		readQualcomm(ctx, info);
	}
}
