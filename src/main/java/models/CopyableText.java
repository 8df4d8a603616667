/*
 * A copyable row's text together with its isFirst flag.
 */
package models;

public class CopyableText {

    public final String text;
    public final boolean isFirst;

    public CopyableText(final String text, final boolean isFirst) {
        this.text = text;
        this.isFirst = isFirst;
    }
}
