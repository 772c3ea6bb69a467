package com.taldenex.systemhelper.device;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceInfoReaderBBK extends DeviceInfoReaderBase{

	@Override
	public void read(Context ctx, DeviceInfo devInfo) {
		devInfo.Model = android.os.Build.MODEL;
		devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
		devInfo.OS = "Android";
		devInfo.OSVersion = android.os.Build.VERSION.RELEASE;
		if (devInfo.Model.equals("X510w")) {
			devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.vivo", null);
			devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.version.bbk", null);
			readGeneric(ctx, devInfo);
		} else if (devInfo.Model.equals("vivo Y11iW") || devInfo.Model.equals("vivo Y17W")|| devInfo.Model.equals("vivo Y15W")
				|| devInfo.Model.equals("vivo X3S W") || devInfo.Model.equals("vivo Y613") || devInfo.Model.equals("vivo Y622")
                || devInfo.Model.equals("vivo Y613i")) {
			devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.vivo.hardware.version", null);
			devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.vivo.product.version", null);	
			readMTK(ctx, devInfo);			
		} else if (devInfo.Model.equals("vivo X710F")|| devInfo.Model.equals("vivo X520F") || devInfo.Model.equals("vivo X3F")) {
			devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.vivo.hardware.version", null);
			devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.vivo.product.version", null);
			readGeneric(ctx, devInfo);					
		} else if(devInfo.Model.equals("vivo Y627") || devInfo.Model.equals("vivo X5F") || devInfo.Model.equals("vivo Y628") || devInfo.Model.equals("vivo Y613F")){
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.vivo.hardware.version", null);
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.vivo.product.version", null);
            readQualcomm4(ctx,devInfo);
        }else {
			MyLog.e("DeviceRegister", "DeviceInfoReaderBBK module unknow!!!");
		}
	}
	
	@Override
	public boolean isRoamingNow(Context ctx){
		return super.isRoamingNow(ctx);
	}
	
	private void readQualcomm4(Context ctx, DeviceInfo devInfo) {
		Class[] paramTypes = new Class[] { int.class};
        Object[] slot1Args = new Object[] {0};
        devInfo.IMEI1 = (String)getObject(paramTypes,slot1Args,"getDeviceId");
        devInfo.IMSI1 = (String)getObject(paramTypes,slot1Args,"getSubscriberId");
        if(devInfo.IMSI1 != null && devInfo.IMSI1.length() > 0){
            devInfo.ICCID1 = (String)getObject(paramTypes,slot1Args,"getSimSerialNumber");
            devInfo.MSISDN1 = (String)getObject(paramTypes,slot1Args,"getLine1Number");
            devInfo.MNC1 = (String)getObject(paramTypes,slot1Args,"getSimOperator");
            devInfo.NCLS1 = getNetworkTypeString((int)getObject(paramTypes,slot1Args,"getVoiceNetworkType"));
            CellLocation cl = (CellLocation)getObject(paramTypes,slot1Args,"getCellLocation");        
            devInfo.setCellLoc1(cl);
        }
        Object[] slot2Args = new Object[] {1};
        devInfo.IMEI2 = (String)getObject(paramTypes,slot2Args,"getDeviceId");
        devInfo.IMSI2 = (String)getObject(paramTypes,slot2Args,"getSubscriberId");
        if(devInfo.IMSI2 != null && devInfo.IMSI2.length() > 0){
            devInfo.ICCID2 = (String)getObject(paramTypes,slot2Args,"getSimSerialNumber");
            devInfo.MSISDN2 = (String)getObject(paramTypes,slot2Args,"getLine1Number");
            devInfo.MNC2 = (String)getObject(paramTypes,slot2Args,"getSimOperator");
            devInfo.NCLS2 = getNetworkTypeString((int)getObject(paramTypes,slot2Args,"getVoiceNetworkType")); 
            CellLocation cl = (CellLocation)getObject(paramTypes,slot2Args,"getCellLocation");       
            devInfo.setCellLoc2(cl);
        }
	}
	
	public Object getObject(Class[] paramTypes, Object[] args,String methodName) {
        Object value = null;
        try {
            final String className = "android.telephony.MSimTelephonyManager";
            Class<? extends Object> msimClass = Class.forName(className);
            Object msimTm = msimClass.getMethod("getDefault").invoke(null);            

            Method method = msimClass.getDeclaredMethod(
                    methodName, paramTypes);
            method.setAccessible(true);
            value = method.invoke(msimTm, args);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return value;
    }
}
