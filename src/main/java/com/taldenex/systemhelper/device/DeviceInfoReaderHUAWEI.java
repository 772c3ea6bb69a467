/*
 * Fills a DeviceInfo for Huawei handsets by choosing a reading strategy from the exact Build.MODEL
 * string. read() sets the common fields, then walks an if-else chain. Each branch picks where
 * SWVersion and HWVersion come from: Build.DISPLAY, a system property, /proc/app_info, reflection
 * or a content provider. It then hands info to a per-model reader that fills the remaining fields,
 * and most branches set RasKey. A few models are renamed before reading, and models not listed
 * keep only the common fields.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.MSimTelephonyManager;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

public class DeviceInfoReaderHUAWEI extends DeviceInfoReaderBase {
	@Override
	public void read(Context context,DeviceInfo info){
		info.Model = Build.MODEL;
		// Manuf is looked up with the raw model string, before any branch below renames
		// info.Model.
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
		info.OS = "Android";
		info.OSVersion =  Build.VERSION.RELEASE;
		// Matching is exact and case-sensitive, so a model string with any other casing or suffix
		// falls through to the final else.
		if(info.Model.equals("HUAWEI P6-U06")|| info.Model.equals("HUAWEI HN3-U01") || info.Model.equals("HUAWEI MT2-L05")){
			info.SWVersion = Build.DISPLAY;
			info.HWVersion = RegisterUtils.getSystemProperties("ro.product.hardwareversion", null).trim();
			readGeneric(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("HUAWEI G700-U00") || info.Model.equals("HUAWEI G610-U00") || info.Model.equals("HUAWEI G730-U00")||info.Model.equals("HUAWEI Y330-U11")||info.Model.equals("H30-U10")){
			// Only the G610-U00 is renamed here; the other models in this branch keep their
			// Build.MODEL value.
			if(info.Model.equals("HUAWEI G610-U00")){
				info.Model = "HUAWEI G610+";
			}
			info.SWVersion = Build.DISPLAY;
			info.HWVersion = readHWAppInfo2("/proc/app_info","hw_version");
			readMTK2(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("HUAWEI Y320-U01")){
			info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();
			info.HWVersion = RegisterUtils.getSystemProperties("ro.build.hwversion", null).trim();
			readMTK(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("HUAWEI Y330-U21")){
			info.SWVersion = Build.DISPLAY;
			info.HWVersion = readHWAppInfo2("/proc/app_info","hw_version");
			readMTK(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("Y511-U00")){
		    info.SWVersion = Build.DISPLAY;
            info.HWVersion = RegisterUtils.getSystemProperties("ro.build.hwversion", null).trim();
            readMTK2(context,info);
            info.RasKey = RSA_KEY;
        }else if(info.Model.equals("HUAWEI G520-0000")|| info.Model.equals("HUAWEI G525-U00")){
			// Unlike its neighbours, this branch leaves RasKey untouched.
			info.SWVersion = Build.DISPLAY;
			info.HWVersion = readHWAppInfo("/proc/app_info","hw_version");
			readQualcomm(context,info);
		}else if(info.Model.equals("HUAWEI Y300-0000") || info.Model.equals("HUAWEI U9508")||info.Model.equals("HUAWEI G510-0010")){
			// Only readProvider fills fields for these models, so SWVersion and HWVersion stay
			// unset if the provider query returns no row.
			readProvider(context,info);
		}else if(info.Model.equals("HUAWEI D2-0082") || info.Model.equals("HUAWEI MT1-U06")||info.Model.equals("HONOR H30-L02")){
			// The suffix is appended to the full name, giving "HONOR H30-L02-8G".
			if(info.Model.equals("HONOR H30-L02")){
				info.Model = info.Model + "-8G";
			}
			info.SWVersion = Build.DISPLAY;
			info.HWVersion = RegisterUtils.getSystemProperties("ro.product.hardwareversion", null).trim();
			readGeneric(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("HUAWEI Y600-U00")){
			info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();
			info.HWVersion = RegisterUtils.getSystemProperties("ro.huaqin.hardware.version", null).trim();
			readMTK(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("HUAWEI G6-U00") || info.Model.equals("HUAWEI G615-U10") || info.Model.equals("HUAWEI G630-U00") ||
				info.Model.equals("HUAWEI G730-U30")||info.Model.equals("HUAWEI G730-L072")) {
			info.HWVersion = readHWAppInfo2("/proc/app_info","huawei_hardware_version");
			info.SWVersion = Build.DISPLAY;
			readG6_U00(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("HUAWEI G620-L72")){
			info.HWVersion = readHWAppInfo2("/proc/app_info","huawei_hardware_version");
			info.SWVersion = Build.DISPLAY;
			readGeneric(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("HUAWEI Y610-U00")){
			info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null).trim();
			info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();
			readG6_U00(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("7D-501u") || info.Model.equals("S8-303L")){
			// Reflection may yield null here, so HWVersion can end up null for these two models.
			info.HWVersion = getHwVersion();
			info.SWVersion = Build.DISPLAY;
			readGeneric(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("S7-721u")){
			info.HWVersion =RegisterUtils.getSystemProperties("ro.confg.hw_hardwareversion", null).trim();
			info.SWVersion = Build.DISPLAY;
			readGeneric(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("HUAWEI MT7-UL00") || info.Model.equals("HUAWEI Z100-UL00") || info.Model.equals("H60-L02")){
			// The Z100-UL00 is stored under the MT7-UL00 name, so both models are reported
			// identically.
			if(info.Model.equals("HUAWEI Z100-UL00")){
				info.Model = "HUAWEI MT7-UL00";
			}
			info.SWVersion = Build.DISPLAY;
			info.HWVersion = RegisterUtils.getSystemProperties("ro.product.hardwareversion", null).trim();
			readHaisi(context,info);
			info.RasKey = RSA_KEY;
		}else if(info.Model.equals("G620S-UL00") || info.Model.equals("HUAWEI G7-UL00")){
			info.HWVersion = readHWAppInfo2("/proc/app_info","huawei_hardware_version");
			info.SWVersion = Build.DISPLAY;
			readHaisi(context,info);
			info.RasKey = RSA_KEY;
		}else{
			// Reached for any model not matched above, so only Model, Manuf, OS and OSVersion are
			// filled.
			MyLog.e("DeviceRegister","DeviceInfoReaderHUAWEI module unknow!!!");
		}
	}
	
	/**
	 * Reads a file where a key sits on its own line and its value on the next. For example, lines
	 * "hw_version" and "VER.A" return "VER.A" untrimmed. If the key is never found, or the key is
	 * the last line, the result is null; a file that cannot be opened also gives null.
	 */
	private String readHWAppInfo(String filepath, String target){
		FileReader fr= null;
		String line = null;
		BufferedReader reader= null;
		try {
			fr = new FileReader(filepath);
			reader = new BufferedReader(fr);
			while((line = reader.readLine())!=null){
				line = line.trim();
				// The key line must equal target after trimming, so surrounding whitespace is
				// tolerated but extra text is not.
				if(target.equals(line)){
					line = reader.readLine();
					break;
				}
			}
		}catch (IOException e) {
			MyLog.e("DeviceRegister", "read the file error"+e.toString());
		}finally{
			if(reader!=null){
				try {
					reader.close();
				} catch (IOException e) {
					MyLog.e("DeviceRegister", "close the BufferedReader error"+e.toString());
				}
			}
			if(fr!=null){
				try {
					fr.close();
				} catch (IOException e) {
					MyLog.e("DeviceRegister", "close the FileReader error"+e.toString());
				}
			}
		}
		return line;
	}

	/**
	 * Reads a file of "key: value" lines and returns the trimmed text after the first colon of the
	 * first line that starts with target. For example, "hw_version: VER.B" gives "VER.B". It
	 * returns null when no line matches or the file cannot be opened.
	 */
	private String readHWAppInfo2(String filepath, String target){
		FileReader fr= null;
		String line = null;
		BufferedReader reader= null;
		try {
			fr = new FileReader(filepath);
			reader = new BufferedReader(fr);
			while((line = reader.readLine())!=null){
				line = line.trim();
				// This is a prefix match, so a longer key beginning with target also matches; the
				// first matching line wins.
				if(line.startsWith(target)){
					// With no colon, indexOf gives -1 and substring(0) returns the whole trimmed
					// line.
					line = line.substring(line.indexOf(":")+1).trim();
					break;
				}
			}
		}catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(reader!=null){
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
			if(fr!=null){
				try {
					fr.close();
				} catch (IOException e) {
				}
			}
		}
		return line;
	}

	/**
	 * Takes every field from the first row of a provider query, reading columns by name. Any
	 * exception, including a missing column, ends the read quietly and keeps whatever fields were
	 * already assigned.
	 */
	private void readProvider(Context context,DeviceInfo info){
		Cursor cur=null;
		try {
			cur = context.getContentResolver().query(Uri.parse("content://com.huawei.phoneinfo/unicom"), null, null,null,null);
			MyLog.e("DeviceRegister","DeviceInfoReaderHUAWEI -->read cursor:" + cur);
			if(cur!=null && cur.moveToNext()){
				info.HWVersion = cur.getString(cur.getColumnIndex("HWVersion"));
				info.SWVersion = cur.getString(cur.getColumnIndex("SWVersion"));
				info.IMEI1 = cur.getString(cur.getColumnIndex("IMEI1"));
				info.IMSI1 = cur.getString(cur.getColumnIndex("IMSI1"));
				// The other SIM1 columns are read only when a non-empty IMSI is present; an empty
				// IMSI is stored as null instead.
				if(info.IMSI1!=null && info.IMSI1.length()>0){
					info.ICCID1 = cur.getString(cur.getColumnIndex("ICCID1"));
					info.MSISDN1 = cur.getString(cur.getColumnIndex("MSISDN1"));
				    info.MNC1 = cur.getString(cur.getColumnIndex("MNC1")); 
				    info.NCLS1 = cur.getString(cur.getColumnIndex("NCLS1"));
				    info.CellID1 = cur.getString(cur.getColumnIndex("CellID1"));
				    info.LAC1 = cur.getString(cur.getColumnIndex("LAC1"));
				}else
					info.IMSI1 = null;
				info.IMEI2 = cur.getString(cur.getColumnIndex("IMEI2"));
				info.IMSI2 = cur.getString(cur.getColumnIndex("IMSI2"));
				if(info.IMSI2!=null && info.IMSI2.length()>0){
					info.ICCID2 = cur.getString(cur.getColumnIndex("ICCID2"));
					info.MSISDN2 =cur.getString(cur.getColumnIndex("MSISDN2"));
				    info.MNC2 = cur.getString(cur.getColumnIndex("MNC2")); 
				    info.NCLS2 = cur.getString(cur.getColumnIndex("NCLS2"));
				    info.CellID2 = cur.getString(cur.getColumnIndex("CellID2"));
				    info.LAC2 = cur.getString(cur.getColumnIndex("LAC2"));
				}else
					info.IMSI2 = null;
				
			}
		}catch (Exception e) {
			// The finally block still closes the cursor after this early return.
			return;
		}
		finally{
			if(cur!=null){
				cur.close();
			}
		}
	}
	@Override
	public boolean isRoamingNow(Context context) {
		return super.isRoamingNow(context);
	}

	/**
	 * Reads both SIM slots, index 0 and 1, through the multi-SIM manager. The IMEI and IMSI are
	 * always read for each slot, but ICCID, number, operator, network class and cell location only
	 * when that slot's IMSI is non-empty. Any exception stops further reads and is logged to file,
	 * leaving earlier fields set.
	 */
	private void readG6_U00(Context context ,DeviceInfo info){
		MSimTelephonyManager tm = MSimTelephonyManager.getDefault();
		try {
			info.IMEI1 = tm.getDeviceId(0);
			info.IMSI1 = tm.getSubscriberId(0);
			if(info.IMSI1!=null&&info.IMSI1.length()>0){
				info.ICCID1 = tm.getSimSerialNumber(0);
				info.MSISDN1 = tm.getLine1Number(0);
				info.MNC1 = tm.getSimOperator(0);
			    info.NCLS1 = getNCLS(tm.getNetworkType(0));
			    
			    // Hands the slot's raw cell location to DeviceInfo rather than filling CellID1 and
			    // LAC1 here.
			    info.setCellLoc1(tm.getCellLocation(0));
			}
			info.IMEI2 = tm.getDeviceId(1);
			info.IMSI2 = tm.getSubscriberId(1);
			if(info.IMSI2!=null&&info.IMSI2.length()>0){
				info.ICCID2 = tm.getSimSerialNumber(1);
				info.MSISDN2 = tm.getLine1Number(1);
				info.MNC2 = tm.getSimOperator(1);
			    info.NCLS2 = getNCLS(tm.getNetworkType(1));
			    info.setCellLoc2(tm.getCellLocation(1));
			}
		}catch (Exception e) {
			MyLog.file(context, "read HUAWEI Exception: " + e.getMessage());
		}
	}

	/**
	 * Maps TelephonyManager network-type constants to a class name. For example, HSPAP gives
	 * "WCDMA" and LTE gives "LTE"; any other type, such as a CDMA type, returns null.
	 */
	private String getNCLS(int type){
		String NCLS = null;
		if(TelephonyManager.NETWORK_TYPE_GPRS == type || TelephonyManager.NETWORK_TYPE_EDGE ==type || TelephonyManager.NETWORK_TYPE_GSM==type){
			NCLS = "GSM";
		}else if(TelephonyManager.NETWORK_TYPE_UMTS==type || TelephonyManager.NETWORK_TYPE_HSDPA==type
				|| TelephonyManager.NETWORK_TYPE_HSUPA==type||TelephonyManager.NETWORK_TYPE_HSPA==type||TelephonyManager.NETWORK_TYPE_HSPAP==type){
			NCLS = "WCDMA";
		}else if(TelephonyManager.NETWORK_TYPE_LTE==type){
			NCLS = "LTE";
		}
		return NCLS;
	}
	
	/**
	 * Reads the same slot fields as readG6_U00, but derives the network class from the type name
	 * and does not record cell location.
	 */
	private void readY610(Context context ,DeviceInfo info){
		MSimTelephonyManager tm = MSimTelephonyManager.getDefault();
		try {
			info.IMEI1 = tm.getDeviceId(0);
			info.IMSI1 = tm.getSubscriberId(0);
			if(info.IMSI1!=null&&info.IMSI1.length()>0){
				info.ICCID1 = tm.getSimSerialNumber(0);
				info.MSISDN1 = tm.getLine1Number(0);
				info.MNC1 = tm.getSimOperator(0);
			    info.NCLS1 = getNCLS(tm.getNetworkTypeName(0));
			}
			info.IMEI2 = tm.getDeviceId(1);
			info.IMSI2 = tm.getSubscriberId(1);
			if(info.IMSI2!=null&&info.IMSI2.length()>0){
				info.ICCID2 = tm.getSimSerialNumber(1);
				info.MSISDN2 = tm.getLine1Number(1);
				info.MNC2 = tm.getSimOperator(1);
			    info.NCLS2 = getNCLS(tm.getNetworkTypeName(1));
			}
		}catch (Exception e) {
			MyLog.file(context, "read huawei Exception: " + e.getMessage());
		}
	}
	
	/**
	 * Compares names case-insensitively for the GSM and WCDMA groups; for example, "hspa+" gives
	 * "WCDMA". The CDMA check uses case-sensitive contains, and any unmatched name is returned
	 * unchanged, so "LTE" stays "LTE". A null name throws, which the calling reader's catch
	 * absorbs.
	 */
	private String getNCLS(String strtype){
		String NCLS = strtype;
    	if(strtype.equalsIgnoreCase("GPRS") || strtype.equalsIgnoreCase("EDGE") || strtype.equalsIgnoreCase("GSM")){
    		NCLS = "GSM";
    	}else if(strtype.equalsIgnoreCase("UMTS") || strtype.equalsIgnoreCase("HSDPA") || strtype.equalsIgnoreCase("HSUPA")|| strtype.equalsIgnoreCase("HSPA")||strtype.equalsIgnoreCase("HSPA+")){
    		NCLS = "WCDMA";
    	}else if(strtype.contains("CDMA")){
    		NCLS = "CDMA";
    	}
    	return NCLS;
	}
	
	// Reads the hardware version through the vendor-specific Build.getHwVersion()
	private String getHwVersion()
	{
		String hw = null;
		try {
			// The method is looked up as public and invoked with a null target, so it must be
			// static; any failure along the way returns null.
			Method method = Build.class.getMethod("getHwVersion");		
			hw = (String)method.invoke(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hw;
	}
	
	/**
	 * Every matching branch in read() assigns this same array instance to RasKey, so all
	 * DeviceInfo objects share one array.
	 */
	private final static byte[] RSA_KEY = new byte[]{ /* RSA private key placeholder */ };
}
