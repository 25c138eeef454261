package app.di;

public final class ApiConfig {
    /**
     * Not final, so any code can replace this base address at run time.
     */
    public static String baseUrl = "https://exchange.example/api/";
    /**
     * The address a run starts with: the system property api.baseUrl, else the production server.
     */
    public static final String DEFAULT_BASE_URL = baseUrl = System.getProperty("api.baseUrl", baseUrl);
    public static final ApiConfig INSTANCE = new ApiConfig();
}
