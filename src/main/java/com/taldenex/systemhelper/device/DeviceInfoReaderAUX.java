package com.taldenex.systemhelper.device;

import android.content.Context;

import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderAUX extends DeviceInfoReaderBase{
	@Override
	public void read(Context ctx , DeviceInfo devInfo) {
		devInfo.Model = android.os.Build.MODEL;
		devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
		devInfo.OS = "Android";
		devInfo.OSVersion = android.os.Build.VERSION.RELEASE;
		if (devInfo.Model.equals("V950")){
			devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hw.version", null);
			devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
			readMTK(ctx, devInfo);
		} else if (devInfo.Model.equals("AUX V990") || devInfo.Model.equals("AUX V988") || devInfo.Model.equals("V958W")
				|| devInfo.Model.equals("AUX W5001") ||  devInfo.Model.equals("AUX W6001")) {
			devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hw.version", null);
			devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.sw.version", null);
			readMTK(ctx, devInfo);
		}
	}
	
}
