package app.di;

public final class ApiConfig {
    /**
     * The address a run starts with: the system property api.baseUrl, else the production server.
     */
    public static final String DEFAULT_BASE_URL = System.getProperty("api.baseUrl", "https://exchange.example/api/");
    /**
     * Not final, so any code can replace this base address at run time.
     */
    public static String baseUrl = DEFAULT_BASE_URL;
}
