/*
 * Groups LiveData Observer types: a generic wrapper, an Object-typed observer and an empty holder
 * for per-observer information.
 */
package com.pelvalix.translate.google.utils;

import androidx.lifecycle.Observer;

/**
 * LiveData观察者管理工具类
 *
 */
public class LiveDataObserverManager {
  /**
   * 安全观察者包装类
   *
   * @param <T> LiveData值类型
   */
  public static class SafeObserverWrapper<T> implements Observer<T> {
    @Override
    public final void onChanged(T value) {
      throw null;
    }
  }

  /**
   * 被管理的观察者信息类
   *
   * @param <T> LiveData值类型
   */
  public static class ObserverInfo<T> {
  }

    /**
     * Package-private, unlike the other nested types, so only code in this package can create it.
     */
    static class ValueObserver implements Observer<Object> {
        @Override
        public final void onChanged(Object value) {
            throw null;
        }
    }
}
