package com.app.syrolia;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

/** Saves what an activity shows as target/screens/NAME.png, with its view tree as NAME.txt (the test class needs native graphics). */
public final class Screens {
    private static final File DIR = new File("target/screens");

    private Screens() { }

    public static File save(Activity activity, String name) throws IOException {
        return save(activity.getWindow().getDecorView(), name);
    }

    /** A dialog's own window (a sheet or a dialog fragment), which the activity's window does not draw. */
    public static File save(android.app.Dialog dialog, String name) throws IOException {
        return save(dialog.getWindow().getDecorView(), name);
    }

    private static File save(View root, String name) throws IOException {
        DIR.mkdirs();
        int w = 1080, h = 2340;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        File png = new File(DIR, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File tree = new File(DIR, name + ".txt");
        try (PrintWriter out = new PrintWriter(tree, "UTF-8")) {
            dump(root, "", out);
        }
        return png;
    }

    private static void dump(View v, String indent, PrintWriter out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? safeName(v) : "";
        CharSequence text = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : null;
        out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + " " + v.getWidth() + "x" + v.getHeight()
                + (text != null && text.length() > 0 ? " \"" + text + "\"" : ""));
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
