package com.taldenex.systemhelper.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.huawei.phoneinfo.PhoneInfoProvider;

import android.telephony.MSimTelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

// The SIM data that each telephony API gives reaches the DeviceInfo
@RunWith(RobolectricTestRunner.class)
public class SimReadTest extends ReaderTestBase {

	@Test
	public void singleSimReadersTakeSlot1FromTheDefaultManager() {
		// readGeneric, a hand-on to it (Broadcom), and the readers' own copies
		ShadowSystemProperties.override("ro.lge.hw.revision", "rev_10");
		for (String model : new String[] { "HS-X8U", "Java Garnet", "XXX", "PAD511", "LG-E975", "MALATA I50", "M040" }) {
			DeviceInfo info = read(model);
			assertSlot1(info, "WCDMA");
			assertNull(model, info.IMEI2);
		}
	}

	@Test
	public void slotIndexedReadersTakeEachSlotsImei() {
		// the platform answers only the IMEI by slot index here, so the IMSI stays empty and the rest unread
		for (String model : new String[] { "HW-W860", "C06", "Coolpad 7011" }) {
			DeviceInfo info = read(model);
			assertEquals(model, "IMEI0", info.IMEI1);
			assertEquals(model, "IMEI1", info.IMEI2);
			assertNull(model, info.IMSI1);
		}
	}

	@Test
	public void qualcommReadersTakeBothSlots() {
		shadowOf(app).setSystemService("phone_msim", MSimTelephonyManager.from(app));
		ShadowSystemProperties.override("ro.gn.sv.version", "SV");
		ShadowSystemProperties.override("ro.gn.hardware", "HW");
		for (String model : new String[] { "HS-U958", "vivo Y627", "GN715", "HUAWEI G6-U00", "Lenovo A760" }) {
			DeviceInfo info = read(model);
			assertSlot1(info, "WCDMA");
			assertSlot2(info, "GSM");
		}
	}

	@Test
	public void coolpadReaderTakesBothSlotsAndVersions() {
		ShadowSystemProperties.override("ro.yulong.version.hardware", "P2");
		ShadowSystemProperties.override("ro.yulong.version.software", "4.1.009");
		DeviceInfo info = read("Coolpad 7268");
		assertEquals("P2", info.HWVersion);
		assertEquals("4.1.009", info.SWVersion);
		assertSlot1(info, "WCDMA");
		assertSlot2(info, "GSM");
	}

	@Test
	public void huaweiProviderGivesVersionsAndBothSlots() {
		Robolectric.setupContentProvider(PhoneInfoProvider.class, "com.huawei.phoneinfo");
		DeviceInfo info = read("HUAWEI Y300-0000");
		assertEquals("robolectric", info.HWVersion);
		assertSlot1(info, "UMTS");
		assertSlot2(info, "EDGE");
	}
}
