package me.lormelia.presentation.common.outputs.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A qualifier annotation indicating the semantic representation for the method out of a more than
 * 1 callback method with the same signature
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface OnResult {
}
