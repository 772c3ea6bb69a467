/*
 * Fills a DeviceInfo for several handset models and reports roaming across two SIM slots. read
 * sets the common fields, then chooses per model where the versions come from and which telephony
 * path runs. The I60 and I90 go through readMTK, and the I50 reads only the default SIM with
 * slot-less calls. The I9 and every other model fall through to an inline two-slot block that
 * repeats readMTK's steps, and getNetworkTypeString turns a network type into the label stored in
 * the NCLS fields.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.RegisterUtils;

import java.io.BufferedReader;
import java.io.FileReader;

public class DeviceInfoReaderMALATA implements DeviceManager.DeviceInfoReader {

	private static final int FIRST_SLOT = 0;
	private static final int SECOND_SLOT = 1;

	/**
	 * Returns "GSM" for EDGE/GPRS, "WCDMA" for the UMTS/HSPA family including HSPAP, and null for
	 * any other type such as LTE.
	 */
	private String getNetworkTypeString(int nt) {
		String ntStr = null;
		switch (nt) {
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_GPRS:
				ntStr = "GSM";
				break;
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				ntStr = "WCDMA";
				break;
		}

		return ntStr;
	}
	
	/**
	 * Reads both slots through the Gemini-suffixed calls; for each slot the IMEI and IMSI are
	 * stored, and the SIM fields only when that IMSI is non-empty.
	 */
	void readMTK(Context ctx, DeviceInfo info) {
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

		info.IMEI1 = tm.getDeviceIdGemini(FIRST_SLOT);
		info.IMSI1 = tm.getSubscriberIdGemini(FIRST_SLOT);
		if (info.IMSI1 != null && info.IMSI1.length() > 0) {
			info.ICCID1 = tm.getSimSerialNumberGemini(FIRST_SLOT);
			info.MSISDN1 = tm.getLine1NumberGemini(FIRST_SLOT);
			info.MNC1 = tm.getNetworkOperatorGemini(FIRST_SLOT);
			info.NCLS1 = getNetworkTypeString(tm.getNetworkTypeGemini(FIRST_SLOT));

			info.setCellLoc1(tm.getCellLocationGemini(FIRST_SLOT));
		}

		info.IMEI2 = tm.getDeviceIdGemini(SECOND_SLOT);
		info.IMSI2 = tm.getSubscriberIdGemini(SECOND_SLOT);
		if (info.IMSI2 != null && info.IMSI2.length() > 0) {
			info.ICCID2 = tm.getSimSerialNumberGemini(SECOND_SLOT);
			info.MSISDN2 = tm.getLine1NumberGemini(SECOND_SLOT);
			info.MNC2 = tm.getNetworkOperatorGemini(SECOND_SLOT);
			info.NCLS2 = getNetworkTypeString(tm.getNetworkTypeGemini(SECOND_SLOT));

			info.setCellLoc2(tm.getCellLocationGemini(SECOND_SLOT));
		}
	}
	
	@Override
	public void read(Context ctx, DeviceInfo info) {
		// Only the I50 path and the trailing two-slot block use this manager; the I60 and I90
		// paths fetch their own inside readMTK.
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

		info.Model = Build.MODEL;
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
		info.OS = "Android";
		info.OSVersion = Build.VERSION.RELEASE;
		
		if (info.Model.equals("MALATA I60")) {
			info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null);
			info.SWVersion = RegisterUtils.getSystemProperties("ro.mediatek.version.release", null);
			readMTK(ctx, info);
			// Returning keeps the trailing two-slot block from reading the same slots a second
			// time.
			return;
		} else if (info.Model.equals("MALATA I90")) {
			info.HWVersion = RegisterUtils.getSystemProperties("ro.hw.version", null);
			info.SWVersion = RegisterUtils.getSystemProperties("ro.sw.version.custom", null);
			readMTK(ctx, info);
			return;
		} else if (info.Model.equals("MALATA I9")) {
			// No return here: the I9 takes its versions from Build and then reads SIMs in the
			// two-slot block at the end.
			info.SWVersion = Build.DISPLAY;
			info.HWVersion = Build.HARDWARE;
		} else if (info.Model.equals("MALATA I50")) {
			info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null);
			info.SWVersion = RegisterUtils.getSystemProperties("ro.software.version", null);
			
			info.IMEI1 = tm.getDeviceId();
			info.IMSI1 = tm.getSubscriberId();
			if (info.IMSI1 != null && info.IMSI1.length() > 0) {
				info.ICCID1 = tm.getSimSerialNumber();
				info.MSISDN1 = tm.getLine1Number();
				info.MNC1 = tm.getNetworkOperator();
				
                // Same mapping as getNetworkTypeString but applied inline; an unlisted type leaves
                // NCLS1 unchanged instead of setting it to null.
                switch (tm.getNetworkType()) {
                   case TelephonyManager.NETWORK_TYPE_UMTS:
                   case TelephonyManager.NETWORK_TYPE_HSDPA:
                   case TelephonyManager.NETWORK_TYPE_HSUPA:
                   case TelephonyManager.NETWORK_TYPE_HSPA:
                   case TelephonyManager.NETWORK_TYPE_HSPAP:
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
			
			return;
		} else {
			info.SWVersion = RegisterUtils.getSystemProperties("ro.cta.buildnum", "no message");
			try {
				// For any other model the hardware version is the first line of /proc/baseband; an
				// exception from opening or reading is swallowed and HWVersion keeps its value,
				// while the inner finally closes the reader once it was opened.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/baseband"));
				try {
					info.HWVersion = reader.readLine();
				} finally {
					reader.close();
				}
			} catch (Exception e) {
			}
		}
		
		info.IMEI1 = tm.getDeviceIdGemini(FIRST_SLOT);
		info.IMSI1 = tm.getSubscriberIdGemini(FIRST_SLOT);
		if (info.IMSI1 != null && info.IMSI1.length() > 0) {
			info.ICCID1 = tm.getSimSerialNumberGemini(FIRST_SLOT);
			info.MSISDN1 = tm.getLine1NumberGemini(FIRST_SLOT);
			info.MNC1 = tm.getNetworkOperatorGemini(FIRST_SLOT);
			info.NCLS1 = getNetworkTypeString(tm.getNetworkTypeGemini(FIRST_SLOT));

			info.setCellLoc1(tm.getCellLocationGemini(FIRST_SLOT));
		}

		info.IMEI2 = tm.getDeviceIdGemini(SECOND_SLOT);
		info.IMSI2 = tm.getSubscriberIdGemini(SECOND_SLOT);
		if (info.IMSI2 != null && info.IMSI2.length() > 0) {
			info.ICCID2 = tm.getSimSerialNumberGemini(SECOND_SLOT);
			info.MSISDN2 = tm.getLine1NumberGemini(SECOND_SLOT);
			info.MNC2 = tm.getNetworkOperatorGemini(SECOND_SLOT);
			info.NCLS2 = getNetworkTypeString(tm.getNetworkTypeGemini(SECOND_SLOT));

			info.setCellLoc2(tm.getCellLocationGemini(SECOND_SLOT));
		}
	}
	
	@Override
	public boolean isRoamingNow(Context ctx) {
		// Roaming is true if any slot with a ready SIM is roaming; slots whose SIM is not ready
		// are skipped, so with no ready SIM the result stays false.
		boolean rtn = false;
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

		int stateSim1 = tm.getSimStateGemini(FIRST_SLOT);
		if (TelephonyManager.SIM_STATE_READY == stateSim1) {
			rtn = tm.isNetworkRoamingGemini(FIRST_SLOT);
		}
		int stateSim2 = tm.getSimStateGemini(SECOND_SLOT);
		if (TelephonyManager.SIM_STATE_READY == stateSim2) {
			// The || short-circuits: once slot 0 reports roaming, slot 1 is not queried. E.g. slot
			// 0 ready and at home, slot 1 ready and roaming gives false || true = true.
			rtn = rtn || tm.isNetworkRoamingGemini(SECOND_SLOT);
		}
		
		return rtn;
	}
}
