package com.evratec.mobile.networking;

public final class R {
	private R() {}
}
