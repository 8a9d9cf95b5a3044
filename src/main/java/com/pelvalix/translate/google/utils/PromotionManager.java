package com.pelvalix.translate.google.utils;

/**
 * 促销管理器
 * */
public class PromotionManager {

}
