package app.di;

public final class ApiConfig {
    /**
     * Not final, so any code can replace this base address at run time.
     */
    public static String baseUrl = "https://exchange.example/api/";
    /**
     * The address a run starts with, and the one a failed request falls back to: the system property
     * api.baseUrl (the replacement server sets it for the run it serves), else the production server.
     */
    public static String defaultBaseUrl() {
        return System.getProperty("api.baseUrl", "https://exchange.example/api/");
    }

    static {
        baseUrl = defaultBaseUrl();
    }
    public static final ApiConfig INSTANCE = new ApiConfig();
}
