/*
 * Stand-in for the Umeng SDK's JUTrack: only its debug switch is used.
 */
package com.umeng.message.common.impl;

public class JUTrack {
    public static boolean DEBUG = false;
}
