/*
 * Declares one method that receives a MainActivity so its dependencies can be injected.
 */
package ar.com.alvelor.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
