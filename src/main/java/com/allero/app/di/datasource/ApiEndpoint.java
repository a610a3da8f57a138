package com.allero.app.di.datasource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotation for the API endpoint.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiEndpoint {}
