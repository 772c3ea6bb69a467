package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

public class DeviceInfoReaderGFIVE extends DeviceInfoReaderBase {

	@Override
	public void read(Context ctx, DeviceInfo devInfo) {
		devInfo.Model = android.os.Build.MODEL;
		devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
		devInfo.OS = "Android";
		devInfo.OSVersion = android.os.Build.VERSION.RELEASE;
				
		if (Build.MODEL.equals("GFIVE F500") || Build.MODEL.equals("GFIVE F600")) {
			devInfo.HWVersion = android.os.Build.HARDWARE;
			devInfo.SWVersion = android.os.Build.DISPLAY;
			readBroadcom(ctx, devInfo);
		}
		
	}

}
