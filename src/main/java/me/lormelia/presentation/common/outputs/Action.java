package me.lormelia.presentation.common.outputs;

/**
 * A generic Action listener representing just an action listener method
 */
public interface Action<T> {
  /**
   * Called with the value describing the action taken.
   */
  void onAction(T action);
}
