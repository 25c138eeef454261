/*
 * Draws one or more window root views into a single 1080x2340 ARGB bitmap, root after root, and
 * writes it as a PNG beside a text dump of each visible view's class, id name, size and text. The
 * three public overloads only choose the roots (the activity's decor, a dialog's decor, or the
 * activity followed by dialogs) and all go through the private save(name, roots). A name used
 * again overwrites both files.
 */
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
    /**
     * A relative path, so the files land under the test process's working directory.
     */
    private static final File DIR = new File("target/screens");

    private Screens() { }

    public static File save(Activity activity, String name) throws IOException {
        return save(name, activity.getWindow().getDecorView());
    }

    /** A dialog's own window (a sheet or a dialog fragment), which the activity's window does not draw. */
    public static File save(android.app.Dialog dialog, String name) throws IOException {
        return save(name, dialog.getWindow().getDecorView());
    }

    /** The activity with the windows of the given dialogs (sheets, pickers) drawn over it, in that order. */
    public static File save(Activity activity, String name, android.app.Dialog... dialogs) throws IOException {
        // Slot 0 holds the activity, so every dialog is drawn over it in the order given.
        View[] roots = new View[dialogs.length + 1];
        roots[0] = activity.getWindow().getDecorView();
        for (int i = 0; i < dialogs.length; i++) roots[i + 1] = dialogs[i].getWindow().getDecorView();
        return save(name, roots);
    }

    private static File save(String name, View... roots) throws IOException {
        // An existing directory is fine; mkdirs just returns false.
        DIR.mkdirs();
        int w = 1080, h = 2340;
        File png = new File(DIR, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            // Each root is measured and laid out at exactly the bitmap size, whatever its earlier
            // layout, so dialogs fill the whole canvas as well.
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            root.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File tree = new File(DIR, name + ".txt");
        try (PrintWriter out = new PrintWriter(tree, "UTF-8")) {
            // The tree follows the same root order as the drawing.
            for (View root : roots) dump(root, "", out);
        }
        return png;
    }

    private static void dump(View v, String indent, PrintWriter out) {
        // A view that is invisible or gone is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only positive ids are looked up; View.NO_ID is -1.
        String id = v.getId() > 0 ? safeName(v) : "";
        CharSequence text = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : null;
        // A visible TextView with id txtTitle, laid out 1080 by 120 and showing Hi, prints as:
        // TextView #txtTitle 1080x120 "Hi".
        out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + " " + v.getWidth() + "x" + v.getHeight()
                + (text != null && text.length() > 0 ? " \"" + text + "\"" : ""));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", out);
        }
    }

    private static String safeName(View v) {
        try {
            // An id with no resource entry, such as one made at runtime, throws
            // Resources.NotFoundException, a RuntimeException; the empty name then leaves out the
            // # part.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
