/*
 * Serializable message identified by an int id and InningKind; NO_MESSAGE_ID is -1.
 */
package com.allero.model.innings;

import java.io.Serializable;

public interface CongratulationMessage extends Serializable {

  int NO_MESSAGE_ID = -1;

  InningKind getInningKind();
  int getId();
}
