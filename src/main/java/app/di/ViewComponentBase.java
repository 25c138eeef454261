package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members; it only gathers the view-level interfaces.
 */
public abstract class ViewComponentBase implements se.b_2.b_3, GeneratedComponent {
}
