package com.evratec.mobile.configurations;

public final class R {
	private R() {}
}
