/*
 * Resolves a CongratulationMessage into a String.
 */
package com.allero.model.innings;

public interface CongratulationMessageRetriever {

  String retrieve(CongratulationMessage message);
}
