/*
 * Declares one no-argument inject() method for a component type to implement.
 */
package app.auth.fragments;

public interface AuthBottomSheetEntryPoint {
  public abstract void inject();
}
