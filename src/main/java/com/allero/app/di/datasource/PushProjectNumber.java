package com.allero.app.di.datasource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * This binding annotation is used to mark push project number injections
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PushProjectNumber {
}
