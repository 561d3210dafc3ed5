// Stand-in for XPage's com.xuexiang.xpage.annotation.Page (com.github.xuexiangjys:XPage, not served here).
package com.xuexiang.xpage.annotation;

import com.xuexiang.xpage.enums.CoreAnim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a page class. Read at run time by the app's BaseFragment / BaseActivity:
 * the page name is {@link #name()} when given, else the class's simple name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Page {

    /** Page name; "" means the class's simple name. */
    String name() default "";

    /** Page switch animation; this build does not animate page switches. */
    CoreAnim anim() default CoreAnim.none;
}
