/*
 * Describes a request by its body, URL, integer method code, timeout, and headers computed from a
 * given body.
 */
package app.http;

import timing.Timeout;

import java.util.Map;

public interface HttpRequest
{
	public abstract payload.RequestBody getBody();
	public abstract Map<String, String> getHeaders( payload.RequestBody instance );
	public abstract int getMethod();
	public abstract Timeout getTimeout();
	public abstract String getUrl();
}
