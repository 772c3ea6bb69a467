package com.taldenex.systemhelper.device;

import android.content.Context;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderBroadcom extends DeviceInfoReaderBase{
	@Override
	public void read(Context ctx, DeviceInfo devInfo) {
		devInfo.Model = android.os.Build.MODEL;
		devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
		devInfo.OS = "Android";
		devInfo.OSVersion = android.os.Build.VERSION.RELEASE;
		
		if (devInfo.Model.equals("Java Garnet")
		 || devInfo.Model.equals("BCM21664_TEST_PHONE")) {
			devInfo.HWVersion = android.os.Build.HARDWARE;
			devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
			readBroadcom(ctx, devInfo);
		} else {
			MyLog.e("DeviceRegister", "DeviceInfoReaderBroadcom module unknow: " + devInfo.Model);
		}
	}


}
