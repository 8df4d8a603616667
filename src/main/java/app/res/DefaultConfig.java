/*
 * Holds one shared Config, a ConfigImpl built once at class initialization.
 */
package app.res;

import app.config.Config;
import app.config.ConfigImpl;

public final class DefaultConfig {

    public static final Config instance;

    static {
        instance = new ConfigImpl();
    }
}
