/*
 * Fills a DeviceInfo for Coolpad handsets by picking, from the exact Build.MODEL string, where the
 * hardware and software versions come from and which dual-SIM reader fetches the per-slot identity
 * and network data. read() sets the common fields first, then one branch sets the versions and
 * calls a SIM reader, which writes the slot-1 and slot-2 fields of the same DeviceInfo. Each SIM
 * reader reads an IMEI and IMSI for a slot and fills that slot's ICCID, number, operator, network
 * type and cell location only when the IMSI is non-empty. Readers differ only in the vendor
 * telephony API and slot numbering they use.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.MSimTelephonyManager;
import android.telephony.TelephonyManager;
import android.util.DeviceManagerInfo;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;
import com.yulong.android.server.systeminterface.util.SystemUtil;
import com.yulong.android.telephony.CPTelephonyManager;

public class DeviceInfoReaderYuLong extends DeviceInfoReaderBase 
{


	/**
	 * Zero-based slot indexes, used only by readYuLong; readCP numbers its slots 1 and 2 instead.
	 */
	private final static int FIRST_SLOT = 0;
	private final static int SECOND_SLOT = 1;

	@Override
	public void read(Context c, DeviceInfo info) 
	{
		info.Model = Build.MODEL; 
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
		info.OS = "Android";
		info.OSVersion = Build.VERSION.RELEASE;
		
		// Any exception inside a branch ends the read at that step: fields already assigned keep
		// their values, the error is printed and written to the log file, and the caller never
		// sees it.
		try
		{
			// Matching is exact String equality, so case and spaces count: "Coolpad7920" and
			// "CoolPad 7236" only match those spellings.
			if (info.Model.equals("Coolpad 7060"))
			{
				// This is the only lookup here with a non-null default, so a missing hardware
				// property gives "UNKNOWN" rather than null.
				info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", "UNKNOWN").trim();
				info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.internal.id", null).trim();

				readSpreadtrum(c, info);
			}
			else if (info.Model.equals("Coolpad 7105"))
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();

				read7236(c, info);
			}
			else if (info.Model.equals("Coolpad 7268") || info.Model.equals("Coolpad7920"))
			{
				info.HWVersion = SystemUtil.getHardwareVersion(); 
				info.SWVersion = SystemUtil.getSoftWareVersion();

				readCP(c, info);
			}
			else if (info.Model.equals("Coolpad 7269")) 
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();

				readMarvell(c, info);
			} 
			else if (info.Model.equals("Coolpad 7230S") || info.Model.equals("Coolpad 7231") || info.Model.equals("Coolpad 7270")) 
			{
				// HARDWAREVERSION is read by reflection as a static field, hence get(null); if
				// this build lacks the field, NoSuchFieldException goes to the catch below and no
				// SIM data is read.
				info.HWVersion = (String)Build.class.getField("HARDWAREVERSION").get(null);
				info.SWVersion = Build.DISPLAY;

				readMTK2(c, info);
			}
			else if (info.Model.equals("Coolpad 9150W") 
					|| info.Model.equals("Coolpad 7296") 
					|| info.Model.equals("Coolpad 7295C") )
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();

				readMTK2(c, info);
			}
			else if (info.Model.equals("Coolpad 7235") 
					|| info.Model.equals("Coolpad7295")
					|| info.Model.equals("Coolpad7295+")
					|| info.Model.equals("Coolpad 7295A")
					|| info.Model.equals("Coolpad 7298A") 
					|| info.Model.equals("Coolpad 9976A")
					|| info.Model.equals("Coolpad 7320") 
					|| info.Model.equals("Coolpad 7232") 
					|| info.Model.equals("Coolpad 7298D")
					|| info.Model.equals("Coolpad 7270_W00")
					|| info.Model.equals("Coolpad 7275") 
					|| info.Model.equals("Coolpad 8297W")
					|| info.Model.equals("Coolpad 9976T"))
			{
				// No versions are set here because readMTK assigns HW and SW itself for each of
				// these models.
				readMTK(c, info);
			}
			else if (info.Model.equals("Coolpad 7011") 
					|| info.Model.equals("Coolpad 7020"))
			{
				// If either value comes back null or empty, readYuLong replaces it with
				// Build.HARDWARE or Build.DISPLAY.
				info.SWVersion = DeviceManagerInfo.getSoftVersion();
				info.HWVersion = DeviceManagerInfo.getHardwareVersion();

				readYuLong(c, info);
			}
			else if (info.Model.equals("CoolPad 7236"))
			{
				info.SWVersion = Build.DISPLAY;
				info.HWVersion = RegisterUtils.getSystemProperties("ro.hw_version", null).trim();
				
				read7236(c, info);
			}
			else if (info.Model.equals("Coolpad 7620L") || info.Model.equals("Coolpad 7620L-W00"))
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();

				readCP(c, info);
			}
			else if (info.Model.equals("Coolpad 7251")) 
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.software", null).trim();

				read7236(c, info);
			}
			else if (info.Model.equals("Coolpad 7061"))
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();

				readSpreadtrum3(c, info);
			}
			else if (info.Model.equals("Coolpad 7060S")) 
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.product.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.software", null).trim();

				readSpreadtrum3(c, info);
			}
			else if (info.Model.equals("Coolpad K1-NW"))
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();
				
				readCP(c, info);
			}
			else if (info.Model.equals("Coolpad Y60-W") || info.Model.equals("Coolpad 7605"))
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.software", null).trim();
				
				readMTK2(c, info);
			}
			else if (info.Model.equals("Coolpad 8675-W00") || info.Model.equals("Coolpad 8297-W01") 
					|| info.Model.equals("Coolpad Y76"))
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();
				
				readCP(c, info);
			}
			else if (info.Model.equals("Coolpad 7605"))
			{
				info.HWVersion = RegisterUtils.getSystemProperties("ro.build.display.hardware", null).trim();		
				info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();
				
				readMTK2(c, info);
			}
			else
			{
				// For an unlisted model only Model, Manuf, OS and OSVersion are filled.
				MyLog.e("DeviceRegister", "DeviceInfoReaderCoolpad model unknow!!!");
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			
			MyLog.file(c, "DeviceInfoReaderYuLong read() error --> " + e.toString());
		}
	}

	/**
	 * Sets the versions per model group, then reads both slots through the Gemini dual-SIM calls
	 * with indexes 0 and 1; the model groups must stay in step with the list in read(), since any
	 * other model returns early.
	 */
	@Override
	public void readMTK(Context c, DeviceInfo info) 
	{
		TelephonyManager tm = (TelephonyManager) c.getSystemService("phone");
		
		if(info.Model.equals("Coolpad 7235"))
		{
			// Versions from the first two groups are stored untrimmed and may be null; only the
			// third group trims its hardware value.
			info.HWVersion = RegisterUtils.getSystemProperties("ro.custom.hardware.version", null);
			info.SWVersion = Build.DISPLAY;
		}
		else if(info.Model.equals("Coolpad7295")
				|| info.Model.equals("Coolpad7295+")
				|| info.Model.equals("Coolpad 7295A")
				|| info.Model.equals("Coolpad 7232")
				|| info.Model.equals("Coolpad 7275")
				|| info.Model.equals("Coolpad 8297W")
				)
		{
			info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null);		
			info.SWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.software", null);
		}
		else  if (info.Model.equals("Coolpad 7298A") 
				|| info.Model.equals("Coolpad 9976A")
				|| info.Model.equals("Coolpad 7320") 
				|| info.Model.equals("Coolpad 7298D")
				|| info.Model.equals("Coolpad 7270_W00")
				|| info.Model.equals("Coolpad 9976T"))
		{
			info.SWVersion = Build.DISPLAY;
			info.HWVersion = RegisterUtils.getSystemProperties("ro.yulong.version.hardware", null).trim();		
		}
		else 
		{
			MyLog.e("DeviceRegister", "DeviceInfoReaderCoolpad module unknow!!!");
			// Returning here skips every SIM read, so IMEI and IMSI fields stay as they were.
			return;
		}
		
		// The IMEI is read whether or not a SIM is present; with an empty or null IMSI the slot's
		// ICCID, number, operator, network type and cell location are left unset.
		info.IMEI1 = tm.getDeviceIdGemini(0);
		info.IMSI1 = tm.getSubscriberIdGemini(0);
		if(info.IMSI1 != null && info.IMSI1.length() > 0)
		{
			info.ICCID1 = tm.getSimSerialNumberGemini(0);
			info.MSISDN1 = tm.getLine1NumberGemini(0);
			info.MNC1 = tm.getNetworkOperatorGemini(0);
			info.NCLS1 = getNetworkTypeString(tm.getNetworkTypeGemini(0));
			info.setCellLoc1(tm.getCellLocationGemini(0));
		}

		info.IMEI2 = tm.getDeviceIdGemini(1);
		info.IMSI2 = tm.getSubscriberIdGemini(1);
		if(info.IMSI2 != null && info.IMSI2.length() > 0)
		{
			info.ICCID2 = tm.getSimSerialNumberGemini(1);
			info.MSISDN2 = tm.getLine1NumberGemini(1);
			info.MNC2 = tm.getNetworkOperatorGemini(1);
			info.NCLS2 = getNetworkTypeString(tm.getNetworkTypeGemini(1));
			info.setCellLoc2(tm.getCellLocationGemini(1));
		}
	}
	
	/**
	 * Reads both slots through CPTelephonyManager's dual-SIM methods, following the same
	 * IMSI-gated pattern as the other readers.
	 */
	public void readCP(Context c, DeviceInfo info)
	{
		// CPTelephonyManager numbers the SIM slots from 1
		int SIM1 = 1;
		int SIM2 = 2; 
		
		CPTelephonyManager tm = CPTelephonyManager.getDefault();
		
		info.IMEI1 = tm.getDualDeviceId(SIM1);
		info.IMSI1 = tm.getDualSubscriberId(SIM1);
		if(info.IMSI1 != null && info.IMSI1.length() > 0)
		{
			info.ICCID1 = tm.getDualSimSerialNumber(SIM1);
			info.MSISDN1 = tm.getDualLine1Number(SIM1);
			info.MNC1 = tm.getDualNetworkOperator(SIM1);
			info.NCLS1 = getNetworkTypeString(tm.getDualNetworkType(SIM1));
			info.setCellLoc1(tm.getDualCellLocation(SIM1));
		}
		
		info.IMEI2 = tm.getDualDeviceId(SIM2);
		info.IMSI2 = tm.getDualSubscriberId(SIM2);
		if(info.IMSI2 != null && info.IMSI2.length() > 0)
		{
			info.ICCID2 = tm.getDualSimSerialNumber(SIM2);
			info.MSISDN2 = tm.getDualLine1Number(SIM2);
			info.MNC2 = tm.getDualNetworkOperator(SIM2);
			// Slot 2 only: an unknown network type is replaced by the phone type, and that value
			// goes through getNetworkTypeString as if it were a network type; slot 1 has no such
			// fallback.
			int nctype = tm.getDualNetworkType(SIM2);
			if (nctype == TelephonyManager.NETWORK_TYPE_UNKNOWN)
				nctype = tm.getDualPhoneType(SIM2);
			info.NCLS2 = getNetworkTypeString(nctype);
			info.setCellLoc2(tm.getDualCellLocation(SIM2));
		}
	}
	
	/**
	 * Uses slot-indexed TelephonyManager overloads with FIRST_SLOT and SECOND_SLOT, after filling
	 * any version left empty by the caller.
	 */
	public void readYuLong(Context c, DeviceInfo info)
	{
		TelephonyManager tm = (TelephonyManager) c.getSystemService("phone");
		
		// Null and "" are both treated as missing, so a blank value from DeviceManagerInfo still
		// gets a Build fallback.
		if (info.HWVersion == null || info.HWVersion.equals(""))
		{
			info.HWVersion = Build.HARDWARE;
		}
		
		if (info.SWVersion == null || info.SWVersion.equals(""))
		{
			info.SWVersion = Build.DISPLAY;
		}
		
		info.IMEI1 = tm.getDeviceId(FIRST_SLOT);
		info.IMSI1 = tm.getSubscriberId(FIRST_SLOT);
		if(info.IMSI1 != null && info.IMSI1.length() > 0)
		{
			info.ICCID1 = tm.getSimSerialNumber(FIRST_SLOT);
			info.MSISDN1 = tm.getLine1Number(FIRST_SLOT);
			info.MNC1 = tm.getNetworkOperator(FIRST_SLOT);
			info.NCLS1 = getNetworkTypeString(tm.getNetworkType(FIRST_SLOT));
			info.setCellLoc1(tm.getCellLocation(FIRST_SLOT));
		}
		
		info.IMEI2 = tm.getDeviceId(SECOND_SLOT);
		info.IMSI2 = tm.getSubscriberId(SECOND_SLOT);
		if(info.IMSI2 != null && info.IMSI2.length() > 0)
		{
			info.ICCID2 = tm.getSimSerialNumber(SECOND_SLOT);
			info.MSISDN2 = tm.getLine1Number(SECOND_SLOT);
			info.MNC2 = tm.getNetworkOperator(SECOND_SLOT);
			info.NCLS2 = getNetworkTypeString(tm.getNetworkType(SECOND_SLOT));
			info.setCellLoc2(tm.getCellLocation(SECOND_SLOT));
		}
	}

	/**
	 * Adds nothing; roaming detection is entirely the base class's.
	 */
	@Override
	public boolean isRoamingNow(Context c) 
	{

		return super.isRoamingNow(c);
	}  
	
	/**
	 * Reads slots 0 and 1 through MSimTelephonyManager, reading slot 1 only on a two-slot phone.
	 */
	private void read7236(Context c, DeviceInfo info)
	{
		MSimTelephonyManager mMSimTm = MSimTelephonyManager.getDefault();
		
		info.IMEI1 = mMSimTm.getDeviceId(0);
		info.IMSI1 = mMSimTm.getSubscriberId(0);
		if(info.IMSI1 != null && info.IMSI1.length() > 0)
		{
			info.ICCID1 = mMSimTm.getSimSerialNumber(0);
			info.MSISDN1 = mMSimTm.getLine1Number(0);
			info.MNC1 = mMSimTm.getSimOperator(0);
			info.NCLS1 = getNetworkTypeString(mMSimTm.getNetworkType(0));
			// Cell location comes from the default TelephonyManager with no slot argument, so slot
			// 2 below takes it from the same source.
			TelephonyManager tm = (TelephonyManager) c.getSystemService("phone");
			info.setCellLoc1(tm.getCellLocation());
		}
		
		// The second slot is read only when the phone reports exactly two slots; otherwise every
		// slot-2 field stays unset.
		if(mMSimTm.getPhoneCount() == 2)
		{
			info.IMEI2 = mMSimTm.getDeviceId(1);
			info.IMSI2 = mMSimTm.getSubscriberId(1);
			if(info.IMSI2 != null && info.IMSI2.length() > 0)
			{
				info.ICCID2 = mMSimTm.getSimSerialNumber(1);
				info.MSISDN2 = mMSimTm.getLine1Number(1);
				info.MNC2 = mMSimTm.getSimOperator(1);
				// An unknown network type on slot 2 is reported as "GSM" instead of being passed
				// to getNetworkTypeString.
				if (mMSimTm.getNetworkType(1) == TelephonyManager.NETWORK_TYPE_UNKNOWN)
					info.NCLS2 = "GSM";
				else
					info.NCLS2 = getNetworkTypeString(mMSimTm.getNetworkType(1));
				TelephonyManager tm = (TelephonyManager) c.getSystemService("phone");
				info.setCellLoc2(tm.getCellLocation());
			}
		}
	}
}
