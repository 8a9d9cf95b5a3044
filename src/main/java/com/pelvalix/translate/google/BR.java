package com.pelvalix.translate.google;

public class BR {
}
