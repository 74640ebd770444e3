/*
 * Holds a session identity fixed at creation: a random UUID string and the creation time in epoch
 * milliseconds as a decimal string.
 */
package com.evratec.mobile.analytics.models;

import java.io.Serializable;
import java.util.UUID;

public class SharedSessionModel implements Serializable
{
	/**
	 * Each new instance gets a fresh ID and timestamp, while deserialization restores the stored
	 * values.
	 */
	private String session_id = UUID.randomUUID().toString();
	private String start_timestamp = System.currentTimeMillis() + "";
	
	public SharedSessionModel()
	{
		
	}
	
	public String getSession_id()
	{
		return session_id;
	}

	public String getStart_timestamp()
	{
		return start_timestamp;
	}
}
