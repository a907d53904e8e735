/*
 * Declares one method that receives an AboutFragment so its dependencies can be injected.
 */
package ar.com.alvelor.ui.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
