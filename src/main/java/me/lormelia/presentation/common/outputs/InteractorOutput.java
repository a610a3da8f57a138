package me.lormelia.presentation.common.outputs;

/**
 * A generic Usecase callback interface representing the three possible events in a request
 *
 * @param <T> the type representing the result being returned when the request succeeded
 * @param <E> the type representing the error that can happen
 */
public interface InteractorOutput<T, E extends Exception> {

	/**
	 * Called when request has been successful
	 *
	 * @param result the result for the request
	 */
	void onResult(T result);

	/**
	 * Called when request is cancelled
	 */
	void onCancel();

	/**
	 * Called when request is failed
	 * @param exception with the error info
	 */
	void onError(E exception);
}
