/*
 * String keys held in non-final static fields, so any code may reassign them.
 */
package com.jaltanix.aftercall;

public class Constants {

    public static String callTimeKey = "call_time";
    public static String bannerScreenKey = "Banner_After_Call_Screen";
    public static String darkModeKey = "dark_mode";
}
