/*
 * Keeps a fixed, ordered catalog of AI engines and stores the chosen engine id in MMKV, with id 5
 * as the default for missing or unknown ids. Static lookups by id or list position fall back to
 * the first catalog entry, which is id 1 rather than the default. getDisplayNames returns one
 * label per engine in catalog order, so a picker position maps straight back to getByIndex. The
 * singleton keeps the application context, which MMKV access and string resources both need.
 */
package com.mg.translation.story;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;

import java.util.ArrayList;

/**
 * AI 引擎管理器
 * 
 * 管理多个 AI 引擎的选择、配置和持久化
 * 支持 Qwen VL 和 GLM-4V 模型
 */
public class AiEngineManager {
    
    public static class AiEngineInfo {
        public final int engineId;
        public final int nameResId;
        /**
         * Display text orders these as precise, slow, fast; a value of 0 adds no tag text.
         */
        public final int tagFlags; // bit 0: slow, bit 1: fast, bit 2: precise
        public final boolean recommended;
        
        public AiEngineInfo(int engineId, int nameResId, int tagFlags, boolean recommended) {
            this.engineId = engineId;
            this.nameResId = nameResId;
            this.recommended = recommended;
            this.tagFlags = tagFlags;
        }
    }
    
    /**
     * Filled only by the static block below, so list position is both display order and the index
     * getByIndex expects.
     */
    public static final ArrayList<AiEngineInfo> engines = new ArrayList<>();
    
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built object.
     */
    public static volatile AiEngineManager instance;
    public final Context context;
    
    // Engines in display order; engine id 5 is the default
    static {
        engines.add(new AiEngineInfo(1, R.string.ai_engine_qwen_vl_plus, 0, false));
        engines.add(new AiEngineInfo(5, R.string.ai_engine_qwen3_vl_flash, 2, true));
        // Flags 5 set bits 0 and 2, which getDisplayNames renders as the precise tag, then the
        // slow tag.
        engines.add(new AiEngineInfo(6, R.string.ai_engine_zhipu_glm46v, 5, false));
        engines.add(new AiEngineInfo(3, R.string.ai_engine_zhipu_glm4v, 2, false));
        engines.add(new AiEngineInfo(4, R.string.ai_engine_zhipu_glm46v_flash, 0, false));
    }
    
    public AiEngineManager(Context context) {
        this.context = context;
    }
    
    public static AiEngineManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AiEngineManager.class) {
                if (instance == null) {
                    // Stores the application context whatever context the first caller passes, so
                    // the singleton does not hold an activity.
                    instance = new AiEngineManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
    
    public static AiEngineInfo findById(int engineId) {
        for (AiEngineInfo e : engines) {
            if (e.engineId == engineId) return e;
        }
        // An unknown id yields entry 0 (id 1), not the persisted default id 5.
        return engines.get(0);
    }
    
    public static AiEngineInfo getByIndex(int index) {
        if (index >= 0 && index < engines.size()) {
            return engines.get(index);
        }
        return engines.get(0);
    }
    
    // ========== Persistence ==========
    
    private static final String KEY_ENGINE_ID = "story_ai_engine_value";
    
    public final int getSavedEngineId() {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        // A missing key reads as 5; a stored id that is no longer in the catalog is replaced below
        // by 5 and written back.
        int id = mmkv.getInt(KEY_ENGINE_ID, 5);
        for (AiEngineInfo e : engines) {
            if (e.engineId == id) return id;
        }
        saveEngineId(5);
        return 5;
    }
    
    public final void saveEngineId(int engineId) {
        for (AiEngineInfo e : engines) {
            if (e.engineId == engineId) {
                MmkvUtils mmkv = MmkvUtils.getInstance(context);
                mmkv.putInt(engineId, KEY_ENGINE_ID);
                return;
            }
        }
        // Unknown engine ids fall back to the default engine
        MmkvUtils.getInstance(context).putInt(5, KEY_ENGINE_ID);
    }
    
    // ========== Display names ==========
    
    public final String[] getDisplayNames() {
        // names[i] describes engines.get(i), keeping picker indexes aligned with the catalog.
        String[] names = new String[engines.size()];
        for (int i = 0; i < engines.size(); i++) {
            AiEngineInfo info = engines.get(i);
            int nameRes = info.nameResId;
            int tags = info.tagFlags;
            
            String name = context.getString(nameRes);
            
            StringBuilder sb = new StringBuilder(name);
            boolean hasInfo = false;
            
            // Example: id 5 (flags 2, recommended) becomes name + " (" + recommended text + " · "
            // + fast text + ")".
            if (info.recommended) {
                sb.append(" (").append(context.getString(R.string.ai_engine_recommended));
                hasInfo = true;
            }
            
            String tagText = null;
            if (tags != 0) {
                StringBuilder tagSb = new StringBuilder();
                if ((tags & 4) != 0) tagSb.append(context.getString(R.string.ai_engine_tag_precise));
                if ((tags & 1) != 0) {
                    if (tagSb.length() > 0) tagSb.append(" · ");
                    tagSb.append(context.getString(R.string.ai_engine_tag_slow));
                }
                if ((tags & 2) != 0) {
                    if (tagSb.length() > 0) tagSb.append(" · ");
                    tagSb.append(context.getString(R.string.ai_engine_tag_fast));
                }
                if (tagSb.length() > 0) tagText = tagSb.toString();
            }
            
            // The tag text joins the recommended marker with " · " or opens the parenthesis
            // itself, so there is only ever one "(".
            if (tagText != null) {
                if (hasInfo) {
                    sb.append(" · ");
                } else {
                    sb.append(" (");
                    hasInfo = true;
                }
                sb.append(tagText);
            }
            
            // Closes the parenthesis only when one was opened; id 1 (flags 0, not recommended)
            // stays the bare name.
            if (hasInfo) sb.append(")");
            
            names[i] = sb.toString();
        }
        return names;
    }
}
