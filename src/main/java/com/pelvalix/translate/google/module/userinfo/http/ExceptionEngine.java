/*
 * Declares an empty class with no fields or methods.
 */
package com.pelvalix.translate.google.module.userinfo.http;

public class ExceptionEngine {}
