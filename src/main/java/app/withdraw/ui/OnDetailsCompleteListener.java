/*
 * Component contract whose onComplete HiltFragmentBase calls once to inject its fragment.
 */
package app.withdraw.ui;

public interface OnDetailsCompleteListener {

    void onComplete();
}
