/*
 * Unchecked exception whose single constructor always sets one fixed message.
 */
package app.crash;

public class MinidumpReadException extends RuntimeException {

	public MinidumpReadException() {
		super("Native exception read from a minidump file");
	}
}
