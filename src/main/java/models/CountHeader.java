/*
 * A header row model that carries only a count.
 */
package models;

public class CountHeader {

    public final int count;

    public CountHeader(final int count) {
        this.count = count;
    }
}
