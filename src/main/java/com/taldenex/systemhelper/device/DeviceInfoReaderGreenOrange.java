/*
 * Fills a DeviceInfo for the one model "GO N1-Y": the OS name comes from a string resource and the
 * OS, hardware and software versions from ro.yunos.* properties, then readGeneric fills the SIM
 * fields. Other models get only model, manufacturer and OS fields and an error log.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.R;
import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderGreenOrange extends DeviceInfoReaderBase {

	@Override
	public void read(Context context, DeviceInfo info) {
		info.Model = Build.MODEL;
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
		info.OS = context.getString(R.string.alios);
		info.OSVersion = RegisterUtils.getSystemProperties("ro.yunos.version", null);
		if(info.Model.equals("GO N1-Y")) {
		    info.HWVersion = RegisterUtils.getSystemProperties("ro.yunos.build.hardware.version", null);
		    info.SWVersion = RegisterUtils.getSystemProperties("ro.yunos.build.version", null);
		    readGeneric(context, info);
		} else
			MyLog.e("DeviceRegister", "DeviceInfoReaderGreenOrange module unknow!!!");
	}
	
	
}
