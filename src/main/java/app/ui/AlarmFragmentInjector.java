package app.ui;

/**
 * Injector the Hilt base casts its generated component to; injectAlarmFragment runs once, on the first attach.
 */
public interface AlarmFragmentInjector {
    void injectAlarmFragment();
}
