/*
 * A javax.inject scope annotation, kept at runtime, with no members.
 */
package com.jalvivan.majiang.dragger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
