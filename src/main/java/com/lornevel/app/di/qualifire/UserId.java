/*
 * Runtime-retained javax.inject qualifier that tells the injector apart two bindings of the same
 * type.
 */
package com.lornevel.app.di.qualifire;

import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserId {
}
