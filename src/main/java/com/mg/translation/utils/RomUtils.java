package com.mg.translation.utils;

/**
 * Rom相关工具
 */
public class RomUtils {
}
