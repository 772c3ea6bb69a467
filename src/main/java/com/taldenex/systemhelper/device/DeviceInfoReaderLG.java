/*
 * Fills a DeviceInfo for two handset models, each with its own way to derive hardware and software
 * versions from system properties. A null version falls back to Build.HARDWARE or Build.DISPLAY.
 * Only the default SIM is read, through the slot-less TelephonyManager calls, and roaming is taken
 * from that same manager.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderLG implements DeviceManager.DeviceInfoReader {

	@Override
	public void read(Context ctx, DeviceInfo info) {
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

		info.Model = Build.MODEL;
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
		info.OS = "Android";
		info.OSVersion = Build.VERSION.RELEASE;

		if (info.Model.equals("LG-E975")) {
			info.SWVersion = RegisterUtils.getSystemProperties("ro.lge.swversion", null);
			String ver =  RegisterUtils.getSystemProperties("ro.lge.hw.revision", null);
			String upperHwVersion = ver.toUpperCase();
			StringBuilder convertedHwVersion = new StringBuilder();
			// Drops the first four characters of the upper-cased property; e.g. "rev_12" becomes
			// "REV_12", then "12", then "Rev.1.2" below, while "rev_a" ends as "Rev.A".
			String revision = upperHwVersion.substring(4);

			// Two digits "XY" become "Rev.X.Y", anything else is appended as is
			convertedHwVersion.append("Rev.");
			if (revision.length() == 2) {
				char major = revision.charAt(0);
				char minor = revision.charAt(1);
				if (!(major < '0' || major > '9') && !(minor < '0' || minor > '9')) {
					convertedHwVersion.append(major).append(".").append(minor);
				} else {
					convertedHwVersion.append(revision);
				}
			} else {
				convertedHwVersion.append(revision);
			}
			info.HWVersion = convertedHwVersion.toString();
		} else if (info.Model.equals("LG-P765")) {
			String hwver = RegisterUtils.getSystemProperties("ro.revision", null);
			MyLog.e("DeviceRegister", "hwver:"+ hwver);
			// Maps the revision number to a label; values outside 1–7 leave HWVersion as it was,
			// so the null check after the branch may replace it with Build.HARDWARE.
			if (hwver.equals("1")) {
				info.HWVersion = "Rev.A";
			} else if (hwver.equals("2")) {
				info.HWVersion = "Rev.B";
			} else if (hwver.equals("3")) {
				info.HWVersion = "Rev.C";
			} else if (hwver.equals("4")) {
				info.HWVersion = "Rev.D";
			} else if (hwver.equals("5")) {
				info.HWVersion = "Rev.E";
			} else if (hwver.equals("6")) {
				info.HWVersion = "Rev.1.0";
			} else if (hwver.equals("7")) {
				info.HWVersion = "Rev.1.1";
			}

			info.SWVersion = RegisterUtils.getSystemProperties("ro.lge.swversion", null);
		} else {
			MyLog.e("DeviceRegister", "DeviceInfoReaderLG module unknow!!!");
			// Returning here skips the version fallbacks and all telephony reads, so an unknown
			// model carries only model, manufacturer and OS fields.
			return;
		}
		
		if (info.HWVersion == null) {
			info.HWVersion = Build.HARDWARE;
		}
		
		if (info.SWVersion == null) {
			info.SWVersion = Build.DISPLAY;
		}

		info.IMEI1 = tm.getDeviceId();
		info.IMSI1 = tm.getSubscriberId();
		if (info.IMSI1 != null && info.IMSI1.length() > 0) {
			info.ICCID1 = tm.getSimSerialNumber();
			info.MSISDN1 = tm.getLine1Number();
			info.MNC1 = tm.getNetworkOperator();
			
            // Only 3G (UMTS/HSDPA/HSUPA/HSPA) and 2G (EDGE/GPRS) types set NCLS1; any other type,
            // including HSPAP, leaves it unchanged.
            switch (tm.getNetworkType()) {
               case TelephonyManager.NETWORK_TYPE_UMTS:
               case TelephonyManager.NETWORK_TYPE_HSDPA:
               case TelephonyManager.NETWORK_TYPE_HSUPA:
               case TelephonyManager.NETWORK_TYPE_HSPA:
               {
            	   info.NCLS1 = "WCDMA";
                   break;
               }
               case TelephonyManager.NETWORK_TYPE_EDGE:
               case TelephonyManager.NETWORK_TYPE_GPRS:
               {
            	   info.NCLS1 = "GSM";
                   break;
               }
           }
			
			info.setCellLoc1(tm.getCellLocation());
		}


	}

	@Override
	public boolean isRoamingNow(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.isNetworkRoaming();
	}
}
