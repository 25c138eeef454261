package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members; it only gathers the fragment-level interfaces.
 */
public abstract class FragmentComponentBase implements ExchangeConfirmAction, dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {
}
