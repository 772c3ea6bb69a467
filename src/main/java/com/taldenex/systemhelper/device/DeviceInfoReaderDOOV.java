package com.taldenex.systemhelper.device;

import android.content.Context;
import android.util.Log;

import com.taldenex.systemhelper.R;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderDOOV extends DeviceInfoReaderBase {
	@Override
	public void read(Context ctx, DeviceInfo devInfo) {
		devInfo.Model = android.os.Build.MODEL;
		devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
		devInfo.OS = ctx.getString(R.string.alios);
		devInfo.OSVersion = RegisterUtils.getSystemProperties("ro.yunos.version", null);
		Log.d("DeviceRegister", "DeviceInfoReaderDOOV model : " + devInfo.Model);
		
		if (devInfo.Model.equals("DOOV C1")) {
			devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.yunos.build.hardware.version", null);
			devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.yunos.build.version", null);
			readMTK(ctx, devInfo);
		}
	}

}
