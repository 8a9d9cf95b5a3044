package com.pelvalix.translate.google;

import androidx.databinding.BindingBuildInfo;

/**
 * Triggers the data binding annotation processor for this module.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
