/*
 * Shared status-code constants: 401 for authentication failure, and an unmodifiable set of codes
 * outside 2xx that still count as success.
 */
package status;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * HTTP status codes that the status filters single out.
 */
public final class StatusCodes
{
	public static final Integer AUTHENTICATION_FAILED = Integer.valueOf( 401 );

	/**
	 * Codes outside 2xx that still count as success, such as 304 Not Modified.
	 */
	public static final Set<Integer> EXTRA_SUCCESS_CODES = Collections.unmodifiableSet( new HashSet<Integer>( Arrays.asList( 304 ) ) );

	/**
	 * Holds constants only, so it is never instantiated.
	 */
	private StatusCodes()
	{
	}
}
