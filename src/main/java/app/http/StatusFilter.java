/*
 * Declares one yes-or-no test deciding whether a numeric status code is accepted.
 */
package app.http;

public interface StatusFilter
{
	public abstract boolean accepts( int statusCode );
}
