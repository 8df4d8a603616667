package app.config;

/**
 * The app's configuration, as DefaultConfig holds it.
 */
public interface Config {
}
