/*
 * Fixed server roots, each ending in a slash for appended paths, plus the product id and the
 * default pversion.
 */
package unnamed;

public class AppConstants {
    public static final String BASE_URL = "https://api.server.example/";
    public static final String ENV_BASE_URL = "https://www.shop.example/";
    public static final String PRODUCT_ID = "10001";
    public static final int DEFAULT_PVERSION = 1;
}
