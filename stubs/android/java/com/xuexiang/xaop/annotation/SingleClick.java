// Stand-in for XAOP's com.xuexiang.xaop.annotation.SingleClick (com.github.xuexiangjys:XAOP, not served here).
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker only: no aspect weaving in this build, so clicks are not throttled.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SingleClick {
}
