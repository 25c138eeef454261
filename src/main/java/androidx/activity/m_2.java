/*
 * Extends z_2 with access to an OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.lifecycle.z_2;

public interface m_2 extends z_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
