/*
 * Stateless object that serves as both a tab-title strategy and a library-version extractor, with
 * an apply method and a five-argument predicate. With selector 3, apply rethrows a Throwable as a
 * SynchronizationException. Otherwise it reads every row of a Cursor and joins the first column's
 * bytes into one array. The tab strategy gives the first three tabs fixed titles, and extract
 * reports an application's target SDK level as text.
 */
package app.syrolia.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;

import app.staking.ui.StakeHistoryFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

// Shared implementation of several single-method interfaces; the selector picks the behaviour where it differs.
public final
class CursorBlobDispatcher implements TabLayoutMediator.TabConfigurationStrategy,
    LibraryVersionComponent.VersionExtractor {
  /**
   * Preset instances exist for selectors 0 through 10, and only SELECTOR_3 differs, in apply.
   */
  public static final CursorBlobDispatcher SELECTOR_0 = new CursorBlobDispatcher(0);
  public static final CursorBlobDispatcher SELECTOR_1 = new CursorBlobDispatcher(1);
  public static final CursorBlobDispatcher SELECTOR_2 = new CursorBlobDispatcher(2);
  public static final CursorBlobDispatcher SELECTOR_3 = new CursorBlobDispatcher(3);
  public static final CursorBlobDispatcher SELECTOR_4 = new CursorBlobDispatcher(4);
  public static final CursorBlobDispatcher SELECTOR_5 = new CursorBlobDispatcher(5);
  public static final CursorBlobDispatcher SELECTOR_6 = new CursorBlobDispatcher(6);
  public static final CursorBlobDispatcher SELECTOR_7 = new CursorBlobDispatcher(7);
  public static final CursorBlobDispatcher SELECTOR_8 = new CursorBlobDispatcher(8);
  public static final CursorBlobDispatcher SELECTOR_9 = new CursorBlobDispatcher(9);
  public static final CursorBlobDispatcher SELECTOR_10 = new CursorBlobDispatcher(10);
  public final int selector;

  public CursorBlobDispatcher(int selector) {
    this.selector = selector;
  }


  public Object apply(Object value) {
    switch (selector) {
    case 3: {
      Throwable throwable = (Throwable) value;
      // Throws with the Throwable as its cause, so selector 3 never returns a value.
      throw new SynchronizationException("Timed out while trying to acquire the lock.", throwable);
    }
    default: {
      Cursor cursor = (Cursor) value;
      // Concatenates the first column's blobs of all rows.
      List<byte[]> blobs = new ArrayList<>();
      int totalLength = 0;
      // First pass reads from the cursor's current position to its end, so the cursor should sit
      // before the first row. It sums the lengths to size the result, and each row's first column
      // must hold a non-null blob.
      while (cursor.moveToNext()) {
        byte[] blob = cursor.getBlob(0);
        blobs.add(blob);
        totalLength += blob.length;
      }
      // Second pass copies each blob at a running offset. For example, blobs of 3 and 5 bytes give
      // an 8-byte array with the second blob starting at index 3. An empty cursor yields a
      // zero-length array.
      byte[] allBlobs = new byte[totalLength];
      int offset = 0;
      for (int i = 0; i < blobs.size(); i++) {
        byte[] blob = blobs.get(i);
        System.arraycopy(blob, 0, allBlobs, offset, blob.length);
        offset += blob.length;
      }
      return allBlobs;
    }
    }
  }


  public boolean b(int i, int j, int k, int l, int m) {
    // True when j, k and l match one of the two triples and m matches that triple's fourth value,
    // with i == 2 skipping the m test. For example, j=77, k=76, l=76 and i=2 gives true for any m.
    return j == 67 && k == 79 && l == 77 && (m == 77 || i == 2)
        || j == 77 && k == 76 && l == 76 && (m == 84 || i == 2);
  }


  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    int initialPage = StakeHistoryFragment.INITIAL_PAGE;
    String tabTitle;
    // Positions 0, 1 and 2 get fixed titles, and any other position leaves the tab text unset.
    switch (position) {
      case 0: {
        tabTitle = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u062c\u0627\u0631\u06cc";
        break;
      }
      case 1: {
        tabTitle = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u06af\u0630\u0634\u062a\u0647";
        break;
      }
      case 2: {
        tabTitle = "\u0633\u0648\u062f\u0647\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647";
        break;
      }
      default: {
        return;
      }
    }
    tab.setText(tabTitle);
  }


  @Override
  public String extract(Object value) {
    Context applicationContext = (Context) value;
    ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
    // Gives targetSdkVersion as decimal text, so 34 becomes "34". Missing application info gives
    // an empty string.
    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
  }

}
