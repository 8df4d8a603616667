/*
 * Two consecutive int values, assigned once when the class first initializes.
 */
package app.res;

public final class IntegerResources {

    public static final int integerFirst;
    public static final int integerSecond;

    static {
        integerFirst = 2131034120;
        integerSecond = 2131034121;
    }
}
