package com.evratec.mobile.analytics;

public final class R {
	private R() {}
}
