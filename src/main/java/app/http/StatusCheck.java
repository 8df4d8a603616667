package app.http;

import status.StatusCodes;

/**
 * The abstract method isAllowed is package-private, so only classes in this package can supply it.
 */
public abstract class StatusCheck
	implements StatusFilter
{
	/**
	 * Final, so no subclass can skip the authentication-failure rejection.
	 */
	@Override
	public final boolean accepts( final int statusCode )
	{
		// If its the response code for authentication failure, don't allow
		if( statusCode == StatusCodes.AUTHENTICATION_FAILED.intValue() )
			return false;

		// Only reached for codes other than the authentication failure, which is rejected whatever
		// isAllowed would say.
		return isAllowed( statusCode );
	}

	/**
	 * Determines if the given status code is acceptable for any further processing
	 * @param statusCode
	 * the status code to determine acceptance for
	 * @return
	 * true if the given status code is allowed, false otherwise
	 */
	abstract boolean isAllowed( int statusCode );
}
