package app.http;

import status.StatusCodes;

/**
 * The authentication-failure code is still rejected by StatusCheck, even if it falls in 2xx or is
 * listed.
 */
public class SuccessStatusCheck
	extends StatusCheck
{
	@Override
	boolean isAllowed( final int statusCode )
	{
		// 2xx codes are always accepted, others only if listed
		if( statusCode >= 200 && statusCode < 300 )
			return true;

		// Reached only for codes below 200 or from 300 up; for example, 204 returns true above,
		// and 304 passes only if listed.
		return StatusCodes.EXTRA_SUCCESS_CODES.contains( statusCode );
	}
}
