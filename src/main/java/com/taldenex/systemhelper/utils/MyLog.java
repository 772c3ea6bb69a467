package com.taldenex.systemhelper.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class MyLog {

	// The log file in the app's files directory that file() appends to
	public static final String LOG_FILE = "systemhelper.log";

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void file(Context ctx, String msg) {
		try {
			FileWriter writer = new FileWriter(new File(ctx.getFilesDir(), LOG_FILE), true);
			try {
				writer.write(msg + "\n");
			} finally {
				writer.close();
			}
		} catch (IOException e) {
			Log.e("MyLog", "write the log file error" + e.toString());
		}
	}
}
