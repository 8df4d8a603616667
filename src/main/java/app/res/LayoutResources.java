/*
 * Two consecutive int values assigned once in a static initializer.
 */
package app.res;

public final class LayoutResources {

    public static final int layoutFirst;
    public static final int layoutSecond;

    static {
        layoutFirst = 2131427369;
        layoutSecond = 2131427370;
    }
}
