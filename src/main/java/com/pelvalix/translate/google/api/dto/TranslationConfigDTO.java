/*
 * Data holder for a list of engines, each with an id, a key list, a nullable daily limit and two
 * flags.
 */
package com.pelvalix.translate.google.api.dto;

import java.util.List;

public class TranslationConfigDTO {
    public static class Engine {
        public int id;
        public List<String> keys;
        public Integer dailyLimit;
        public boolean vip;
        public boolean selectable;
    }
    
    public List<Engine> engines;
}
