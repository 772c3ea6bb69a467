package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.MSimTelephonyManager;
import android.telephony.TelephonyManager;

/*
 * Shared parts of the readers: the network class, the platform's roaming answer, the storage size
 * label, and the SIM readers for the telephony APIs that the makers' builds offer.
 */
public abstract class DeviceInfoReaderBase implements DeviceManager.DeviceInfoReader {

	private static final int FIRST_SLOT = 0;
	private static final int SECOND_SLOT = 1;

	public String getNetworkTypeString(int type) {
		String rtn = null;
		switch (type) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
			rtn = "GSM";
			break;
		case TelephonyManager.NETWORK_TYPE_UMTS:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_HSUPA:
		case TelephonyManager.NETWORK_TYPE_HSPA:
			rtn = "WCDMA";
			break;
		}
		return rtn;
	}

	@Override
	public boolean isRoamingNow(Context ctx) {
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.isNetworkRoaming();
	}

	// Total size of the external storage as a capacity label: whole GB up to a power of two, "16G"
	public String getTotolExternalStorageSize() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		long gb = (stat.getBlockCountLong() * stat.getBlockSizeLong() + (1L << 30) - 1) >> 30;
		long size = 1;
		while (size < gb) {
			size <<= 1;
		}
		return size + "G";
	}

	// Slot 1 through the default TelephonyManager
	public void readGeneric(Context ctx, DeviceInfo info) {
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		info.IMEI1 = tm.getDeviceId();
		info.IMSI1 = tm.getSubscriberId();
		if (info.IMSI1 != null && info.IMSI1.length() > 0) {
			info.ICCID1 = tm.getSimSerialNumber();
			info.MSISDN1 = tm.getLine1Number();
			info.MNC1 = tm.getNetworkOperator();
			info.NCLS1 = getNetworkTypeString(tm.getNetworkType());
			info.setCellLoc1(tm.getCellLocation());
		}
	}

	// Both slots through MediaTek's Gemini calls
	public void readMTK(Context ctx, DeviceInfo info) {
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

	// Both slots through the slot-indexed TelephonyManager calls
	public void readMTK2(Context ctx, DeviceInfo info) {
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		info.IMEI1 = tm.getDeviceId(FIRST_SLOT);
		info.IMSI1 = tm.getSubscriberId(FIRST_SLOT);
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

	// Both slots through Qualcomm's MSimTelephonyManager, the second only on dual-SIM phones
	public void readQualcomm(Context ctx, DeviceInfo info) {
		MSimTelephonyManager tm = MSimTelephonyManager.getDefault();
		info.IMEI1 = tm.getDeviceId(FIRST_SLOT);
		info.IMSI1 = tm.getSubscriberId(FIRST_SLOT);
		if (info.IMSI1 != null && info.IMSI1.length() > 0) {
			info.ICCID1 = tm.getSimSerialNumber(FIRST_SLOT);
			info.MSISDN1 = tm.getLine1Number(FIRST_SLOT);
			info.MNC1 = tm.getSimOperator(FIRST_SLOT);
			info.NCLS1 = getNetworkTypeString(tm.getNetworkType(FIRST_SLOT));
			info.setCellLoc1(tm.getCellLocation(FIRST_SLOT));
		}

		if (tm.getPhoneCount() == 2) {
			info.IMEI2 = tm.getDeviceId(SECOND_SLOT);
			info.IMSI2 = tm.getSubscriberId(SECOND_SLOT);
			if (info.IMSI2 != null && info.IMSI2.length() > 0) {
				info.ICCID2 = tm.getSimSerialNumber(SECOND_SLOT);
				info.MSISDN2 = tm.getLine1Number(SECOND_SLOT);
				info.MNC2 = tm.getSimOperator(SECOND_SLOT);
				info.NCLS2 = getNetworkTypeString(tm.getNetworkType(SECOND_SLOT));
				info.setCellLoc2(tm.getCellLocation(SECOND_SLOT));
			}
		}
	}

	// Nothing tells these chip variants apart from the readers they hand on to
	public void readQualcomm2(Context ctx, DeviceInfo info) {
		readQualcomm(ctx, info);
	}

	public void readQualcomm3(Context ctx, DeviceInfo info) {
		readQualcomm(ctx, info);
	}

	public void readHaisi(Context ctx, DeviceInfo info) {
		readQualcomm(ctx, info);
	}

	public void readSpreadtrum(Context ctx, DeviceInfo info) {
		readGeneric(ctx, info);
	}

	public void readSpreadtrum2(Context ctx, DeviceInfo info) {
		readGeneric(ctx, info);
	}

	public void readSpreadtrum3(Context ctx, DeviceInfo info) {
		readGeneric(ctx, info);
	}

	public void readMarvell(Context ctx, DeviceInfo info) {
		readGeneric(ctx, info);
	}

	public void readBroadcom(Context ctx, DeviceInfo info) {
		readGeneric(ctx, info);
	}
}
