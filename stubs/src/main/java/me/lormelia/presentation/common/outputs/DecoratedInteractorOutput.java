/*
 * Small working replacement for the outside presentation library's DecoratedInteractorOutput
 * (its own source is not available). It holds one Action per event, as the committed
 * X_OutputInjector classes build them, and calls it on the thread that reports the event.
 */
package me.lormelia.presentation.common.outputs;

public class DecoratedInteractorOutput<T, E extends Exception> implements InteractorOutput<T, E> {

  private final Action<T> resultAction;
  private final Action<E> errorAction;
  private final Action<Void> cancelAction;

  private DecoratedInteractorOutput(Action<T> resultAction, Action<E> errorAction,
      Action<Void> cancelAction) {
    this.resultAction = resultAction;
    this.errorAction = errorAction;
    this.cancelAction = cancelAction;
  }

  // An event with no Action (the injectors pass onCancel(null)) is dropped.
  @Override public void onResult(T result) {
    if (resultAction != null) resultAction.onAction(result);
  }

  @Override public void onCancel() {
    if (cancelAction != null) cancelAction.onAction(null);
  }

  @Override public void onError(E exception) {
    if (errorAction != null) errorAction.onAction(exception);
  }

  /**
   * onResult and onError take their type from the Action given, so new Builder<>() chains
   * infer the output's types from the Actions.
   */
  public static class Builder<T, E extends Exception> {
    private Action<?> resultAction;
    private Action<?> errorAction;
    private Action<Void> cancelAction;

    @SuppressWarnings("unchecked")
    public <R> Builder<R, E> onResult(Action<R> action) {
      resultAction = action;
      return (Builder<R, E>) this;
    }

    @SuppressWarnings("unchecked")
    public <F extends Exception> Builder<T, F> onError(Action<F> action) {
      errorAction = action;
      return (Builder<T, F>) this;
    }

    public Builder<T, E> onCancel(Action<Void> action) {
      cancelAction = action;
      return this;
    }

    @SuppressWarnings("unchecked")
    public DecoratedInteractorOutput<T, E> build() {
      return new DecoratedInteractorOutput<T, E>((Action<T>) resultAction,
          (Action<E>) errorAction, cancelAction);
    }
  }
}
