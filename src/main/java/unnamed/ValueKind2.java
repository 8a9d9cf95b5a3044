/*
 * Gathers static helpers. Precondition checks format a message with lenientFormat only when a
 * check fails, then throw through helper classes. Power-of-two tables are stored in the narrowest
 * array type and are read and written through getTableValue and setTableValue, which treat byte
 * and short entries as unsigned. Numeric status and internal codes are mapped to TranslateError
 * objects with localized messages.
 */
package unnamed;


import com.pelvalix.translate.google.R;

import java.util.Objects;

public final class ValueKind2 {
    /**
     * Appends count question marks joined by commas, so count 3 gives "?,?,?", while 0 or a
     * negative count appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        for (int idx = 0; idx < count; ++idx) {
            builder.append("?");
            // The comma goes between items only, never after the last one.
            if (idx < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Builds the message for an index that failed a position check; a negative index is reported
     * first, and otherwise the index is taken to exceed size, so index 5 with size 3 gives "index
     * (5) must not be greater than size (3)".
     */
    public static String badPositionMessage(int index, int size, String desc) {
        if (index < 0) {
            return PrimitiveKind.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return PrimitiveKind.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        // A negative size is an argument error rather than an index error, and null is returned
        // only if the throw helper returns.
        CompositeKeyHelper.throwIllegalArgument(KmsAeadKeyParser.appendNumber(size, "negative size: "));
        return null;
    }

    /**
     * The template is formatted only on failure, so passing checks pay no formatting cost.
     */
    public static void checkArgumentWithMessage(boolean ok, String template, Object arg) {
        if (!ok) {
            CompositeKeyHelper.throwIllegalArgument(PrimitiveKind.lenientFormat(template, arg));
        }
    }

    /**
     * Element indexes must lie in 0 to size - 1, one less than position indexes allow; index 3
     * with size 3 fails with "index (3) must be less than size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) return;
        String message;
        if (index >= 0) {
            // A negative size is reported as an illegal argument before any index message is
            // built.
            if (size < 0) {
                CompositeKeyHelper.throwIllegalArgument(KmsAeadKeyParser.appendNumber(size, "negative size: "));
                return;
            }
            message = PrimitiveKind.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = PrimitiveKind.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkNotNullMessage(Object obj, String msg) {
        if (obj == null) {
            MultiTypeHandler.throwNullPointer(msg);
        }
    }

    /**
     * Position indexes may equal len, so with len 4 the values 0 to 4 pass and 5 fails.
     */
    public static void checkPositionIndex(int idx, int len) {
        if (idx < 0 || idx > len) {
            TinkProtoAdapter.throwIndexOutOfBounds(badPositionMessage(idx, len, "index"));
        }
    }

    /**
     * Valid when 0 <= start <= end <= len; on failure the branches below name the first condition
     * that broke.
     */
    public static void checkPositionIndexes(int start, int end, int len) {
        if (start < 0 || end < start || end > len) {
            // A bad start is blamed first, even when end is also out of range.
            if (start < 0 || start > len) {
                throw new IndexOutOfBoundsException(badPositionMessage(start, len, "start index"));
            }

            // If both ends are inside the range the only fault left is order, so start 4, end 2,
            // len 5 reports "end index (2) must not be less than start index (4)".
            if (end >= 0 && end <= len) {
                throw new IndexOutOfBoundsException(PrimitiveKind.lenientFormat("end index (%s) must not be less than start index (%s)", end, start));
            }

            // Reached only when end is below 0 or beyond len.
            throw new IndexOutOfBoundsException(badPositionMessage(end, len, "end index"));
        }
    }

    /**
     * Throws through CryptoHelper rather than CompositeKeyHelper, unlike checkArgumentWithMessage.
     */
    public static void checkArgumentMessage(boolean ok, String message) {
        if (!ok) {
            CryptoHelper.throwIllegal(message);
        }
    }

    /**
     * Same check as checkArgumentWithMessage but raised through CryptoHelper.throwIllegal.
     */
    public static void checkArgumentFormatted(boolean ok, String template, Object arg) {
        if (!ok) {
            CryptoHelper.throwIllegal(PrimitiveKind.lenientFormat(template, arg));
        }
    }

    /**
     * Returns a table whose element width grows with capacity: 256 gives byte[256], 512 or 65536
     * gives a short array and 131072 gives int[131072], so each slot can hold 0 to capacity - 1
     * when read back unsigned.
     */
    public static Object newPow2Array(int capacity) {
        // highestOneBit equals the value only for powers of two, so 12 (highest bit 8) is
        // rejected, as are 1 and anything above 2^30.
        if (capacity >= 2 && capacity <= 1073741824 && Integer.highestOneBit(capacity) == capacity) {
            return capacity <= 256 ? new byte[capacity] : (capacity <= 65536 ? new short[capacity] : new int[capacity]);
        } else {
            CompositeKeyHelper.throwIllegalArgument(KmsAeadKeyParser.appendNumber(capacity, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
    }

    /**
     * Without a ServiceLocator instance every input except engineId is ignored and a fixed 1001
     * SDK_STATE error with an English message is returned, since the string resource cannot be
     * resolved.
     */
    public static TranslateError createTranslationError(int code, ErrorCategory category, int messageRes, int engineId, int originalCode, boolean retryable, boolean requiresUpgrade) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // The final boolean passed to TranslateError is false on both paths.
        return (serviceLocator == null)
                ? new TranslateError(1001, ErrorCategory.SDK_STATE, "Translation SDK is not initialized.", engineId, 0, false, false, false)
                : new TranslateError(code, category, serviceLocator.context.getString(messageRes), engineId, originalCode, retryable, requiresUpgrade, false);
    }

    /**
     * Maps HTTP statuses and internal codes to errors: HTTP codes become internal ones and keep
     * the status as originalCode, so 404 gives 4002 with original 404, while internal codes keep
     * original 0.
     */
    public static TranslateError translationErrorForCode(int code, int engineId) {
        // 400 and 422 both become 4003 invalid response, retryable, with the status kept as
        // originalCode because code is never 4003 on these paths.
        if (code == 400) {
            return createTranslationError(4003, ErrorCategory.PROVIDER, R.string.translation_error_invalid_response, engineId, code == 4003 ? 0 : code, true, false);
        }
        // 401 and 403 fall to the final else as 4001, the only provider error marked not
        // retryable.
        if (code != 401 && code != 403) {
            if (code != 404) {
                ErrorCategory network = ErrorCategory.NETWORK;
                // 408 and 504 both become 3002 timeout with the status kept as originalCode.
                if (code == 408) {
                    return createTranslationError(3002, network, R.string.translation_error_timeout, engineId, code == 3002 ? 0 : code, true, false);
                } else if (code != 422) {
                    // 429 goes to the else branch as 3003 rate limited.
                    if (code != 429) {
                        if (code == 500) {
                            return createTranslationError(4002, ErrorCategory.PROVIDER, R.string.translation_error_provider_unavailable, engineId, code == 4002 ? 0 : code, true, false);
                        } else if (code == 2001) {
                            // Entitlement and quota errors are the only ones flagged as needing an
                            // upgrade, and neither is retryable.
                            return createTranslationError(2001, ErrorCategory.ENTITLEMENT, R.string.translation_error_vip_required, engineId, 0, false, true);
                        } else if (code == 2003) {
                            return createTranslationError(code, ErrorCategory.QUOTA, R.string.translation_error_quota_exhausted, engineId, 0, false, true);
                        } else if (code == 5001) {
                            return createTranslationError(code, ErrorCategory.CANCELLED, R.string.translation_error_cancelled, engineId, 0, false, false);
                        } else if (code == 9000) {
                            return createTranslationError(code, ErrorCategory.UNKNOWN, R.string.translation_error_unknown, engineId, 0, false, false);
                        } else {
                            // Chained switches test the remaining code groups in turn: 5xx gateway
                            // codes, then 1000 to 1004, then 3001 to 3003, then 4001 to 4004.
                            ErrorCategory category;
                            switch (code) {
                                case 502:
                                case 503:
                                    category = ErrorCategory.PROVIDER;
                                    // 502 and 503 share the provider-unavailable mapping with 404
                                    // and 500.
                                    return createTranslationError(4002, category, R.string.translation_error_provider_unavailable, engineId, code == 4002 ? 0 : code, true, false);
                                case 504:
                                    category = ErrorCategory.NETWORK;
                                    return createTranslationError(3002, category, R.string.translation_error_timeout, engineId, code == 3002 ? 0 : code, true, false);
                                default:
                                    switch (code) {
                                        case 1000:
                                            category = ErrorCategory.VALIDATION;
                                            // Codes 1000 to 1004 describe request or setup
                                            // problems, so none of them is retryable.
                                            return createTranslationError(code, category, R.string.translation_error_invalid_request, engineId, 0, false, false);
                                        case 1001:
                                            category = ErrorCategory.SDK_STATE;
                                            return createTranslationError(code, category, R.string.translation_error_sdk_not_initialized, engineId, 0, false, false);
                                        case 1002:
                                            category = ErrorCategory.CONFIGURATION;
                                            return createTranslationError(code, category, R.string.translation_error_engine_not_configured, engineId, 0, false, false);
                                        case 1003:
                                            category = ErrorCategory.CONFIGURATION;
                                            return createTranslationError(code, category, R.string.translation_error_engine_retired, engineId, 0, false, false);
                                        case 1004:
                                            category = ErrorCategory.LANGUAGE;
                                            return createTranslationError(code, category, R.string.translation_error_unsupported_language, engineId, 0, false, false);
                                        default:
                                            switch (code) {
                                                case 3001:
                                                    category = ErrorCategory.NETWORK;
                                                    // Network unavailable is retryable and keeps
                                                    // originalCode 0.
                                                    return createTranslationError(3001, category, R.string.translation_error_network_unavailable, engineId, 0, true, false);
                                                case 3002:
                                                    category = ErrorCategory.NETWORK;
                                                    return createTranslationError(3002, category, R.string.translation_error_timeout, engineId, code == 3002 ? 0 : code, true, false);
                                                case 3003:
                                                    category = ErrorCategory.PROVIDER;
                                                    return createTranslationError(3003, category, R.string.translation_error_rate_limited, engineId, code == 3003 ? 0 : code, true, false);
                                                default:
                                                    switch (code) {
                                                        case 4001:
                                                            category = ErrorCategory.PROVIDER;
                                                            return createTranslationError(4001, category, R.string.translation_error_provider_authentication, engineId, code == 4001 ? 0 : code, false, false);
                                                        case 4002:
                                                            category = ErrorCategory.PROVIDER;
                                                            return createTranslationError(4002, category, R.string.translation_error_provider_unavailable, engineId, code == 4002 ? 0 : code, true, false);
                                                        case 4003:
                                                            category = ErrorCategory.PROVIDER;
                                                            return createTranslationError(4003, category, R.string.translation_error_invalid_response, engineId, code == 4003 ? 0 : code, true, false);
                                                        case 4004:
                                                            category = ErrorCategory.PROVIDER;
                                                            // All engines failed is still marked retryable.
                                                            return createTranslationError(4004, category, R.string.translation_error_all_engines_failed, engineId, 0, true, false);
                                                        default:
                                                            // Any unlisted code becomes 9000 and keeps the
                                                            // input, so 418 yields code 9000 with originalCode
                                                            // 418.
                                                            category = ErrorCategory.UNKNOWN;
                                                            return createTranslationError(9000, category, R.string.translation_error_unknown, engineId, code, false, false);
                                                    }
                                            }
                                    }
                            }
                        }
                    } else {
                        return createTranslationError(3003, ErrorCategory.PROVIDER, R.string.translation_error_rate_limited, engineId, code == 3003 ? 0 : code, true, false);
                    }
                } else {
                    return createTranslationError(4003, ErrorCategory.PROVIDER, R.string.translation_error_invalid_response, engineId, code == 4003 ? 0 : code, true, false);
                }
            } else {
                return createTranslationError(4002, ErrorCategory.PROVIDER, R.string.translation_error_provider_unavailable, engineId, code == 4002 ? 0 : code, true, false);
            }
        } else {
            return createTranslationError(4001, ErrorCategory.PROVIDER, R.string.translation_error_provider_authentication, engineId, code == 4001 ? 0 : code, false, false);
        }
    }

    /**
     * Takes bits inside mask from newBits and bits outside it from value; value 1010, newBits
     * 0101, mask 0011 gives 1001.
     */
    public static int mergeBits(int value, int newBits, int mask) {
        return newBits & mask | value & ~mask;
    }

    /**
     * Masking makes byte and short entries read unsigned, so a byte stored as 200 reads back 200
     * instead of -56.
     */
    public static int getTableValue(int index, Object table) {
        return table instanceof byte[] ? ((byte[]) table)[index] & 255 : (table instanceof short[] ? ((short[]) table)[index] & '\uffff' : ((int[]) table)[index]);
    }

    /**
     * Narrowing keeps only the low 8 or 16 bits, which getTableValue reads back unsigned; a table
     * that is not byte or short is cast to int[].
     */
    public static void setTableValue(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

}
