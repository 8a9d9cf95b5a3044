/*
 * Builds the English prompts sent to a vision model in story mode, and parses the model's labelled
 * plain-text replies. Each of the three builders resolves a language name through
 * resolveLanguageName. Each adds an app-specific focus paragraph from buildContentFocus when the
 * app context is enabled and not GENERAL. Each then asks for a reply in a fixed label layout:
 * either TYPE/ORIGINAL/TRANSLATION/CONTEXT or TYPE/DESCRIPTION/CHARACTERS/MOOD. extractField and
 * extractBlockField read those labels back by finding one label and cutting at the nearest
 * following known label. ParsedResult is a plain holder for such values.
 */
package com.mg.translation.story;

import android.content.Context;
import android.text.TextUtils;

/**
 * 故事模式 Prompt 构建器
 * 统一管理所有 Qwen VL 的 Prompt 构建逻辑
 */
public class StoryModePromptBuilder {

    /**
     * 构建场景描述 prompt（无文字场景）
     * @param language 目标语言名称或代码
     * @param context Android Context，为 null 时使用通用的目标语言描述
     * @param appContext 应用上下文，用于优化内容分析方向
     */
    public static String buildScenePrompt(String language, Context context, AppContextManager.AppContext appContext) {
        // A null context or a null language yields the phrase "the target language" in place of a
        // name, so the sentences that embed it still read correctly.
        String localizedLanguage = resolveLanguageName(context, language);
        String contentFocus = null;
        // appContext is dereferenced before any check, so it must be non-null. buildContentFocus
        // may also return null for types it does not handle, which the isEmpty check below
        // absorbs.
        if (appContext.enabled && appContext.type != AppContextManager.AppType.GENERAL) {
            contentFocus = buildContentFocus(appContext);
        }

        StringBuilder prompt = new StringBuilder();
        // The prompt is assembled in a fixed order: role line, optional focus paragraph, then
        // task, requested fields and output format.
        prompt.append("You are a professional image description assistant for games, manga, and visual content.\n\n");

        // 添加应用上下文信息
        if (!TextUtils.isEmpty(contentFocus)) {
            prompt.append(contentFocus);
        }

        // Every label requested here (TYPE:, DESCRIPTION:, CHARACTERS:, MOOD:) is also in the
        // extractors' stop-label lists, so each value in the reply can be cut off at the next
        // label.
        prompt.append("**Task**: No text was detected in this image. Please describe the scene.\n\n")
                .append("**Describe the following in ").append(localizedLanguage).append("**:\n")
                .append("1. What is happening in this scene\n")
                .append("2. Characters present (appearance, expression, action)\n")
                .append("3. Environment and setting\n")
                .append("4. Overall mood/atmosphere\n\n")
                .append("**Output format** (NO code blocks, plain text only):\n\n")
                .append("TYPE: SCENE\n")
                .append("DESCRIPTION:\n[detailed scene description]\n\n")
                .append("CHARACTERS: [character details, or \"None visible\"]\n")
                .append("MOOD: [atmosphere/emotional tone]\n\n")
                .append("**CRITICAL**: Output plain text ONLY, do NOT use ``` code blocks. ")
                .append("Provide detailed descriptions in ").append(localizedLanguage).append(".");

        return prompt.toString();
    }

    /**
     * 构建带 OCR 文本的翻译 prompt
     * @param ocrText OCR 识别的文字
     * @param language 目标语言名称或代码
     * @param context Android Context，为 null 时使用通用的目标语言描述
     * @param appContext 应用上下文，用于优化翻译方向
     */
    public static String buildTranslationPrompt(String ocrText, String language, Context context, AppContextManager.AppContext appContext) {
        // Language and focus are resolved exactly as in buildScenePrompt, with the same non-null
        // requirement on appContext.
        String localizedLanguage = resolveLanguageName(context, language);
        String contentFocus = null;
        if (appContext.enabled && appContext.type != AppContextManager.AppType.GENERAL) {
            contentFocus = buildContentFocus(appContext);
        }

        StringBuilder prompt = new StringBuilder();
        prompt.append("You are a professional translation assistant for games, manga, and visual content.\n\n");

        // 添加应用上下文信息
        if (!TextUtils.isEmpty(contentFocus)) {
            prompt.append(contentFocus);
        }

        // ocrText is inserted twice: once fenced in ``` for the model to read, and once after
        // ORIGINAL: in the sample output. A null ocrText appears as the word "null". The reply is
        // asked to avoid code blocks, and extractField stops a value at the first ``` it finds.
        prompt.append("**Task**: Translate the following text and provide context explanation.\n\n")
                .append("**The text has been extracted from the image by OCR**:\n")
                .append("```\n")
                .append(ocrText)
                .append("\n```\n\n")
                .append("**Instructions**:\n")
                .append("1. Look at the image to understand the context (game scene, manga panel, UI, etc.)\n")
                .append("2. Translate the OCR text to ").append(localizedLanguage).append(" accurately\n")
                .append("3. Use the visual context to improve translation accuracy\n")
                .append("4. ALWAYS provide context explanation based on the image\n\n")
                .append("**Output format** (use ").append(localizedLanguage).append(", NO code blocks, plain text only):\n\n")
                .append("TYPE: TEXT\n")
                .append("ORIGINAL:\n").append(ocrText).append("\n\n")
                .append("TRANSLATION:\n[your translation here]\n\n")
                .append("CONTEXT: [explain who is speaking, the scene context, help users understand]\n\n")
                .append("**CRITICAL FORMAT RULES**:\n")
                .append("- Output plain text ONLY, do NOT use ``` code blocks\n")
                .append("- Translate ALL text completely, do not skip any part\n")
                .append("- Use the image to understand context\n")
                .append("- If OCR text seems incorrect, you may correct obvious errors");

        return prompt.toString();
    }

    /**
     * 构建 OCR 和翻译合并 prompt
     * @param language 目标语言名称或代码
     * @param context Android Context，为 null 时使用通用的目标语言描述
     * @param appContext 应用上下文，用于优化内容识别
     */
    public static String buildOcrPrompt(String language, Context context, AppContextManager.AppContext appContext) {
        // Language and focus are resolved exactly as in the other two builders.
        String localizedLanguage = resolveLanguageName(context, language);
        String contentFocus = null;
        if (appContext.enabled && appContext.type != AppContextManager.AppType.GENERAL) {
            contentFocus = buildContentFocus(appContext);
        }

        StringBuilder prompt = new StringBuilder();
        prompt.append("You are a professional OCR and translation assistant specialized in games, manga, and visual content.\n\n");

        // 添加应用上下文信息
        if (!TextUtils.isEmpty(contentFocus)) {
            prompt.append(contentFocus);
        }

        // Both reply layouts are offered in one prompt, so the TYPE: value in the reply is what
        // tells which set of labels follows it.
        prompt.append("**PRIMARY TASK**: Extract and translate ALL text from this image.\n\n")
                .append("**IMPORTANT - TEXT DETECTION PRIORITY**:\n")
                .append("- Your main job is to find and translate text. Look CAREFULLY for ANY text.\n")
                .append("- Text can appear as: dialogue bubbles, UI buttons, menu items, subtitles, signs, labels, titles, names, numbers, etc.\n")
                .append("- Even small or partially visible text should be extracted.\n")
                .append("- Only use SCENE mode if there is absolutely NO readable text in the image.\n\n")
                .append("**IF ANY TEXT IS FOUND** (this is the expected case):\n")
                .append("Extract ALL visible text and translate to ").append(localizedLanguage).append(".\n")
                .append("Use this EXACT format:\n\n")
                .append("TYPE: TEXT\n")
                .append("ORIGINAL:\n[Extract ALL text exactly as shown, preserve line breaks]\n\n")
                .append("TRANSLATION:\n[Complete translation in ").append(localizedLanguage).append("]\n\n")
                .append("CONTEXT: [Brief explanation: who is speaking, scene context, or meaning]\n\n")
                .append("**ONLY IF ABSOLUTELY NO TEXT EXISTS** (rare case - pure illustration/photo):\n")
                .append("Use this format:\n\n")
                .append("TYPE: SCENE\n")
                .append("DESCRIPTION:\n[Scene description in ").append(localizedLanguage).append("]\n\n")
                .append("CHARACTERS: [Character descriptions or \"None\"]\n")
                .append("MOOD: [Atmosphere]\n\n")
                .append("**FORMAT RULES**:\n")
                .append("- Plain text only, NO ``` code blocks\n")
                .append("- Extract ALL text, never skip or summarize\n")
                .append("- Preserve original text structure\n")
                .append("- Output in ").append(localizedLanguage);

        return prompt.toString();
    }

    /**
     * 从 Qwen 响应中提取字段值
     * 支持多种格式：
     * - FIELD: value
     * - FIELD:
     *   value
     * @param response Qwen API 响应文本
     * @param fieldName 字段名称（如 "TYPE:", "ORIGINAL:", "TRANSLATION:", "DESCRIPTION:"）
     * @return 提取的字段值，如果不存在返回 null
     */
    public static String extractField(String response, String fieldName) {
        // Only the first occurrence of fieldName anywhere in the reply is used; a null response or
        // fieldName throws a NullPointerException at this call.
        int startIndex = response.indexOf(fieldName);
        if (startIndex == -1) {
            return null;
        }

        int valueStart = startIndex + fieldName.length();

        // 跳过冒号后的空格
        while (valueStart < response.length() && response.charAt(valueStart) == ' ') {
            valueStart++;
        }

        // 查找下一个字段或结尾
        int endIndex = response.length();
        // The value ends at the nearest later occurrence of any other known label or of a code
        // fence. Example: extracting "ORIGINAL:" from "TYPE:
        // TEXT\nORIGINAL:\nabc\n\nTRANSLATION:\nxyz" starts just after the label. TYPE: lies
        // before that point and is not found. TRANSLATION: is the closest stop, so the trimmed
        // result is "abc".
        String[] nextFields = {"TYPE:", "ORIGINAL:", "TRANSLATION:", "CONTEXT:",
                               "DESCRIPTION:", "SCENE:", "CHARACTERS:", "ENVIRONMENT:",
                               "MOOD:", "TAGS:", "```"};

        for (String field : nextFields) {
            // 跳过当前正在查找的字段
            if (field.equals(fieldName)) {
                continue;
            }

            int nextIndex = response.indexOf(field, valueStart);
            if (nextIndex != -1 && nextIndex < endIndex) {
                endIndex = nextIndex;
            }
        }

        // The substring bounds stay valid because endIndex starts at the length and only moves to
        // matches found at or after valueStart.
        String value = response.substring(valueStart, endIndex).trim();

        // Whitespace-only values become null, the same result as a missing label.
        return value.isEmpty() ? null : value;
    }

    /**
     * 从 Qwen 响应中提取字段值（支持代码块格式）
     * 优先尝试从 ``` 代码块中提取，失败后回退到普通提取
     * @param response Qwen API 响应文本
     * @param fieldName 字段名称（如 "ORIGINAL:", "TRANSLATION:"）
     * @return 提取的字段值，如果不存在返回 null
     */
    public static String extractBlockField(String response, String fieldName) {
        // The label is located exactly as in extractField, with the same NullPointerException on a
        // null argument.
        int startIndex = response.indexOf(fieldName);
        if (startIndex == -1) {
            return null;
        }

        // Unlike extractField, spaces and newlines are both skipped here, so a fence placed on the
        // line after the label is still recognised; tabs and carriage returns are not skipped.
        int valueStart = startIndex + fieldName.length();

        // 跳过空格和换行符
        while (valueStart < response.length() &&
               (response.charAt(valueStart) == ' ' || response.charAt(valueStart) == '\n')) {
            valueStart++;
        }

        // 查找代码块（```）
        if (valueStart < response.length() - 3 && response.substring(valueStart).startsWith("```")) {
            // 跳过开始的 ``` 标记
            int blockStart = valueStart + 3;

            // 跳过第一行可能的语言标识
            while (blockStart < response.length() && response.charAt(blockStart) != '\n') {
                // The rest of the opening fence line, such as a language tag after ```, is
                // skipped. The fence test above needs at least four characters left, so a bare ```
                // at the very end of the reply falls through to plain extraction.
                blockStart++;
            }
            // If no newline follows the fence, blockStart ends at the length, the closing search
            // finds nothing, and plain extraction takes over.
            if (blockStart < response.length()) {
                blockStart++; // 跳过换行符
            }

            // 查找结束的 ```
            int blockEndIndex = response.indexOf("```", blockStart);
            // An unclosed fence falls back to plain extraction starting at the opening ``` itself,
            // so the fence characters end up in the returned value.
            if (blockEndIndex != -1) {
                // Example: for "ORIGINAL:\n```text\nabc\n```", the newline after the label is
                // skipped, then the fence and "text\n", and the closing fence ends the block. The
                // result is "abc".
                String value = response.substring(blockStart, blockEndIndex).trim();
                return value.isEmpty() ? null : value;
            }
        }

        // 回退到普通提取
        int endIndex = response.length();
        // Unlike extractField's list, this one has no ```, so in the fallback path a value is not
        // cut at a stray fence.
        String[] nextFields = {"TYPE:", "ORIGINAL:", "TRANSLATION:", "CONTEXT:",
                               "DESCRIPTION:", "SCENE:", "CHARACTERS:", "ENVIRONMENT:",
                               "MOOD:", "TAGS:"};

        for (String field : nextFields) {
            // 跳过当前正在查找的字段
            if (field.equals(fieldName)) {
                continue;
            }

            int nextIndex = response.indexOf(field, valueStart);
            if (nextIndex != -1 && nextIndex < endIndex) {
                endIndex = nextIndex;
            }
        }

        String value = response.substring(valueStart, endIndex).trim();
        return value.isEmpty() ? null : value;
    }

    /**
     * 结果解析类
     */
    public static class ParsedResult {
        /**
         * Plain mutable holder with no logic; every String starts null and every boolean false
         * until assigned.
         */
        public String originalText;      // 原文（可能 OCR 不准）
        public String translatedText;    // 翻译
        public String sceneDescription;  // 场景描述
        public String context;           // 上下文说明
        public String characters;        // 角色描述
        public String mood;              // 氛围
        public String environment;       // 环境
        public String tags;              // 标签
        public boolean hasOCR;           // 是否有文字
        public boolean hasTranslation;   // 是否有翻译
        public boolean hasScene;         // 是否有场景描述
        public boolean hasContext;       // 分段解析成功
        public String original;          // TYPE
        public String translation;       // ORIGINAL
        public String description;       // CONTEXT
        public String scene;             // DESCRIPTION
    }

    /**
     * 构建内容分析焦点提示
     * @param appContext 应用上下文
     * @return 焦点提示文本，如果无特殊焦点则返回 null
     */
    public static String buildContentFocus(AppContextManager.AppContext appContext) {
        // A disabled context yields null even when this is called directly, repeating the check
        // the builders make before calling it.
        if (!appContext.enabled) {
            return null;
        }

        AppContextManager.AppType appType = appContext.type;
        // A non-empty packageName is shown in parentheses after the source label; for example,
        // GAME with package name p gives "**Content Source**: Game (p)".
        String packageName = appContext.packageName;

        StringBuilder focus = new StringBuilder();

        // A null type makes this switch throw a NullPointerException.
        switch (appType) {
            case GAME:
                focus.append("**Content Source**: Game");
                if (!TextUtils.isEmpty(packageName)) {
                    focus.append(" (").append(packageName).append(")");
                }
                focus.append("\n**Special Focus**: Game terminology, skill/item names, character titles, quest descriptions, UI elements.\n\n");
                break;

            case MANGA:
                focus.append("**Content Source**: Manga/Comic");
                if (!TextUtils.isEmpty(packageName)) {
                    focus.append(" (").append(packageName).append(")");
                }
                focus.append("\n**Special Focus**: Dialogue emotions, sound effects (onomatopoeia), character speech patterns, panel context.\n\n");
                break;

            case NOVEL:
                focus.append("**Content Source**: Novel/Light Novel");
                if (!TextUtils.isEmpty(packageName)) {
                    focus.append(" (").append(packageName).append(")");
                }
                focus.append("\n**Special Focus**: Literary style, narrative voice, character relationships, world-building terms, honorifics.\n\n");
                break;

            case SOCIAL:
                focus.append("**Content Source**: Social Media/Chat");
                if (!TextUtils.isEmpty(packageName)) {
                    focus.append(" (").append(packageName).append(")");
                }
                focus.append("\n**Special Focus**: Casual expressions, internet slang, emoji meanings, conversational tone.\n\n");
                break;

            case VIDEO:
                focus.append("**Content Source**: Video/Streaming");
                if (!TextUtils.isEmpty(packageName)) {
                    focus.append(" (").append(packageName).append(")");
                }
                focus.append("\n**Special Focus**: Subtitle-style brevity, spoken dialogue, video titles, user comments.\n\n");
                break;

            case NEWS:
                focus.append("**Content Source**: News/Article");
                if (!TextUtils.isEmpty(packageName)) {
                    focus.append(" (").append(packageName).append(")");
                }
                focus.append("\n**Special Focus**: Factual accuracy, proper nouns, headlines, formal journalistic tone.\n\n");
                break;

            // Types without a case here, GENERAL among them, return null rather than an empty
            // string.
            default:
                return null;
        }

        return focus.toString();
    }

    /**
     * 将语言代码或英文名称转换为 prompt 中使用的英文语言名称
     * @param context Android Context，为 null 时返回通用描述
     * @param language 语言代码（如 "ko"）或英文名称（如 "Korean"）
     * @return 英文语言名称（如 "Korean"）
     */
    public static String resolveLanguageName(Context context, String language) {
        // context is only null-checked and never read otherwise, so any non-null Context enables
        // the lookup below.
        if (context == null || language == null) {
            return "the target language";
        }

        // A short code and an English name map to the same display name; for example, "zh-TW" and
        // "Traditional_Chinese" both give "Chinese (Traditional)". Matching is case-sensitive, so
        // "EN" goes to the default branch and is returned unchanged.
        switch (language) {
            case "en":
            case "English":
                return "English";
            case "zh-CN":
            case "Chinese":
                return "Chinese (Simplified)";
            case "zh-TW":
            case "Traditional_Chinese":
                return "Chinese (Traditional)";
            case "ja":
            case "Japanese":
                return "Japanese";
            case "ko":
            case "Korean":
                return "Korean";
            case "fr":
            case "French":
                return "French";
            case "de":
            case "German":
                return "German";
            case "es":
            case "Spanish":
                return "Spanish";
            case "pt":
            case "Portuguese":
                return "Portuguese";
            case "ru":
            case "Russian":
                return "Russian";
            case "ar":
            case "Arabic":
                return "Arabic";
            case "it":
            case "Italian":
                return "Italian";
            case "hi":
            case "Hindi":
                return "Hindi";
            case "th":
            case "Thai":
                return "Thai";
            case "vi":
            case "Vietnamese":
                return "Vietnamese";
            case "nl":
            case "Dutch":
                return "Dutch";
            case "pl":
            case "Polish":
                return "Polish";
            case "tr":
            case "Turkish":
                return "Turkish";
            case "id":
            case "Indonesian":
                return "Indonesian";
            default:
                // 如果无法识别，直接返回原值（可能已经是目标语言名称）
                return language;
        }
    }

}
