package com.mg.translation;

/**
 * Declares no fields or methods, so nothing here can be referenced.
 */
public class BR {
}
