package com.taldenex.systemhelper.device;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;

public class DeviceInfoReaderCOSHIP extends DeviceInfoReaderBase {

	private String getVersionInfo(String key) {
		BufferedReader reader = null;
		String temp = null;
		String value = null;
		String PATH = "/system/etc/VersionInfo";
		try {
			reader = new BufferedReader(new FileReader(PATH), 256);

			while ((temp = reader.readLine()) != null) {
				if (temp.contains(key)) {
					int equIndex = temp.indexOf("=");
					if (key.equals("HardVersion")) {
						value = temp.substring(equIndex + 1, temp.length() - 2);
					} else {
						value = temp.substring(equIndex + 1, temp.length());
					}
					// only the first matching line is used
					break;
				}
			}
		} catch (Exception e) {
		} finally {
			try {
				if (null != reader)
					reader.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return value;
	}

	@Override
	public void read(Context ctx, DeviceInfo devInfo) {
		devInfo.Model = android.os.Build.MODEL;
		devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
		devInfo.OS = "Android";
		devInfo.OSVersion = android.os.Build.VERSION.RELEASE;

		if (devInfo.Model.equals("F1")) {
			devInfo.HWVersion = getVersionInfo("HardVersion");
			devInfo.SWVersion = getVersionInfo("SoftVersion");
			readBroadcom(ctx, devInfo);
		}
	}

}
