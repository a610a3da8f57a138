/*
 * Runtime-kept qualifier marking an injected Context as the application's one.
 */
package com.allero.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME) @Qualifier public @interface ApplicationContext {
}
