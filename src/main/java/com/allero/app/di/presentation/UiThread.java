package com.allero.app.di.presentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A {@link Qualifier @Qualifier} annotation marking UI thread bindings.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UiThread {
}
