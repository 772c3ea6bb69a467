/*
 * Fills a DeviceInfo for one Meitu model: it reads versions from system properties, tags the model
 * with the external storage size and then delegates to readGeneric.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderMeitu extends DeviceInfoReaderBase{
    @Override
    public void read(Context ctx, DeviceInfo info) {
        info.Model = Build.MODEL;
        info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
        info.OS = "Android";
        info.OSVersion = Build.VERSION.RELEASE;
        if ( info.Model.equals("MK260")) {
            info.HWVersion = RegisterUtils.getSystemProperties("ro.build.version.hw", null).trim();
            info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();
            // The suffix is added before readGeneric runs, so that call already sees MK260-<size>;
            // other models are only logged to file.
            info.Model = info.Model + "-" +getTotolExternalStorageSize();
            readGeneric(ctx,info);
        } else {
            MyLog.file(ctx, "DeviceInfoReaderMeitu unknow model:"+info.Model);
        }
    }
}
