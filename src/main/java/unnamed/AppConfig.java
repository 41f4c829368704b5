package unnamed;

/**
 * The app's configuration, held by AppSettings.
 */
public class AppConfig {
}
