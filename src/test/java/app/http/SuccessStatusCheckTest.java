/*
 * Checks that SuccessStatusCheck accepts every code from 200 to 299 plus 304, and rejects 401, the
 * neighbours 199 and 300, 404 and 500.
 */
package app.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SuccessStatusCheckTest
{
	private final StatusFilter filter = new SuccessStatusCheck();

	@Test
	public void acceptsEvery2xxAndListedCodes()
	{
		// The code is the assertion message, so a failure names the rejected value.
		for( int code = 200; code < 300; code++ )
			assertTrue( String.valueOf( code ), filter.accepts( code ) );
		assertTrue( filter.accepts( 304 ) );
	}

	@Test
	public void rejectsAuthenticationFailureAndOtherCodes()
	{
		assertFalse( filter.accepts( 401 ) );
		assertFalse( filter.accepts( 199 ) );
		assertFalse( filter.accepts( 300 ) );
		assertFalse( filter.accepts( 404 ) );
		assertFalse( filter.accepts( 500 ) );
	}
}
