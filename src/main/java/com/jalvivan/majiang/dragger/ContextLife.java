/*
 * A javax.inject qualifier, kept at runtime, whose string value (default "Application") tells
 * apart bindings of the same type.
 */
package com.jalvivan.majiang.dragger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ContextLife {
    String value() default "Application";
}
