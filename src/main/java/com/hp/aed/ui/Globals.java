package com.hp.aed.ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Values shared across the program.
 */
public class Globals {

	/**
	 * Format of the time stamps in the log, down to milliseconds.
	 */
	public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
}
