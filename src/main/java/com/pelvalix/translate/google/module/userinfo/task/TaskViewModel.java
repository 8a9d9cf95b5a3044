/*
 * An empty ViewModel that has no state or behavior of its own.
 */
package com.pelvalix.translate.google.module.userinfo.task;

import androidx.lifecycle.ViewModel;

public class TaskViewModel extends ViewModel {
}
