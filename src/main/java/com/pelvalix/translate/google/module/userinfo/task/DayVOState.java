/*
 * Empty serializable type that declares no fields or methods of its own.
 */
package com.pelvalix.translate.google.module.userinfo.task;

import java.io.Serializable;

public class DayVOState implements Serializable {

}
