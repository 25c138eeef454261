package app.di;

import app.main.ActivityCallback;
import app.ui.ActionHost;
import app.syrolia.ui.MainActivityCallback;
import app.syrolia.ui.OnDismissListener;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members of its own; it only gathers the activity-level interfaces under the
 * GeneratedComponent marker.
 */
public abstract class ActivityComponentBase implements ActionHost, OnDismissListener, MainActivityCallback, ActivityCallback, se.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent {
}
