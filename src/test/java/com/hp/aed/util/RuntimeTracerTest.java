/*
 * Tests the static tracer, whose state persists across tests: setLogFile with a stream turns
 * tracing on and writes a started line, and a second stream ends the old one with a stopped line.
 */
package com.hp.aed.util;

import static com.hp.aed.util.RuntimeTracer.*;
import static org.junit.Assert.*;

import java.io.*;

import org.junit.After;
import org.junit.Test;

public class RuntimeTracerTest {

	/**
	 * Switches tracing off after each test so no stream leaks into the next.
	 */
	@After
	public void stop() {
		setLogFile(null);
	}

	@Test
	public void logsStampThreadAndMessageFlushed() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		setLogFile(new BufferedOutputStream(out));
		logMessage("hi");
		assertTrue(isTracing());
		// The (?s) flag lets .* skip the started line; the buffered text reaching out proves the
		// tracer flushed.
		assertTrue(out.toString().matches("(?s).*\n\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} "
				+ Thread.currentThread().getName() + " : hi\r\n"));
	}

	@Test
	public void offWritesNothing() {
		logMessage("lost");
		assertFalse(isTracing());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		setLogFile(out);
		setLogFile(null);
		logMessage("lost");
		assertFalse(out.toString().contains("lost"));
		assertFalse(isTracing());
	}

	@Test
	public void switchMarksBothStreams() {
		ByteArrayOutputStream old = new ByteArrayOutputStream(), next = new ByteArrayOutputStream();
		setLogFile(old);
		setLogFile(next);
		assertTrue(old.toString().matches(".* : Logging started\r\n.* : Logging stopped\r\n"));
		assertTrue(next.toString().matches(".* : Logging started\r\n"));
	}

	@Test
	public void swallowsStreamFailures() {
		setLogFile(new OutputStream() {
			public void write(int b) throws IOException {
				throw new IOException();
			}
			public void flush() throws IOException {
				throw new IOException();
			}
		});
		// Passes only if setLogFile and logMessage keep the IOExceptions inside.
		logMessage("lost");
	}
}
