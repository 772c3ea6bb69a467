package com.taldenex.systemhelper.device;

import android.content.Context;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderComio extends DeviceInfoReaderBase{
    
    
    @Override
    public void read(Context ctx, DeviceInfo devInfo) {
        devInfo.Model = android.os.Build.MODEL;
        devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
        devInfo.OS = "Android";
        devInfo.OSVersion = android.os.Build.VERSION.RELEASE;
        if (devInfo.Model.equals("Comio C3") || devInfo.Model.equals("COMIO C5")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.product.hardware", null).trim();
            readSpreadtrum3(ctx, devInfo);
        } else {
        	MyLog.file(ctx, "DeviceInfoReaderNufront unknow model:" + devInfo.Model);
        }
    }
    @Override
    public boolean isRoamingNow(Context ctx){
        boolean roaming = super.isRoamingNow(ctx);
        MyLog.e("DeviceRegister", "isRoamingNow--->roaming state:" + roaming);
        return roaming;
    }
}
