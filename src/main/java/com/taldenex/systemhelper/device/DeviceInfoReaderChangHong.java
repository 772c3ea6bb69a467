package com.taldenex.systemhelper.device;

import android.content.Context;
import android.util.Log;

import com.taldenex.systemhelper.utils.MyLog;

public class DeviceInfoReaderChangHong extends DeviceInfoReaderBase  {

	@Override
	public void read(Context ctx, DeviceInfo devInfo) {
		devInfo.Model = android.os.Build.MODEL;
		devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
		devInfo.OS = "Android";
		devInfo.OSVersion = android.os.Build.VERSION.RELEASE;

		Log.d("DeviceRegister", "DeviceInfoReaderChangHong model : " + devInfo.Model);

        if (devInfo.Model.equals("ChanghongZ9")) {
			devInfo.HWVersion = android.os.Build.HARDWARE;
			devInfo.SWVersion = android.os.Build.DISPLAY;
			readMTK(ctx, devInfo);
		} else {
			MyLog.e("DeviceRegister", "DeviceInfoReaderChangHong module unknow!!!");
		}
	}

}
