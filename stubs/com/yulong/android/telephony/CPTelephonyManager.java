/*
 * Stand-in for Coolpad's dual-SIM telephony manager, which only Coolpad's builds of Android carry.
 * SIMs are numbered from 1; each hands on to the platform's TelephonyManager for that subscription,
 * the IMEI to the platform's slot-indexed call.
 */
package com.yulong.android.telephony;

import android.app.ActivityThread;
import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

public class CPTelephonyManager {
	private final TelephonyManager mTelephonyManager;

	private CPTelephonyManager(Context context) {
		mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static CPTelephonyManager getDefault() {
		return new CPTelephonyManager(ActivityThread.currentApplication());
	}

	private TelephonyManager forSim(int sim) {
		return mTelephonyManager.createForSubscriptionId(sim - 1);
	}

	public String getDualDeviceId(int sim) {
		return mTelephonyManager.getDeviceId(sim - 1);
	}

	public String getDualSubscriberId(int sim) {
		return forSim(sim).getSubscriberId();
	}

	public String getDualSimSerialNumber(int sim) {
		return forSim(sim).getSimSerialNumber();
	}

	public String getDualLine1Number(int sim) {
		return forSim(sim).getLine1Number();
	}

	public String getDualNetworkOperator(int sim) {
		return forSim(sim).getNetworkOperator();
	}

	public int getDualNetworkType(int sim) {
		return forSim(sim).getNetworkType();
	}

	public int getDualPhoneType(int sim) {
		return forSim(sim).getPhoneType();
	}

	public CellLocation getDualCellLocation(int sim) {
		return forSim(sim).getCellLocation();
	}
}
