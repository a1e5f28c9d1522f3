/*
 * Maps the single menu resource name to its ID, with type byte 0x0c.
 */
package com.galsarel;

public final class R$menu {
    public static final int main=0x7f0c0000;
}
