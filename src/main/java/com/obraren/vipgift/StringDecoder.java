package com.obraren.vipgift;

/**
 * The code hides some of its strings behind this call. Nothing is decoded here: the argument is
 * returned unchanged.
 */
public class StringDecoder {
    public static String decode(String value) {
        return value;
    }
}
