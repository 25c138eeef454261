/*
 * BaseAuthCodeFragment casts its component to this type and calls inject() once.
 */
package app.auth.fragments;

public interface AuthCodeEntryPoint {
  public abstract void inject();
}
