/*
 * Small working replacement for the outside presentation library's ViewInjector (its own source
 * is not available). It wraps the view in the committed DecoratedXView generated for the view
 * interface X that the presenter is typed with (Presenter<X>), so every view call goes through
 * the given ThreadSpec.
 */
package me.lormelia.presentation.common.views;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.lormelia.presentation.common.ThreadSpec;

public final class ViewInjector {

  private ViewInjector() {
  }

  public static <V> V inject(V view, Object presenter, ThreadSpec threadSpec) {
    for (Class<?> c = presenter.getClass(); c != null; c = c.getSuperclass()) {
      Type type = c.getGenericSuperclass();
      if (!(type instanceof ParameterizedType)) continue;
      for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
        if (!(argument instanceof Class) || !((Class<?>) argument).isInterface()) continue;
        Class<?> viewType = (Class<?>) argument;
        Class<?> decorated;
        try {
          decorated = Class.forName(decoratedName(viewType), true, viewType.getClassLoader());
        } catch (ClassNotFoundException e) {
          continue;
        }
        try {
          @SuppressWarnings("unchecked")
          V wrapped = (V) decorated.getConstructor(viewType, ThreadSpec.class)
              .newInstance(view, threadSpec);
          return wrapped;
        } catch (InvocationTargetException e) {
          throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException("Unusable " + decorated.getName(), e);
        }
      }
    }
    throw new IllegalArgumentException(
        "No Decorated view for the view type of " + presenter.getClass().getName());
  }

  private static String decoratedName(Class<?> viewType) {
    String name = viewType.getName();
    int dot = name.lastIndexOf('.');
    return name.substring(0, dot + 1) + "Decorated" + viewType.getSimpleName();
  }
}
