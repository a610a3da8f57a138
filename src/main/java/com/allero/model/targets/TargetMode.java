/*
 * Enum whose two constants, CREATION and EDITION, tell creating a target apart from editing one.
 */
package com.allero.model.targets;

public enum TargetMode {

    CREATION,

    EDITION

}
