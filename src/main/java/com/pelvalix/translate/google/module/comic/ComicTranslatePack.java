/*
 * Lists the three purchasable packs, each pairing a store product key with its quota, the count
 * shown in the purchase success toast.
 */
package com.pelvalix.translate.google.module.comic;

/**
 * Purchase packages for comic translation.
 */
public enum ComicTranslatePack {
    BASIC("comic_pack_basic_100", 100),
    STANDARD("comic_pack_standard_500", 500),
    BULK("comic_pack_bulk_1500", 1500);

    public final String key;
    public final int quota;

    ComicTranslatePack(String productId, int quota) {
        this.key = productId;
        this.quota = quota;
    }
}
