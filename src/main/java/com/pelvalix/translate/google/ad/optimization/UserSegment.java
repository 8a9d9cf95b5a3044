package com.pelvalix.translate.google.ad.optimization;

/**
 * 用户分层枚举
 * 根据用户行为将用户分为不同类型
 */
public enum UserSegment {
    /**
     * 新用户
     * 安装时间 < 7天
     */
    NEW_USER,

    /**
     * 活跃用户
     * 不属于其他分层的默认类型
     */
    ACTIVE_USER,

    /**
     * 高价值用户
     * 安装30天以上且高频使用
     */
    POWER_USER,

    /**
     * 潜在付费用户
     * 近期多次看到付费提示且拒绝次数不多
     */
    POTENTIAL_PAYER,

    /**
     * 免费用户
     * 安装30天以上且频繁拒绝付费
     */
    FREE_USER
}
