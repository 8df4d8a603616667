/*
 * An empty implementation of Config that adds no state or behaviour.
 */
package app.config;

public class ConfigImpl implements Config {
}
