/*
 * Fills a DeviceInfo for one OnePlus model and answers roaming from the telephony service.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderONEPLUS extends DeviceInfoReaderBase{
    @Override
    public void read(Context ctx, DeviceInfo info) {
        info.Model = Build.MODEL;
        info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
        info.OS = "Android";
        info.OSVersion = Build.VERSION.RELEASE;
        if (info.Model.equals("A1001")) {
            info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            // The hardware version is the second underscore-separated field of the display id, so
            // "X_Y_Z" gives "Y"; with no underscore, HWVersion is left as it was.
            String [] temp = info.SWVersion.split("_");
            if ( temp.length > 1)
                info.HWVersion = temp[1];
            
            readGeneric(ctx,info);
        }else{
            // Other models keep only the common fields and are logged to file.
            MyLog.file(ctx, "DeviceInfoReaderONEPLUS unknow model:"+info.Model);
        }
    }
    
    @Override
    public boolean isRoamingNow(Context context) {
        return super.isRoamingNow(context);
    }
}
