package com.pelvalix.translate.google.api.dto;

/**
 * 激励视频会话 (POST api/ads/reward/session)
 */
public class AdRewardSessionResponse {
}
