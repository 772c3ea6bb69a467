/*
 * Fills a DeviceInfo for a set of handset models. Some model strings are normalized to a common
 * code, and a storage-size label such as "-16G" or "-32G" is appended, derived from the internal
 * storage's block count. One group reads the default SIM through readMEIZU, while the m1 note
 * reads through the inherited readMTK2. The hardware version comes from the Build.HARDWARE field
 * by reflection and the software version from Build.DISPLAY.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.MyLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class DeviceInfoReaderMEIZU extends DeviceInfoReaderBase {

	@Override
	public void read(Context ctx, DeviceInfo info) {
		info.Model = Build.MODEL;
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
		info.OS = "Android";
		info.OSVersion = Build.VERSION.RELEASE;
		
		if (info.Model.equals("M040") || info.Model.equals("M351") || info.Model.equals("M461")
				|| info.Model.equals("MX4") || info.Model.equals("5430") || info.Model.equals("M462U")
				|| info.Model.equals("MX4 Pro")) {
			try {
				// If reflection fails the stack trace is printed and HWVersion keeps its previous
				// value.
				info.HWVersion = (String) Build.class.getField("HARDWARE").get(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			info.SWVersion = Build.DISPLAY;

			// Renaming must happen before readMEIZU, which appends the size only when the model
			// already reads M461 or M462U.
			if (info.Model.equals("MX4")) {
				info.Model = "M461";
			} else if (info.Model.equals("5430") || info.Model.equals("MX4 Pro")) {
				info.Model = "M462U";
			}
			
			readMEIZU(ctx, info);
		} else if (info.Model.equals("m1 note")) {
			// readSize returns an empty string when the size is unreadable or outside its bands,
			// giving just "M463U-".
			info.Model = "M463U-" + readSize(ctx);

			try {
				info.HWVersion = (String) Build.class.getField("HARDWARE").get(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			info.SWVersion = Build.DISPLAY;
			
			try {
				readMTK2(ctx, info);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			MyLog.e("DeviceRegister", "DeviceInfoReaderMEIZU module unknow!!!");
		}

	}
	
	private void readMEIZU(Context ctx, DeviceInfo info) {
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		info.IMEI1 = tm.getDeviceId();
		info.IMSI1 = tm.getSubscriberId();
		if (null != info.IMSI1 && info.IMSI1.length() > 0) {
			info.ICCID1 = tm.getSimSerialNumber();
			info.MSISDN1 = tm.getLine1Number();
			info.MNC1 = tm.getNetworkOperator();
			info.NCLS1 = getNetworkTypeString(tm.getNetworkType());

			info.setCellLoc1(tm.getCellLocation());
		}

		if (info.Model.equals("M461") || info.Model.equals("M462U")) {
			info.Model += "-" + readSize(ctx);
		}
	}
	
	@Override
	public boolean isRoamingNow(Context ctx) {
        boolean roaming = super.isRoamingNow(ctx);
        MyLog.e("DeviceRegister", "isRoamingNow--->roaming state:" + roaming);
        return roaming;
	}

	
	private static final String SIZE_PATH = "/sys/class/mmc_host/mmc0/mmc0:0001/block/mmcblk0/size";

	// Reads the block count of the internal storage and maps it to a "16G"/"32G" label
	private String readSize(Context ctx) {
		double num;
		long size = 0;
		String sizeStr = "";

		File file = new File(SIZE_PATH);
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));
			String tempString = null;
			int line = 1;
			// The line < 2 test stops after the first line, so only one value is parsed.
			while ((tempString = reader.readLine()) != null && line < 2) {
				size = Long.parseLong(tempString);
				// Block count times 512 bytes, then integer division by 1024 three times gives
				// whole GiB; e.g. 61071360 blocks is 31268536320 bytes, which truncates to 29 and
				// is labelled "32G", while sizes outside 14–16 and 28–32 leave the label empty.
				size = size * 512;
				size = size / 1024 / 1024 / 1024;

				num = size;
				if (num >= 14 && num <= 16) {
					sizeStr = "16G";
				} else if (num >= 28 && num <= 32) {
					sizeStr = "32G";
				}
				line++;
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
			sizeStr = "";
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e1) {
				}
			}
		}

		return sizeStr;
	}
}
