package com.hp.aed.util;

import com.hp.aed.ui.Globals;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

/**
 * A centralized logger. 
 */
public class RuntimeTracer {
	
	protected static OutputStream logFile = null;
		
	/**
	 * Log a message.  
	 * 
	 * Messages are added to the file only if logging was started with setLogFile. 
	 * 
	 * @param message The log message.
	 * 
	 * @see #setLogFile(OutputStream)
	 */
	public static synchronized void logMessage(String message) {
		if (logFile == null) {
			return;
		}
		
		String stamp = Globals.dateFormat.format(new Date());
		String msg = stamp + " " + Thread.currentThread().getName() + " : " + message +"\r\n"; 
		
		// Write and flush failures are swallowed, so logging never throws to callers.
		try {
			logFile.write(msg.getBytes());
		} catch (IOException e) {}
		
		try {
			// Flushed per message so each entry reaches the stream at once.
			logFile.flush();
		} catch (IOException e) {}
	}	
	
	
	/**
	 * Set the stream to write the log to. Setting the stream causes the logger to be enabled. 
	 * @param logFile The stream to log to, or null to stop logging.
	 */
	public static synchronized void setLogFile(OutputStream logFile) {
		// Goes to the outgoing stream before the swap, so the old log ends with this line.
		logMessage("Logging stopped");
		RuntimeTracer.logFile = logFile;
		// Goes to the new stream; when null is passed, nothing is written.
		logMessage("Logging started");
	}
	
	/**
	 * @return Whether tracing is enabled at the moment. 
	 */
	public static boolean isTracing() {
		return logFile != null;
	}
}
