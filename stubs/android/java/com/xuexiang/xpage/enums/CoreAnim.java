// Stand-in for XPage's com.xuexiang.xpage.enums.CoreAnim (com.github.xuexiangjys:XPage, not served here).
package com.xuexiang.xpage.enums;

/**
 * Page switch animations. The project only names {@link #none}.
 */
public enum CoreAnim {
    /** No animation. */
    none
}
