/*
 * Declares an empty class with no fields or methods.
 */
package com.mg.translation.document.base;

public class DocumentProviderType {
}
