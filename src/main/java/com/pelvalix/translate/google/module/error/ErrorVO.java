/*
 * Serializable value type with no fields or methods.
 */
package com.pelvalix.translate.google.module.error;

import java.io.Serializable;

public class ErrorVO implements Serializable {

}
