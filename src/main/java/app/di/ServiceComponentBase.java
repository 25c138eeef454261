package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members; it only gathers the service-level interfaces.
 */
public abstract class ServiceComponentBase implements qe.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
