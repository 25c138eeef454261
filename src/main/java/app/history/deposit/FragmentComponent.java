package app.history.deposit;

/**
 * Injector the Hilt base casts its generated component to; injectFragment runs once, on the first attach.
 */
public interface FragmentComponent {
    void injectFragment();
}
