/*
 * A row model holding a single read flag.
 */
package models;

public class ReadReceipt {

    public final boolean isRead;

    public ReadReceipt(final boolean isRead) {
        this.isRead = isRead;
    }
}
