/*
 * Holds only a nested report type whose toString returns one fixed string with every flag false,
 * independent of any state.
 */
package com.pelvalix.translate.google.security;

/**
 * 客户端解密辅助类
 */
public class SecureDecryptionHelper {

    /**
     * 安全检查结果类
     */
    public static class SecurityReport {

        @Override
        public String toString() {
            return "SecurityReport{debugger=false, root=false, hook=false, shell=false, backup=false, signature=false, secure=false}";
        }
    }
}
