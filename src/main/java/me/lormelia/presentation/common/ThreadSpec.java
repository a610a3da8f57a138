package me.lormelia.presentation.common;

/**
 * Callers should not assume the runnable has run when this returns.
 */
public interface ThreadSpec {
  /**
   * Posts a runnable on another thread
   *
   * @param runnable to post
   */
  void execute(Runnable runnable);
}
