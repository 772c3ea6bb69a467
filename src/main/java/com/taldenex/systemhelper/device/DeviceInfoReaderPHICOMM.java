/*
 * Fills a DeviceInfo for PHICOMM handsets, taking hardware and software versions per model from
 * system properties or from vendor fields looked up on Build by reflection. SIM data collection
 * then goes to an inherited Qualcomm reader or to readC230w, which queries up to two slots through
 * MSimTelephonyManager. Any exception in read, such as a missing Build field, is caught and logged
 * to file, and the fields written before it stay in place.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.MSimTelephonyManager;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.App;
import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

import java.lang.reflect.Field;

public class DeviceInfoReaderPHICOMM extends DeviceInfoReaderBase{

    @Override
    public void read(Context ctx, DeviceInfo info) {
        info.Model = Build.MODEL;
        info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
        info.OS = "Android";
        info.OSVersion = Build.VERSION.RELEASE;
        // Models that match no branch fall through silently with only the common fields set.
        try {
            if (info.Model.equals("PHICOMM X130w")) {
                // getField throws NoSuchFieldException when the build lacks these vendor fields,
                // which sends control to the catch below; f.get(null) reads them as static fields.
                Field f = Build.class.getField("HARDWARE_VERSION_DISPLAY") ;
                Field f2 = Build.class.getField("OUTER_VERSION_DISPLAY") ;
                
                info.HWVersion  = (String) f.get(null);
                info.SWVersion  = (String) f2.get(null);
                
                this.readQualcomm(ctx,info);
            } else if (info.Model.equals("PHICOMM i508")) {
                info.HWVersion = RegisterUtils.getSystemProperties("ro.freecomm.hardware.version", null).trim();
                info.SWVersion = RegisterUtils.getSystemProperties("ro.freecomm.outer.version", null).trim();
                this.readQualcomm2(ctx,info);
            } else if (info.Model.equals("K390w")) {
                info.HWVersion = RegisterUtils.getSystemProperties("ro.freecomm.hardware.version", null).trim();
                info.SWVersion = RegisterUtils.getSystemProperties("ro.freecomm.software.version", null).trim();
                this.readQualcomm(ctx,info);
            } else if (info.Model.equals("i380w")) {
                Field f = Build.class.getField("HARDWARE_VERSION_DISPLAY") ;
                info.HWVersion  = (String) f.get(null);
                info.SWVersion  = Build.DISPLAY;
                this.readQualcomm(ctx,info);
            } else if (info.Model.equals("PHICOMM C230w") || info.Model.equals("E550w") || info.Model.equals("PHICOMM C530Lw") || info.Model.equals("C530Lw")) {
                // The name "PHICOMM C530Lw" is shortened to "C530Lw" so both spellings report
                // alike; the other models in this branch keep their names.
                info.Model = info.Model.equals("PHICOMM C530Lw")?"C530Lw":info.Model;
                Field f = Build.class.getField("HARDWARE_VERSION_DISPLAY") ;
                info.HWVersion  = (String) f.get(null);
                info.SWVersion  = Build.DISPLAY;
                this.readC230w(ctx,info);
            } 
        } catch (Exception e) {
            e.printStackTrace();
            MyLog.file(ctx, "DeviceInfoReaderPHICOMM read() error --> "+e.toString());
        }
    }

    /**
     * Reads slot 0, and also slot 1 when the device reports exactly two phones, through
     * MSimTelephonyManager. The details for a slot are skipped whenever its IMSI is null or empty.
     */
    private void readC230w(Context ctx, DeviceInfo info) {
        MSimTelephonyManager tm = MSimTelephonyManager.getDefault();
        
        info.IMEI1 = tm.getDeviceId(0); 
        info.IMSI1 = tm.getSubscriberId(0);
        if ( info.IMSI1 != null && info.IMSI1.length() > 0) {
            
            info.ICCID1  = tm.getSimSerialNumber(0);
            info.MSISDN1 = tm.getLine1Number(0);
            info.MNC1  = tm.getSimOperator(0);
            info.NCLS1 = getNetworkTypeString(tm.getNetworkType(0));

            // The slot 0 cell location comes from the standard TelephonyManager without a slot
            // index, while slot 1 uses the slot-indexed MSimTelephonyManager call.
            TelephonyManager ttm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);

            info.setCellLoc1(ttm.getCellLocation());
        }  
        
        // second slot only on dual-SIM devices
        if ( tm.getPhoneCount() == 2) {
            info.IMEI2 = tm.getDeviceId(1); 
            info.IMSI2 = tm.getSubscriberId(1);
            if ( info.IMSI2 != null && info.IMSI2.length() > 0) {
                info.ICCID2 = tm.getSimSerialNumber(1);
                info.MSISDN2 = tm.getLine1Number(1);
                info.MNC2 = tm.getSimOperator(1);
                // An unknown network type on slot 1 is recorded as "GSM" instead of being passed
                // to the mapper.
                if(tm.getNetworkType(1)==TelephonyManager.NETWORK_TYPE_UNKNOWN){
                    info.NCLS2 = "GSM";
                }else{
                    info.NCLS2 = getNetworkTypeString(tm.getNetworkType(1));
                }
                
                info.setCellLoc2(tm.getCellLocation(1));
            }
        } 
    }

    /**
     * Maps a network type to "GSM" or "WCDMA"; any other value, LTE included, is logged to file
     * through App.mInstance and null is returned.
     */
    protected String getNCLS(int networkType){
    
        String netWorkType = null ;
        switch(networkType){
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GSM:
                netWorkType = "GSM";
                break ;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                netWorkType = "WCDMA";
                break ;
            default  :
                MyLog.file(App.mInstance, "unknown network type is " + networkType) ; 
                break ;
        }
        return netWorkType ;
    }
}
