package com.taldenex.systemhelper.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Arrays;

/*
 * The host's part for the reader tests: a dual-SIM phone whose slot n (and the default manager, as
 * slot 0) carries IMEIn, IMSIn, ICCIDn, NUMn and operator 4600n, slot 0 on UMTS, slot 1 on EDGE, in
 * cell 100 of LAC 200 (Robolectric keeps one cell location for all managers).
 */
public abstract class ReaderTestBase {
	protected Application app;
	protected TelephonyManager tm;

	@Before
	public void givePhone() {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
		tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		giveSim(shadowOf(tm), 0);
		shadowOf(tm).setPhoneCount(2);
		GsmCellLocation cell = new GsmCellLocation();
		cell.setLacAndCid(200, 100);
		shadowOf(tm).setCellLocation(cell);
		for (int slot = 0; slot < 2; slot++) {
			TelephonyManager sub = Shadow.newInstanceOf(TelephonyManager.class);
			giveSim(shadowOf(sub), slot);
			shadowOf(tm).setTelephonyManagerForSubscriptionId(slot, sub);
			shadowOf(tm).setDeviceId(slot, "IMEI" + slot);
		}
	}

	private static void giveSim(ShadowTelephonyManager sim, int slot) {
		sim.setDeviceId("IMEI" + slot);
		sim.setSubscriberId("IMSI" + slot);
		sim.setSimSerialNumber("ICCID" + slot);
		sim.setLine1Number("NUM" + slot);
		sim.setSimOperator("4600" + slot);
		sim.setNetworkOperator("4600" + slot);
		int type = slot == 0 ? TelephonyManager.NETWORK_TYPE_UMTS : TelephonyManager.NETWORK_TYPE_EDGE;
		sim.setNetworkType(type);
		sim.setVoiceNetworkType(type);
	}

	protected DeviceInfo read(String model) {
		ShadowBuild.setModel(model);
		DeviceInfo info = new DeviceInfo();
		DeviceManager.getDeviceInfoReader().read(app, info);
		return info;
	}

	protected static void assertSlot1(DeviceInfo info, String ncls) {
		assertEquals(Arrays.asList("IMEI0", "IMSI0", "ICCID0", "NUM0", "46000", ncls, "100", "200"),
				Arrays.asList(info.IMEI1, info.IMSI1, info.ICCID1, info.MSISDN1, info.MNC1, info.NCLS1, info.CellID1, info.LAC1));
	}

	protected static void assertSlot2(DeviceInfo info, String ncls) {
		assertEquals(Arrays.asList("IMEI1", "IMSI1", "ICCID1", "NUM1", "46001", ncls, "100", "200"),
				Arrays.asList(info.IMEI2, info.IMSI2, info.ICCID2, info.MSISDN2, info.MNC2, info.NCLS2, info.CellID2, info.LAC2));
	}
}
