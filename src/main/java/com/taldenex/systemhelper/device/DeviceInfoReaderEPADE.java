package com.taldenex.systemhelper.device;

import android.content.Context;

import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderEPADE extends DeviceInfoReaderBase {
	@Override
	public void read(Context ctx, DeviceInfo devInfo) {
		devInfo.Model = android.os.Build.MODEL;
		devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
		devInfo.OS = "Android";
		devInfo.OSVersion = android.os.Build.VERSION.RELEASE;
		if (devInfo.Model.equals("epade W520")) {
			devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", "no message");
			devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.software.version", "no message");
			readMTK(ctx, devInfo);
		} else if (devInfo.Model.equals("epade_S90")) {
			devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hq.project.hw.version", "no message");
			devInfo.SWVersion = android.os.Build.DISPLAY;
			readMTK(ctx, devInfo);
		} else if (devInfo.Model.equals("epade W800")) {
			devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hw.version", "no message");
			devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", "no message");
			readMTK(ctx, devInfo);
		} 
		
	}
}
