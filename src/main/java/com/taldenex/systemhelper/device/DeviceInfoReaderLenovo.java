/*
 * Fills a DeviceInfo record for Lenovo handsets. read picks a branch by exact Build.MODEL string
 * and takes software and hardware version strings from system properties, Build.DISPLAY, or the
 * /etc/version.conf file via getVersion. It then passes the record to one of the inherited radio
 * readers, or to readA760, to fill SIM and network fields. Most branches also attach RSA_KEY.
 * Every call overwrites Model, Manuf, OS and OSVersion before branching.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.telephony.MSimTelephonyManager;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.App;
import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceInfoReaderLenovo extends DeviceInfoReaderBase {
    /**
     * Slot indices passed to every per-slot MSimTelephonyManager call in readA760: 0 is the first
     * SIM, 1 the second.
     */
    private static final int FIRST_SLOT = 0;
    private static final int SECOND_SLOT = 1;

    // DER-encoded RSA private key (placeholder)
    private static final byte[] RSA_KEY = {};

    /**
     * Returns the text after the first comma of the first line in /etc/version.conf that contains
     * findTag. It returns null when no line matches and "Unavailable" when the file cannot be
     * opened or read.
     */
    public String getVersion(String findTag) {
        String line1 = null;
        try {
            BufferedReader br = new BufferedReader(new FileReader("/etc/version.conf"), 1024);
            try {
                String readLine;
                // Reads line by line until a line contains findTag anywhere as a substring, so the
                // first such line wins even if the tag sits inside a longer word. At end of file
                // readLine gives null and the loop breaks.
                do {
                    readLine = br.readLine();
                    if (readLine == null) {
                        break;
                    }
                } while (readLine.indexOf(findTag) == -1);
                // A null here means the file ended without a match, so line1 stays null and the
                // method returns null rather than "Unavailable".
                if (readLine != null) {
                    // the value follows the first comma of the matching line
                    line1 = readLine.substring(readLine.indexOf(',') + 1, readLine.length());
                }
            } finally {
                // Runs whether or not readLine throws, so the reader is closed before the catch
                // below sets the fallback value.
                br.close();
            }
        } catch (IOException e) {
            MyLog.e("DeviceRegister","IO Exception when getting kernel version for Device Info screen");
            // Any IOException, including a missing file, ends here, so callers get a non-null
            // marker string instead of the null used for a missing tag.
            line1 = "Unavailable";
        }
        return line1;
    }

    /**
     * Dual-SIM reader used only by the A760/K910/K910i branch of read. It queries the multi-SIM
     * telephony service slot by slot instead of using the inherited readers.
     */
    public void readA760(Context context, DeviceInfo devInfo) {
        MSimTelephonyManager tm = (MSimTelephonyManager) context.getSystemService("phone_msim");
        // If the "phone_msim" service is unavailable, nothing is written and devInfo keeps
        // whatever SIM fields it already had.
        if (null != tm) {
            devInfo.IMEI1 = tm.getDeviceId(FIRST_SLOT);
            devInfo.IMSI1 = tm.getSubscriberId(FIRST_SLOT);
            // IMEI and IMSI are read for slot 0 regardless. ICCID, number, operator, network type
            // and cell location are read only when an IMSI is present, which an empty slot would
            // not give.
            if (null != devInfo.IMSI1 && devInfo.IMSI1.length() > 0) {
                devInfo.ICCID1 = tm.getSimSerialNumber(FIRST_SLOT);
                devInfo.MSISDN1 = tm.getLine1Number(FIRST_SLOT);
                devInfo.MNC1 = tm.getNetworkOperator(FIRST_SLOT);
                devInfo.NCLS1 = getNetworkTypeString(tm.getNetworkType(FIRST_SLOT));
                devInfo.setCellLoc1(tm.getCellLocation(FIRST_SLOT));
            }
    
            // The second slot is read only when the service reports exactly two phones; any other
            // count leaves every slot-2 field untouched.
            if (tm.getPhoneCount() == 2) {
                devInfo.IMEI2 = tm.getDeviceId(SECOND_SLOT);
                devInfo.IMSI2 = tm.getSubscriberId(SECOND_SLOT);
                if (null != devInfo.IMSI2 && devInfo.IMSI2.length() > 0) {
                    devInfo.ICCID2 = tm.getSimSerialNumber(SECOND_SLOT);
                    devInfo.MSISDN2 = tm.getLine1Number(SECOND_SLOT);
                    devInfo.MNC2 = tm.getNetworkOperator(SECOND_SLOT);
                    devInfo.NCLS2 = getNetworkTypeString(tm.getNetworkType(SECOND_SLOT));
                    devInfo.setCellLoc2(tm.getCellLocation(SECOND_SLOT));
                }
            }
        }
    }

    @Override
    public boolean isRoamingNow(Context context) {
        return super.isRoamingNow(context);
    }

    @Override
    public void read(Context context, DeviceInfo devInfo) {

        // These four assignments run for every model and come before the model chain, so branches
        // such as A1600-d can replace OS and OSVersion afterwards.
        devInfo.Model = android.os.Build.MODEL;
        devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
        devInfo.OS = "Android";
        devInfo.OSVersion = android.os.Build.VERSION.RELEASE;
        // Models are matched with case-sensitive equals against Build.MODEL, and the first
        // matching branch is the only one that runs, so a model listed twice uses the earlier
        // entry.
        if (devInfo.Model.equals("Lenovo A680")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.huaqin.version.release", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.baseband.version.lenovo", null);
            readMTK2(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo P780")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.version.incremental", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.product.hw.version", null);
            readMTK2(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo K900")) {
            // The K900 takes both versions from /etc/version.conf, so either field can end up null
            // (tag absent) or "Unavailable" (file unreadable).
            devInfo.SWVersion = getVersion("build_number");
            devInfo.HWVersion = getVersion("hardware");
            readGeneric(context, devInfo);
            devInfo.RasKey = RSA_KEY;
            readMTK(context, devInfo);
        } else if (devInfo.Model.equals("Lenovo A369") ||
            devInfo.Model.equals("Lenovo A269") ||
            devInfo.Model.equals("Lenovo A269i")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null);
            readMTK(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A516") ||
            devInfo.Model.equals("Lenovo A766") ||
            devInfo.Model.equals("Lenovo A850") ||
            devInfo.Model.equals("Lenovo A850+")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.product.hw.version", null);
            readMTK2(context, devInfo);
            devInfo.RasKey = RSA_KEY;

        } else if (devInfo.Model.equals("Lenovo A630")) {
            // Build.DISPLAY is used directly here instead of a system property.
            devInfo.SWVersion = android.os.Build.DISPLAY;
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.custom.hardware.version", null);
            readMTK(context, devInfo);
        } else if (devInfo.Model.equals("Lenovo A390")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.huaqin.version.release", null);
            // The hardware version for the A390 is a fixed string, not read from the device.
            devInfo.HWVersion = "A510_MB_PCB_V1.0";
            readMTK(context, devInfo);
        } else if (devInfo.Model.equals("Lenovo A820")) {
            devInfo.SWVersion = android.os.Build.DISPLAY;
            devInfo.HWVersion = RegisterUtils.getSystemProperties("gsm.version.baseband", null);
            readMTK(context, devInfo);
        } else if (devInfo.Model.equals("Lenovo A66")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.lenovo.version", null);;
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null);
            readMTK(context, devInfo);
        } else if (devInfo.Model.equals("Lenovo A830")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.product.hw.version", null);
            readMTK(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A760") || devInfo.Model.equals("Lenovo K910") || devInfo.Model.equals("Lenovo K910i")) {
            // The K910i takes its software version from the "framework" entry, while the A760 and
            // K910 use "build_number"; all three read hardware from the same file.
            if (devInfo.Model.equals("Lenovo K910i")) {
                devInfo.SWVersion = getVersion("framework");
            } else {
                devInfo.SWVersion = getVersion("build_number");
            }
            devInfo.HWVersion = getVersion("hardware");
            // This branch uses readA760 for the dual-SIM telephony service instead of any
            // inherited reader.
            readA760(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo S5000-H") || devInfo.Model.equals("Lenovo A806")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.product.hw.version", null);
            readGeneric(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A880") || devInfo.Model.equals("Lenovo A889")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.custom.hardware.version", null);
            readMTK(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A396")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.hq.sw.external.version", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.build.hq.hw.version", null);
            // The A396 is the only model routed to readSpreadtrum2, and A1600-d the only one
            // routed to readSpreadtrum3.
            readSpreadtrum2(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo S856") ||
                   devInfo.Model.equals("Lenovo A816") ||
                   devInfo.Model.equals("Lenovo Z2w")) {
            devInfo.SWVersion = getVersion("build_number");
            devInfo.HWVersion = getVersion("hardware");
            // These three models share the version-file lookup with the K900 and the A760 family
            // but use readQualcomm3 for radio data.
            readQualcomm3(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A606")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.custom.hardware.version", null);
            readGeneric(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A916")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.custom.hardware.version", null);
            readMTK2(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A399")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.build.hardware.version", null);
            readMTK2(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo X2-CU") || devInfo.Model.equals("Lenovo A936")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);;
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.product.hw.version", null);
            readMTK2(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A616")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);;
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.custom.hardware.version", null);
            readMTK2(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A858")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.external.version.code", null);;
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hw.build.version", null);
            readMTK2(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A1600-d")) {
            // Replaces the OS and OSVersion set at the top of read with carrier-specific
            // properties. This relies on the generic assignments running first; moving them below
            // the chain would undo this.
            devInfo.OS = RegisterUtils.getSystemProperties("ro.cucc.os.name", null);;
            devInfo.OSVersion = RegisterUtils.getSystemProperties("ro.cucc.os.version", null);
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.cucc.software.version", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.cucc.hardware.version", null);
            readSpreadtrum3(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else if (devInfo.Model.equals("Lenovo A3600-d")) {
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.huaqin.version.release", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hw.build.version", null);
            readMTK2(context, devInfo);
            devInfo.RasKey = RSA_KEY;
        } else {
            // For an unlisted model only Model, Manuf, OS and OSVersion are set. No radio reader
            // runs and RasKey is not assigned. The model name goes to the file log so it can be
            // added as a new branch.
            MyLog.e("DeviceRegister", "DeviceInfoReaderLenovo module unknow!!!");
            MyLog.file(App.mInstance, "DeviceInfoReaderCustom unknow model: " + android.os.Build.MODEL);
        }
    }
}
