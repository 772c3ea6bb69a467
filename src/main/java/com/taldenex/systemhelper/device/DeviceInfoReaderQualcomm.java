/*
 * Fills a DeviceInfo for two Qualcomm reference models. It takes the hardware version from the
 * ro.hw_version system property, falling back to Build.HARDWARE, and the software version from
 * Build.DISPLAY, then hands over to the inherited readQualcomm.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderQualcomm extends DeviceInfoReaderBase {
	
	@Override
	public void read(Context context, DeviceInfo deviceInfo ) {

		deviceInfo.Model 		= android.os.Build.MODEL;
		deviceInfo.Manuf 		= DeviceManager.DEV_MANUF_MAPS.get(deviceInfo.Model);

		deviceInfo.OS 			= "Android";
		deviceInfo.OSVersion 	= android.os.Build.VERSION.RELEASE;

		if (deviceInfo.Model.equals("qrd8x25")) {
			// The null default makes a missing property come back as null, which selects the
			// Build.HARDWARE fallback below.
			deviceInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hw_version", null);
			if (deviceInfo.HWVersion == null) {
				deviceInfo.HWVersion = android.os.Build.HARDWARE;
			}
			deviceInfo.SWVersion = android.os.Build.DISPLAY;
			
		} else if (deviceInfo.Model.equals("QRD-8625DSDS")) {
			deviceInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hw_version", null);
			// This logs the raw property before the fallback, so a null here shows that the
			// property was absent.
			MyLog.e("DeviceRegister", "QRD8625DSDS--deviceInfo.HWVersion:" + deviceInfo.HWVersion + ", android.os.Build.HARDWARE:" + android.os.Build.HARDWARE);
			if (deviceInfo.HWVersion == null) {
				deviceInfo.HWVersion = android.os.Build.HARDWARE;
			}
			deviceInfo.SWVersion = android.os.Build.DISPLAY;
			
		} else {
			MyLog.e("DeviceRegister", "DeviceInfoReaderQualcomm module unknow!!!");
			// Returning here skips readQualcomm, so unknown models keep only the model,
			// manufacturer and OS fields.
			return;
		}
		
		readQualcomm(context, deviceInfo);
	}
	
}
