package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class FeatureFlagCache {
    /** Bundle 내 모든 "flag_*" 키를 SharedPreferences에 캐시 (타입 유지) */
    public static void saveFeatureFlags(Context context, Bundle bundle) {
        if (bundle == null) return;
        
        SharedPreferences prefs = context.getSharedPreferences("hsdp_feature_cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        boolean hasChanges = false;
        
        for (String key : bundle.keySet()) {
            // "flag_"로 시작하는 키만 저장
            if (key != null && key.startsWith("flag_")) {
                // 특수 키 제외
                if ("last_sync_timestamp".equals(key)) {
                    continue;
                }
                
                Object value = bundle.get(key);
                if (value == null) continue;
                
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                    hasChanges = true;
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                    hasChanges = true;
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                    hasChanges = true;
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                    hasChanges = true;
                } else if (value instanceof String[]) {
                    // String[] → Set<String>
                    String[] strArray = (String[]) value;
                    HashSet<String> stringSet = new HashSet<>();
                    for (String str : strArray) {
                        if (str != null) stringSet.add(str);
                    }
                    editor.putStringSet(key, stringSet);
                    hasChanges = true;
                } else if (value instanceof ArrayList) {
                    // ArrayList → Set<String> (문자열 요소만)
                    List<?> list = (ArrayList<?>) value;
                    HashSet<String> stringSet = new HashSet<>();
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Object item = list.get(index);
                        if (item instanceof String) stringSet.add((String) item);
                    }
                    editor.putStringSet(key, stringSet);
                    hasChanges = true;
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                    hasChanges = true;
                }
            }
        }
        
        // 변경사항이 있을 때만 타임스탬프 업데이트
        if (hasChanges) {
            editor.putLong("last_sync_timestamp", System.currentTimeMillis());
            editor.apply();
        }
    }

    /** 동기화가 필요하면 true (기록이 없거나, 해당 플래그가 켜져 있거나, 마지막 동기화 후 4시간이 지났거나 시계가 되돌려진 경우) */
    public static boolean shouldSync(Context context, String targetSplit) {
        SharedPreferences prefs = context.getSharedPreferences("hsdp_feature_cache", Context.MODE_PRIVATE);
        
        try {
            long lastSync = prefs.getLong("last_sync_timestamp", 0);
            
            // 1. 타임스탬프 없으면 동기화 필요
            if (lastSync == 0) return true;
            
            // 2. 해당 플래그가 켜져 있으면 무조건 필요
            try {
                if (prefs.getBoolean(targetSplit, false)) {
                    return true;
                }
            } catch (ClassCastException e) {
                // 타입 불일치 시 동기화 트리거
                return true;
            }
            
            // 3. 현재 시각이 마지막 동기화보다 이전이면 동기화 필요
            long now = System.currentTimeMillis();
            if (now < lastSync) return true;

            // 4. 시간 만료 검사 (4시간)
            return now - lastSync > 14400000L;
            
        } catch (ClassCastException e) {
            // 타임스탬프가 Long이 아닌 경우 동기화 필요
            return true;
        }
    }
}
