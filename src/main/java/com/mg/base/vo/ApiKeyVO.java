/*
 * A Serializable holder for per-service credential strings, plus a translateType selector and an
 * isUpdate flag. It is filled and read only through plain getters and setters. No setter
 * validates, trims or defaults its value, so whatever was stored, including null or blank strings,
 * is exactly what callers get back.
 */
package com.mg.base.vo;

import java.io.Serializable;

/**
 * @description: Api Key VO类
 */
public class ApiKeyVO implements Serializable {

    /**
     * This is a literal, so its value does not change if the class is renamed or its name is
     * shrunk.
     */
    public static final String CLASS_NAME = "ApiKeyVO";

    /**
     * A plain int selector that this class stores but never interprets. It reads 0 until set.
     */
    private int translateType;
    /**
     * Every credential field starts as null and stays null until its setter runs, so readers must
     * handle both null and empty values.
     */
    private String googleKey;
    private String microsoftKey;
    private String freeMicrosoftKey;
    private String youDaoAppId;
    private String youDaoAppSecret;
    private String qwenAliYunKey;
    private String qwenAliYunGlobalKey;
    private String deepseek;
    private String bigModel;
    private String qwenAliYunUrl;
    private String qwenAliYunUrlKey;
    private String spaceKey;
    private String bdAiOcrKey;
    private String bdAiOcrSecret;
    private String apiTrueKey;
    /**
     * The rapid* fields follow the same plain String pattern as the rest. The class attaches no
     * behaviour to any of them, and they differ only in name.
     */
    private String rapidAiKey;
    private String rapidAibitKey;
    private String rapidNlpKey;
    private String rapidMultiKey;
    private String rapidDeepKey;
    private String rapidUnderGroundKey;
    private String rapidIrctcapiKey;
    private String rapidMixerBoxKey;
    private String rapidPlusKey;
    private String rapidDevKey;
    private String rapidMohammedbitKey;
    private String rapidJustMobitKey;
    private String webSitePlus;

    /**
     * A primitive, so it reads false until setIsUpdate(true) is called. Its accessors are named
     * getIsUpdate and setIsUpdate rather than isUpdate.
     */
    private boolean isUpdate;

    /**
     * Each getter returns the stored reference unchanged, with no fallback for an unset key.
     */
    public String getApiTrueKey() {
        return apiTrueKey;
    }

    public String getBdAiOcrKey() {
        return bdAiOcrKey;
    }

    public String getBdAiOcrSecret() {
        return bdAiOcrSecret;
    }

    public String getBigModel() {
        return bigModel;
    }

    public String getDeepseek() {
        return deepseek;
    }

    public String getFreeMicrosoftKey() {
        return freeMicrosoftKey;
    }

    public String getGoogleKey() {
        return googleKey;
    }

    public boolean getIsUpdate() {
        return isUpdate;
    }

    public String getMicrosoftKey() {
        return microsoftKey;
    }

    public String getQwenAliYunGlobalKey() {
        return qwenAliYunGlobalKey;
    }

    public String getQwenAliYunKey() {
        return qwenAliYunKey;
    }

    public String getQwenAliYunUrl() {
        return qwenAliYunUrl;
    }

    public String getQwenAliYunUrlKey() {
        return qwenAliYunUrlKey;
    }

    public String getRapidMohammedbitKey() {
        return rapidMohammedbitKey;
    }

    public String getRapidJustMobitKey() {
        return rapidJustMobitKey;
    }

    public String getRapidAiKey() {
        return rapidAiKey;
    }

    public String getRapidAibitKey() {
        return rapidAibitKey;
    }

    public String getRapidDeepKey() {
        return rapidDeepKey;
    }

    public String getRapidIrctcapiKey() {
        return rapidIrctcapiKey;
    }

    public String getRapidMixerBoxKey() {
        return rapidMixerBoxKey;
    }

    public String getRapidMultiKey() {
        return rapidMultiKey;
    }

    public String getRapidNlpKey() {
        return rapidNlpKey;
    }

    public String getRapidPlusKey() {
        return rapidPlusKey;
    }

    public String getRapidUnderGroundKey() {
        return rapidUnderGroundKey;
    }

    public String getSpaceKey() {
        return spaceKey;
    }

    public int getTranslateType() {
        return translateType;
    }

    public String getWebSitePlus() {
        return webSitePlus;
    }

    public String getYouDaoAppId() {
        return youDaoAppId;
    }

    public String getYouDaoAppSecret() {
        return youDaoAppSecret;
    }

    /**
     * Each setter overwrites the field as given, so setting null clears a key and a blank string
     * is kept as a blank string.
     */
    public void setApiTrueKey(String apiTrueKey) {
        this.apiTrueKey = apiTrueKey;
    }

    public void setBdAiOcrKey(String bdAiOcrKey) {
        this.bdAiOcrKey = bdAiOcrKey;
    }

    public void setBdAiOcrSecret(String bdAiOcrSecret) {
        this.bdAiOcrSecret = bdAiOcrSecret;
    }

    public void setBigModel(String bigModel) {
        this.bigModel = bigModel;
    }

    public void setDeepseek(String deepseek) {
        this.deepseek = deepseek;
    }

    public void setFreeMicrosoftKey(String freeMicrosoftKey) {
        this.freeMicrosoftKey = freeMicrosoftKey;
    }

    public void setGoogleKey(String googleKey) {
        this.googleKey = googleKey;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setMicrosoftKey(String microsoftKey) {
        this.microsoftKey = microsoftKey;
    }

    public void setQwenAliYunGlobalKey(String qwenAliYunGlobalKey) {
        this.qwenAliYunGlobalKey = qwenAliYunGlobalKey;
    }

    public void setQwenAliYunKey(String qwenAliYunKey) {
        this.qwenAliYunKey = qwenAliYunKey;
    }

    public void setQwenAliYunUrl(String qwenAliYunUrl) {
        this.qwenAliYunUrl = qwenAliYunUrl;
    }

    public void setQwenAliYunUrlKey(String qwenAliYunUrlKey) {
        this.qwenAliYunUrlKey = qwenAliYunUrlKey;
    }

    public void setRapidDevKey(String rapidDevKey) {
        this.rapidDevKey = rapidDevKey;
    }

    public void setRapidMohammedbitKey(String rapidMohammedbitKey) {
        this.rapidMohammedbitKey = rapidMohammedbitKey;
    }

    public void setRapidJustMobitKey(String rapidJustMobitKey) {
        this.rapidJustMobitKey = rapidJustMobitKey;
    }

    public void setRapidAiKey(String rapidAiKey) {
        this.rapidAiKey = rapidAiKey;
    }

    public void setRapidAibitKey(String rapidAibitKey) {
        this.rapidAibitKey = rapidAibitKey;
    }

    public void setRapidDeepKey(String rapidDeepKey) {
        this.rapidDeepKey = rapidDeepKey;
    }

    public void setRapidIrctcapiKey(String rapidIrctcapiKey) {
        this.rapidIrctcapiKey = rapidIrctcapiKey;
    }

    public void setRapidMixerBoxKey(String rapidMixerBoxKey) {
        this.rapidMixerBoxKey = rapidMixerBoxKey;
    }

    public void setRapidMultiKey(String rapidMultiKey) {
        this.rapidMultiKey = rapidMultiKey;
    }

    public void setRapidNlpKey(String rapidNlpKey) {
        this.rapidNlpKey = rapidNlpKey;
    }

    public void setRapidPlusKey(String rapidPlusKey) {
        this.rapidPlusKey = rapidPlusKey;
    }

    public void setRapidUnderGroundKey(String rapidUnderGroundKey) {
        this.rapidUnderGroundKey = rapidUnderGroundKey;
    }

    public void setSpaceKey(String spaceKey) {
        this.spaceKey = spaceKey;
    }

    public void setTranslateType(int translateType) {
        this.translateType = translateType;
    }

    public void setWebSitePlus(String webSitePlus) {
        this.webSitePlus = webSitePlus;
    }

    public void setYouDaoAppId(String youDaoAppId) {
        this.youDaoAppId = youDaoAppId;
    }

    public void setYouDaoAppSecret(String youDaoAppSecret) {
        this.youDaoAppSecret = youDaoAppSecret;
    }
}
