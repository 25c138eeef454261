package app.syrolia.ui;

import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.app.syrolia.OrderTypeHelpFragment;
import com.app.syrolia.trade.OrderType;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Map;
import java.util.regex.Pattern;

// Shared implementation of several single-method interfaces; the selector picks the behaviour where it differs.
public final
class ConfigDispatcher implements TabLayoutMediator.TabConfigurationStrategy, k7.q_2.a_2, l9.e_2, u7.l_2,
    g8.o_2.f_2, cd.f_2.a_2, ua.a_2 {
  /**
   * Selector 1 changes apply(), selectors 4 and 5 change createExtractors(), and every other value
   * takes the default branches.
   */
  public static final ConfigDispatcher SELECTOR_0 = new ConfigDispatcher(0);
  public static final ConfigDispatcher SELECTOR_1 = new ConfigDispatcher(1);
  public static final ConfigDispatcher SELECTOR_2 = new ConfigDispatcher(2);
  public static final ConfigDispatcher SELECTOR_4 = new ConfigDispatcher(4);
  public static final ConfigDispatcher SELECTOR_6 = new ConfigDispatcher(6);
  public static final ConfigDispatcher SELECTOR_7 = new ConfigDispatcher(7);
  public static final ConfigDispatcher SELECTOR_8 = new ConfigDispatcher(8);
  public static final ConfigDispatcher SELECTOR_9 = new ConfigDispatcher(9);
  public final int selector;

  public ConfigDispatcher(int selector) {
    this.selector = selector;
  }


  @Override
  public Object apply(Object value) {
    switch (selector) {
    // Rethrows the failure as a timeout while opening the database, keeping the cause.
    case 1: {
      Throwable throwable = (Throwable) value;
      z6.b_2 logger = k7.q_2.i;
      throw new l7.a_2("Timed out while trying to open db.", throwable);
    }
    default: {
      Cursor cursor = (Cursor) value;
      z6.b_2 logger = k7.q_2.i;
      // True only if the query returned at least one row; an empty cursor gives false.
      return cursor.getCount() > 0;
    }
    }
  }


  @Override
  public void a(Object value) {
    t7.g_2.a_2 extraInput = (t7.g_2.a_2) value;
    extraInput.a();
  }


  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    int initialIndex = OrderTypeHelpFragment.INITIAL_INDEX;
    OrderType type;
    // Positions 0 to 3 follow the tab order; any other position leaves the tab without a title.
    switch (position) {
      case 0: {
        type = OrderType.LIMIT;
        break;
      }
      case 1: {
        type = OrderType.STOP_LIMIT;
        break;
      }
      case 2: {
        type = OrderType.MARKET;
        break;
      }
      case 3: {
        type = OrderType.OCO;
        break;
      }
      default: {
        return;
      }
    }
    tab.a(type.toString());
  }


  @Override
  public String d(Object value) {
    Context applicationContext = (Context) value;
    return FirebaseCommonRegistrar.a(applicationContext);
  }


  @Override
  public int f(Object value) {
    g8.j_2 codecInfo = (g8.j_2) value;
    Pattern pattern = g8.o_2.a;
    String codecName = codecInfo.a;
    // Codecs whose names start with "OMX.google" rank 1, and all others rank 0.
    boolean preferSoftware = codecName.startsWith("OMX.google");
    return preferSoftware ? 1 : 0;
  }


  @Override
  public u7.h_2[] h(Uri uri, Map responseHeaders) {
    int factoryConstant = u7.k_2.a;
    return createExtractors();
  }

  public u7.h_2[] createExtractors() {
    // Builds a new one-element array on every call, so callers never share extractor instances.
    switch (selector) {
    case 4: {
      return new u7.h_2[] {new w7.b_2()};
    }
    case 5: {
      return new u7.h_2[] {new z7.d_2(0)};
    }
    default: {
      return new u7.h_2[] {new e8.a_2()};
    }
    }
  }


  @Override
  public Object i(Task key) {
    Object extraInput = ad.m_2.b;
    return -1;
  }
}
