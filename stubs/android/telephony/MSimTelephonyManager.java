/*
 * Stand-in for Qualcomm's multi-SIM telephony manager, which only the vendors' builds of Android
 * carry. Each slot hands on to the platform's TelephonyManager for that subscription, the IMEI and
 * the phone count to the platform's slot-indexed calls.
 */
package android.telephony;

import android.app.ActivityThread;
import android.content.Context;

public class MSimTelephonyManager {
	private final TelephonyManager mTelephonyManager;

	private MSimTelephonyManager(Context context) {
		mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static MSimTelephonyManager getDefault() {
		return from(ActivityThread.currentApplication());
	}

	public static MSimTelephonyManager from(Context context) {
		return new MSimTelephonyManager(context);
	}

	private TelephonyManager forSlot(int slot) {
		return mTelephonyManager.createForSubscriptionId(slot);
	}

	public int getPhoneCount() {
		return mTelephonyManager.getPhoneCount();
	}

	public String getDeviceId(int slot) {
		return mTelephonyManager.getDeviceId(slot);
	}

	public String getSubscriberId(int slot) {
		return forSlot(slot).getSubscriberId();
	}

	public String getSimSerialNumber(int slot) {
		return forSlot(slot).getSimSerialNumber();
	}

	public String getLine1Number(int slot) {
		return forSlot(slot).getLine1Number();
	}

	public String getSimOperator(int slot) {
		return forSlot(slot).getSimOperator();
	}

	public String getNetworkOperator(int slot) {
		return forSlot(slot).getNetworkOperator();
	}

	public int getNetworkType(int slot) {
		return forSlot(slot).getNetworkType();
	}

	public int getVoiceNetworkType(int slot) {
		return forSlot(slot).getVoiceNetworkType();
	}

	public String getNetworkTypeName(int slot) {
		return forSlot(slot).getNetworkTypeName();
	}

	public CellLocation getCellLocation(int slot) {
		return forSlot(slot).getCellLocation();
	}
}
