package app.syrolia.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;

import app.staking.ui.StakeHistoryFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

// Shared implementation of several single-method interfaces; the selector picks the behaviour where it differs.
public final
class CursorBlobDispatcher implements pb.g_2.a_2, TabLayoutMediator.TabConfigurationStrategy, k7.q_2.a_2, l9.e_2,
    m8.g_2.a_2, u7.l_2, g8.o_2.f_2, cd.f_2.a_2 {
  /**
   * Selector 3 changes apply() and selector 5 changes a(); every other selector uses the default
   * branch.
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


  @Override
  public Object apply(Object value) {
    switch (selector) {
    case 3: {
      Throwable throwable = (Throwable) value;
      z6.b_2 logger = k7.q_2.i;
      // Rethrows the failure as a lock timeout, keeping the cause.
      throw new l7.a_2("Timed out while trying to acquire the lock.", throwable);
    }
    default: {
      Cursor cursor = (Cursor) value;
      z6.b_2 logger = k7.q_2.i;
      // Concatenates the first column's blobs of all rows.
      List<byte[]> blobs = new ArrayList<>();
      int totalLength = 0;
      // The first pass collects the rows and their total length, so the result array is allocated
      // once at the exact size.
      while (cursor.moveToNext()) {
        byte[] blob = cursor.getBlob(0);
        blobs.add(blob);
        totalLength += blob.length;
      }
      // An empty cursor gives a zero-length array. For example, rows of 3 and 5 bytes give 8
      // bytes, and the second row is copied at offset 3.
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


  @Override
  public void a(Object value) {
    switch (selector) {
    // Selector 5 calls b() on the listener; every other selector calls f().
    case 5: {
      t7.g_2.a_2 listener = (t7.g_2.a_2) value;
      listener.b();
      break;
    }
    default: {
      t7.g_2.a_2 extraInput = (t7.g_2.a_2) value;
      extraInput.f();
    }
    }
  }


  @Override
  public boolean b(int i, int j, int k, int l, int m) {
    CursorBlobDispatcher predicate = a8.d_2.u;
    // Matches two fixed triples in j, k and l; the last value m must also match unless i is 2.
    return j == 67 && k == 79 && l == 77 && (m == 77 || i == 2)
        || j == 77 && k == 76 && l == 76 && (m == 84 || i == 2);
  }


  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    int initialPage = StakeHistoryFragment.INITIAL_PAGE;
    String tabTitle;
    // There are only three tabs; positions above 2 are left without a title.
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
    tab.a(tabTitle);
  }


  @Override
  public String d(Object value) {
    Context applicationContext = (Context) value;
    ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
    // Returns the target SDK as a decimal string, or an empty string when there is no application
    // info.
    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
  }


  @Override
  public int f(Object value) {
    g8.j_2 codecInfo = (g8.j_2) value;
    Pattern pattern = g8.o_2.a;
    String codecName = codecInfo.a;
    // Either prefix ranks 1; the one raw audio decoder name ranks -1 only while l9.b0_2.a is below
    // 26; all others rank 0.
    boolean preferSoftware = codecName.startsWith("OMX.google")
                             || codecName.startsWith("c2.android");
    return preferSoftware ? 1 : l9.b0_2.a < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
  }


  @Override
  public u7.h_2[] h(Uri uri, Map responseHeaders) {
    int factoryConstant = u7.k_2.a;
    return createExtractors();
  }

  public u7.h_2[] createExtractors() {
    // Always returns one extractor, whatever the selector is.
    return new u7.h_2[] {
        new e8.c0_2(1, new l9.y(0L), new e8.g_2())
    };
  }
}
