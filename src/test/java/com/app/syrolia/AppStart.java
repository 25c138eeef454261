package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import app.di.ApiConfig;
import com.app.syrolia.databinding.ActivityMainBinding;
import com.app.syrolia.fingerprint.FingerprintActivity;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/**
 * The README's start command: the replacement server, then the real Application and launcher under
 * Robolectric, through the gate to MainActivity and each of its five tabs. Each screen it opens is
 * saved as target/screens/NN-name.png, with its view tree beside it as text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File dir = new File("target/screens");
    private int shot;

    @Test
    public void start() throws IOException {
        dir.mkdirs();
        StubServer server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        try {
            FingerprintActivity gate = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
            save(gate, "gate");
            Intent next = shadowOf(gate).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            ActivityMainBinding binding = main.getBinding();
            int[] tabs = {R.id.home_navigation, R.id.live_navigation, R.id.trade_navigation, R.id.exchange_navigation, R.id.wallet_navigation};
            for (int tab : tabs) {
                binding.bottomNavigationView.setSelectedItemId(tab);
                ShadowLooper.idleMainLooper();
                save(main, main.getResources().getResourceEntryName(tab));
            }
        } finally {
            server.stop();
        }
    }

    private void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 2340;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        String base = String.format("%02d-%s", ++shot, name);
        File png = new File(dir, base + ".png");
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File tree = new File(dir, base + ".txt");
        try (PrintWriter out = new PrintWriter(tree, "UTF-8")) {
            dump(root, "", out);
        }
        System.out.println("AppStart: " + activity.getClass().getSimpleName() + " -> " + png.getAbsolutePath() + " (view tree " + tree.getName() + ")");
    }

    private static void dump(View v, String indent, PrintWriter out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? safeName(v) : "";
        CharSequence text = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : null;
        out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text != null && text.length() > 0 ? " \"" + text + "\"" : ""));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", out);
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
