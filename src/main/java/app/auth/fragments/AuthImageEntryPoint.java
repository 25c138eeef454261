/*
 * BaseAuthImageFragment casts its component to this type and calls this method once.
 */
package app.auth.fragments;

public interface AuthImageEntryPoint {
  public abstract void injectAuthImageFragment();
}
