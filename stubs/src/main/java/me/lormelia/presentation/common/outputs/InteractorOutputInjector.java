/*
 * Small working replacement for the outside presentation library's InteractorOutputInjector
 * (its own source is not available). It finds the committed X_OutputInjector generated for the
 * presenter's class (or the nearest superclass that has one) and runs its injectOutputs.
 */
package me.lormelia.presentation.common.outputs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InteractorOutputInjector {

  private InteractorOutputInjector() {
  }

  public static void inject(Object presenter) {
    for (Class<?> c = presenter.getClass(); c != null; c = c.getSuperclass()) {
      Class<?> injector;
      try {
        injector = Class.forName(c.getName() + "_OutputInjector", true, c.getClassLoader());
      } catch (ClassNotFoundException e) {
        continue;
      }
      try {
        Method method = injector.getMethod("injectOutputs", c);
        method.invoke(null, presenter);
        return;
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
        if (cause instanceof Error) throw (Error) cause;
        throw new RuntimeException(cause);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unusable " + injector.getName(), e);
      }
    }
    throw new IllegalArgumentException(
        "No _OutputInjector for " + presenter.getClass().getName());
  }
}
