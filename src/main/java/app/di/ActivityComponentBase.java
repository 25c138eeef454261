/*
 * Declares no members; it gathers the activity-level entry points and injector interfaces together
 * with the Hilt ActivityComponent and GeneratedComponent markers, so one component type exposes
 * each of them.
 */
package app.di;

import app.syrolia.ui.IntroActivityInjector;
import app.ui.ActionHost;
import app.syrolia.ui.MainActivityCallback;
import app.syrolia.ui.OnDismissListener;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements ActionHost, OnDismissListener, MainActivityCallback, IntroActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}
