/*
 * Empty type that serves as the item type of MockVipItemAdapter.
 */
package com.pelvalix.translate.google.adapter;

public class MockVipPlan {
}
