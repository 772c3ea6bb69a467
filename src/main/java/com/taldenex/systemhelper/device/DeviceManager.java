package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class DeviceManager {

	public interface DeviceInfoReader {
		void read(Context context, DeviceInfo info);

		boolean isRoamingNow(Context context);
	}

	// Build.MODEL -> maker; the maker names the reader class DeviceInfoReader<maker>
	public static final Map<String, String> DEV_MANUF_MAPS = new HashMap<String, String>();

	static {
		put("amoi", "AMOI A900W");
		put("AUX", "V950", "AUX V990", "AUX V988", "V958W", "AUX W5001", "AUX W6001");
		put("BBK", "X510w", "vivo Y11iW", "vivo Y17W", "vivo Y15W", "vivo X3S W", "vivo Y613", "vivo Y622",
				"vivo Y613i", "vivo X710F", "vivo X520F", "vivo X3F", "vivo Y627", "vivo X5F", "vivo Y628", "vivo Y613F");
		put("Broadcom", "Java Garnet", "BCM21664_TEST_PHONE");
		put("ChangHong", "ChanghongZ9");
		put("Comio", "Comio C3", "COMIO C5");
		put("COSHIP", "F1");
		put("DOOV", "DOOV C1");
		put("EPADE", "epade W520", "epade_S90", "epade W800");
		put("Generic", "XXX");
		put("GFIVE", "GFIVE F500", "GFIVE F600");
		put("GIONEE", "E6", "GN9000", "GN135", "GN708W", "E3", "GN705W", "W808", "GN715");
		put("GreenOrange", "GO N1-Y");
		put("HAIER", "PAD511", "HW-W860", "HW-W856", "HW-W716", "Haier HW-W850");
		put("HEDY", "HEDY_H715", "HEDY_S803", "HEDY_H711", "HEDY_H709", "HEDY_H706");
		put("HIKe", "HIKe 828A");
		put("HISENSE", "HS-U9", "HS-U936", "HS-U971", "Hisense E260U", "Hisense I630U", "HS-U970", "HS-U939",
				"HS-U929", "HS-U966", "HS-U978", "HS-U980", "HS-U820", "HS-U930", "HS-U912", "HS-U958", "HS-X8U");
		put("Honor", "Che2-UL00", "E100-UL00", "PE-UL00");
		put("HUAWEI", "HUAWEI P6-U06", "HUAWEI HN3-U01", "HUAWEI MT2-L05", "HUAWEI G700-U00", "HUAWEI G610-U00",
				"HUAWEI G730-U00", "HUAWEI Y330-U11", "H30-U10", "HUAWEI Y320-U01", "HUAWEI Y330-U21", "Y511-U00",
				"HUAWEI G520-0000", "HUAWEI G525-U00", "HUAWEI Y300-0000", "HUAWEI U9508", "HUAWEI G510-0010",
				"HUAWEI D2-0082", "HUAWEI MT1-U06", "HONOR H30-L02", "HUAWEI Y600-U00", "HUAWEI G6-U00", "HUAWEI G615-U10",
				"HUAWEI G630-U00", "HUAWEI G730-U30", "HUAWEI G730-L072", "HUAWEI G620-L72", "HUAWEI Y610-U00", "7D-501u",
				"S8-303L", "S7-721u", "HUAWEI MT7-UL00", "HUAWEI Z100-UL00", "H60-L02", "G620S-UL00", "HUAWEI G7-UL00");
		put("InFocus", "InFocus M310");
		put("koobee", "W360", "i90_u", "i92", "i93", "A720");
		put("Lenovo", "Lenovo A680", "Lenovo P780", "Lenovo K900", "Lenovo A369", "Lenovo A269", "Lenovo A269i",
				"Lenovo A516", "Lenovo A766", "Lenovo A850", "Lenovo A850+", "Lenovo A630", "Lenovo A390", "Lenovo A820",
				"Lenovo A66", "Lenovo A830", "Lenovo A760", "Lenovo K910", "Lenovo K910i", "Lenovo S5000-H", "Lenovo A806",
				"Lenovo A880", "Lenovo A889", "Lenovo A396", "Lenovo S856", "Lenovo A816", "Lenovo Z2w", "Lenovo A606",
				"Lenovo A916", "Lenovo A399", "Lenovo X2-CU", "Lenovo A936", "Lenovo A616", "Lenovo A858",
				"Lenovo A1600-d", "Lenovo A3600-d");
		put("LEPHONE", "lephone A09", "C06", "LEPHONE A05");
		put("LG", "LG-E975", "LG-P765");
		put("MALATA", "MALATA I60", "MALATA I90", "MALATA I9", "MALATA I50");
		put("Meitu", "MK260");
		put("MEIZU", "M040", "M351", "M461", "MX4", "5430", "M462U", "MX4 Pro", "m1 note");
		put("MSM", "qrd8x25");
		put("MTK", "mt6572v1_phone", "mt6589_phone_qhdv2", "mt6592lte_phone_fhdv2", "mt6595_phone_v1", "k95v2_1");
		put("MTKBak", "XXXX");
		put("neken", "neken NX");
		put("Nufront", "Full AOSP on TL7689", "PU800");
		put("ONEPLUS", "A1001");
		put("OPPO", "R820", "U708", "R850", "R830", "R815W", "N1W", "X9000", "X9070", "R8000", "R830S", "R2010",
				"N5110", "1100", "R8200", "3000");
		put("PHICOMM", "PHICOMM X130w", "PHICOMM i508", "K390w", "i380w", "PHICOMM C230w", "E550w", "PHICOMM C530Lw",
				"C530Lw");
		put("PHILIPS", "PHILIPS W3508", "Philips W3550", "Philips W3509", "Philips I928");
		put("Pioneer", "P80w", "Pioneer E70w", "Pioneer E90w");
		put("Qualcomm", "QRD-8625DSDS");
		put("YuLong", "Coolpad 7060", "Coolpad 7105", "Coolpad 7268", "Coolpad7920", "Coolpad 7269", "Coolpad 7230S",
				"Coolpad 7231", "Coolpad 7270", "Coolpad 9150W", "Coolpad 7296", "Coolpad 7295C", "Coolpad 7235",
				"Coolpad7295", "Coolpad7295+", "Coolpad 7295A", "Coolpad 7298A", "Coolpad 9976A", "Coolpad 7320",
				"Coolpad 7232", "Coolpad 7298D", "Coolpad 7270_W00", "Coolpad 7275", "Coolpad 8297W", "Coolpad 9976T",
				"Coolpad 7011", "Coolpad 7020", "CoolPad 7236", "Coolpad 7620L", "Coolpad 7620L-W00", "Coolpad 7251",
				"Coolpad 7061", "Coolpad 7060S", "Coolpad K1-NW", "Coolpad Y60-W", "Coolpad 7605", "Coolpad 8675-W00",
				"Coolpad 8297-W01", "Coolpad Y76");
	}

	private static void put(String manuf, String... models) {
		for (String model : models) {
			DEV_MANUF_MAPS.put(model, manuf);
		}
	}

	// The reader for this phone's Build.MODEL; a model no reader knows gets DeviceInfoReaderGeneric.
	public static DeviceInfoReader getDeviceInfoReader() {
		String manuf = DEV_MANUF_MAPS.get(Build.MODEL);
		if (manuf == null) {
			return new DeviceInfoReaderGeneric();
		}
		try {
			return (DeviceInfoReader) Class.forName(DeviceManager.class.getPackage().getName()
					+ ".DeviceInfoReader" + manuf).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
