/*
 * Maps the tone value stored in MMKV to a Chinese style instruction for AI translation, and lists
 * the localized names of the five tone options.
 */
package com.mg.translation.utils;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;

/**
 * 翻译语气助手类，用于获取不同语气下对应的AI提示词
 */
public class TranslateToneHelper {
    
    /**
     * 根据翻译语气获取对应的AI提示词
     * @param context 上下文
     * @return 对应语气的提示词，如果语气为默认或未设置则返回空字符串
     */
    public static String getTonePrompt(Context context) {
        // A missing key defaults to 0, which yields an empty prompt.
        int toneValue = MmkvUtils.getInstance(context).getInt("translate_tone_value", 0);
        
        // Each non-empty prompt starts with two newlines to keep it apart from any text it
        // follows; values outside 1 to 4, including negatives, fall to the default.
        switch (toneValue) {
            case 1: // 正式
                return "\n\n翻译风格要求：请使用正式、书面化的表达方式，适合商务、学术或官方场合。避免口语化用词和俚语，保持专业和严谨。";
                
            case 2: // 口语化
                return "\n\n翻译风格要求：请使用自然、口语化的表达方式，像日常对话一样轻松自然。可以使用常见的口语表达和日常用语。";
                
            case 3: // 文学性
                return "\n\n翻译风格要求：请使用优美、典雅的文学表达方式，注重措辞的文采和修辞的美感。追求文字的韵律和意境。";
                
            case 4: // 简洁
                return "\n\n翻译风格要求：请使用简洁精炼的表达方式，去除冗余词汇，保留核心含义。用最少的文字传达完整的意思。";
                
            case 0: // 默认
            default:
                return ""; // 默认语气不添加额外提示词
        }
    }
    
    /**
     * 获取语气选项的文本描述
     * @param context 上下文
     * @return 语气选项文本数组
     */
    public static String[] getToneOptions(Context context) {
        // The five entries follow the same order as cases 0 to 4 in getTonePrompt.
        return new String[]{
                context.getString(R.string.tone_auto),
                context.getString(R.string.tone_formal),
                context.getString(R.string.tone_casual),
                context.getString(R.string.tone_literary),
                context.getString(R.string.tone_concise)
        };
    }
}
