package app.di;

import ma.mb_2;
import qa.k1_2;
import qa.l1_2;
import qa.m1_2;

public final class ApiConfig implements k1_2 {
    /**
     * Not final, so any code can replace this base address at run time.
     */
    public static String baseUrl = "https://exchange.example/api/";
    public static final ApiConfig INSTANCE = new ApiConfig();

    @Override
    public Object a() {
        // Reading the field makes sure its class is initialized first.
        l1_2 value = m1_2.b;
        // The field read above only forces class loading; its value is discarded.
        return mb_2.e.a().k();
    }
}
