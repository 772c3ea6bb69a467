/*
 * Fills a DeviceInfo for the InFocus M310 from Build, a system property and the first non-empty
 * line of /proc/baseband, then lets the inherited readMTK add the rest. Any other model gets only
 * the common fields and a logged error. Exceptions are caught and written to the log file.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceInfoReaderInFocus extends DeviceInfoReaderBase {
    @Override
    public void read(Context context, DeviceInfo dInfo) {
        dInfo.Model = Build.MODEL;
        dInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(dInfo.Model);
        dInfo.OS = "Android";
        dInfo.OSVersion = Build.VERSION.RELEASE;
        try {
            if (dInfo.Model.equals("InFocus M310")) {
                // If the property lookup yields null, trim throws and the catch below skips
                // HWVersion and readMTK.
                dInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();
                dInfo.HWVersion = readHWVersion("/proc/baseband");
                readMTK(context, dInfo);
                return;
            }
            MyLog.e("DeviceInfoReaderInFocus", "unknow model: " + dInfo.Model);
        } catch (Exception e) {
            e.printStackTrace();
            MyLog.file(context, "DeviceInfoReaderInFocus read() error --> " + e.toString());
        }
    }

    // Returns the first non-empty trimmed line of the file, or null if there is none.
    private String readHWVersion(String filepath) {
        FileReader fr = null;
        BufferedReader br = null;
        String tmp = null;
        try {
            fr = new FileReader(filepath);
            br = new BufferedReader(fr);
            // Skips blank lines, so lines "", "  ", " V1 " yield "V1"; reaching end of file first
            // leaves tmp null.
            do {
                tmp = br.readLine();
                if (tmp == null) {
                    break;
                }
                tmp = tmp.trim();
            } while (tmp.length() <= 0);
        } catch (IOException e) {
            MyLog.e("DeviceRegister", "read the file error" + e.toString());
        } finally {
            // Closing the BufferedReader also closes the FileReader it wraps.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e2) {
                    MyLog.e("DeviceRegister", "close the BufferedReader error" + e2.toString());
                }
            }
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e22) {
                    MyLog.e("DeviceRegister", "close the FileReader error" + e22.toString());
                }
            }
        }
        return tmp;
    }
}
