/*
 * Callback contract that receives one request's URL, status, error, body bytes and headers.
 */
package app.analytics;

import java.util.Map;

public interface LogResultCallback
{
	void onResponse(String url, int status, Throwable err, byte[] body, Map headers);
}
