// Stand-in for XAOP's com.xuexiang.xaop.annotation.IOThread (com.github.xuexiangjys:XAOP, not served here).
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker only: no aspect weaving in this build, so the method runs on the caller's thread.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface IOThread {
}
