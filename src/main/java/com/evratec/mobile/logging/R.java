package com.evratec.mobile.logging;

public final class R {
	private R() {}
}
