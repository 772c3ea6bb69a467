/*
 * Fills a DeviceInfo for three handset models, chosen by model string. It first sets model, OS and
 * OS version, plus a manufacturer looked up in DeviceManager.DEV_MANUF_MAPS by model. It then
 * picks, per model, where the hardware version comes from and which telephony reader runs. The A09
 * uses the inherited readQualcomm, the C06 uses readLEPHONE with slot-indexed TelephonyManager
 * calls, and the A05 uses readLEPHONE2 with the Gemini-suffixed calls; roaming is left to the base
 * class.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderLEPHONE extends DeviceInfoReaderBase {

	/**
	 * Slot indexes passed to the per-slot telephony calls; slot 0 fills the *1 fields of
	 * DeviceInfo and slot 1 the *2 fields.
	 */
	private static final int FIRST_SLOT = 0;
	private static final int SECOND_SLOT = 1;

	@Override
	public void read(Context ctx, DeviceInfo info) {
		info.Model = Build.MODEL;
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
		info.OS = "Android";
		info.OSVersion = Build.VERSION.RELEASE;
		
		if (info.Model.equals("lephone A09")) {
			info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null);
			info.SWVersion = Build.DISPLAY;
			readQualcomm(ctx, info);
		} else if (info.Model.equals("C06")) {
			info.HWVersion = RegisterUtils.getSystemProperties("ro.build.hw_ver", null);
			info.SWVersion = Build.DISPLAY;
			readLEPHONE(ctx, info);
		} else if (info.Model.equals("LEPHONE A05")) {
			info.SWVersion = Build.DISPLAY;
			info.HWVersion = Build.HARDWARE;
			readLEPHONE2(ctx, info);
		} else {
			MyLog.e("DeviceRegister", "DeviceInfoReaderLEPHONE model unknow!!!");
		}

	}
	
	private void readLEPHONE(Context ctx, DeviceInfo info) {
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		info.IMEI1 = tm.getDeviceId(FIRST_SLOT);
		info.IMSI1 = tm.getSubscriberId(FIRST_SLOT);
		// The IMEI is stored whatever the slot holds, but the SIM fields are read only when a
		// non-empty IMSI shows a SIM; with no SIM, ICCID1 through the cell location keep their
		// earlier values.
		if (info.IMSI1 != null && info.IMSI1.length() > 0) {
			info.ICCID1 = tm.getSimSerialNumber(FIRST_SLOT);
			info.MSISDN1 = tm.getLine1Number(FIRST_SLOT);
			info.MNC1 = tm.getNetworkOperator(FIRST_SLOT);
			info.NCLS1 = getNetworkTypeString(tm.getNetworkType(FIRST_SLOT));

			info.setCellLoc1(tm.getCellLocation(FIRST_SLOT));
		}

		info.IMEI2 = tm.getDeviceId(SECOND_SLOT);
		info.IMSI2 = tm.getSubscriberId(SECOND_SLOT);
		if (info.IMSI2 != null && info.IMSI2.length() > 0) {
			info.ICCID2 = tm.getSimSerialNumber(SECOND_SLOT);
			info.MSISDN2 = tm.getLine1Number(SECOND_SLOT);
			info.MNC2 = tm.getNetworkOperator(SECOND_SLOT);
			info.NCLS2 = getNetworkTypeString(tm.getNetworkType(SECOND_SLOT));

			info.setCellLoc2(tm.getCellLocation(SECOND_SLOT));
		}
	}
	
	/**
	 * Same per-slot steps as readLEPHONE, but through the Gemini-suffixed TelephonyManager
	 * methods, which take the slot index as argument.
	 */
	private void readLEPHONE2(Context ctx, DeviceInfo info) {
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
	public boolean isRoamingNow(Context ctx) {
        return super.isRoamingNow(ctx);
	}
}
