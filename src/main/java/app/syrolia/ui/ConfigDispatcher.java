/*
 * Stateless object that serves as both a tab-title strategy and a task continuation, plus an apply
 * method, with preset instances held in static fields. Tab titles come from the order types, and
 * the continuation ignores its task. In apply, selector 1 turns a Throwable into a thrown
 * SynchronizationException. Any other selector treats the argument as a Cursor and reports whether
 * it has rows.
 */
package app.syrolia.ui;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.app.syrolia.OrderTypeHelpFragment;
import com.app.syrolia.trade.OrderType;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Map;
import java.util.regex.Pattern;

// Shared implementation of several single-method interfaces; the selector picks the behaviour where it differs.
public final
class ConfigDispatcher implements TabLayoutMediator.TabConfigurationStrategy,
    Continuation {
  /**
   * Preset instances exist for selectors 0, 1, 2, 4, 6, 7, 8 and 9. Every selector except 1
   * behaves the same in apply.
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


  public Object apply(Object value) {
    switch (selector) {
    case 1: {
      Throwable throwable = (Throwable) value;
      // The Throwable becomes the cause of the thrown exception, so this branch never returns.
      throw new SynchronizationException("Timed out while trying to open db.", throwable);
    }
    default: {
      Cursor cursor = (Cursor) value;
      // Returns a boxed Boolean that is true when the cursor holds at least one row. For example,
      // an empty result gives false.
      return cursor.getCount() > 0;
    }
    }
  }


  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    int initialIndex = OrderTypeHelpFragment.INITIAL_INDEX;
    OrderType type;
    // Positions 0 to 3 map to LIMIT, STOP_LIMIT, MARKET and OCO, so position 2 shows MARKET's
    // toString text. Any other position returns without setting text.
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
    tab.setText(type.toString());
  }


  @Override
  public Object then(Task key) {
    // Ignores the task and its result; every call yields the boxed Integer -1.
    return -1;
  }
}
