/*
 * Fills a DeviceInfo for one Amoi model: common fields from Build, versions from system
 * properties, SIM data through the inherited readMTK; any other model only writes a log entry.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderamoi extends DeviceInfoReaderBase 
{

	@Override
	public void read(Context c, DeviceInfo info) 
	{
		info.Model = Build.MODEL;
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
		info.OS = "Android";
		info.OSVersion = Build.VERSION.RELEASE;
		
		// Exact string match; version values are stored untrimmed and may be null.
		if (info.Model.equals("AMOI A900W"))
		{			
			info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
			info.HWVersion = RegisterUtils.getSystemProperties("ro.build.hwversion", null);

			readMTK(c, info);
		}
		else
		{
			MyLog.file(c, "DeviceInfoReaderamoi module unknow:" + info.Model);
		}
	}

	@Override
	public boolean isRoamingNow(Context c) 
	{

		return super.isRoamingNow(c);
	}   
}
