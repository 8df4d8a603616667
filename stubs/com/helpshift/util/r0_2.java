/*
 * Stand-in for com.helpshift.util.r0_2 of an outside support SDK that no registry serves.
 */
package com.helpshift.util;

public final class r0_2 {

    private r0_2() {
    }

    /** True for null or empty text. */
    public static boolean a(String text) {
        return text == null || text.isEmpty();
    }
}
