/*
 * Theme attribute ids, not colours: each must be resolved against the current theme, as setBubble
 * does with its colorAttribute.
 */
package resources;

import res.R;

/**
 * Theme attributes of the message list's colours.
 */
public final class ResourceColors {
    public static final int bubbleTint = R.attr.bubbleTint;
    public static final int sentColor = R.attr.sentColor;
    public static final int errorColor = R.attr.errorColor;
    public static final int attachmentTint = R.attr.attachmentTint;
}
