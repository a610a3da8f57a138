/*
 * Runtime-retained qualifier that gives marked bindings their own key, separate from unqualified
 * ones.
 */
package com.allero.app.di.datasource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RetrofitLog {
}
