package com.pelvalix.translate.google.ad;

import java.util.Arrays;
import java.util.HashSet;

public class LocalUtils {
    /**
     * Holds uppercase two-letter region codes, and HashSet.contains is case-sensitive, so
     * lowercase codes must be uppercased first. TR is in both this set and EMERGING_COUNTRIES, so
     * the sets overlap and the order of checks decides how Turkey is classed.
     */
    public static final HashSet<String> WESTERN_COUNTRIES = new HashSet<>(Arrays.asList(
            "AD", // Andorra
            "AU", // Australia
            "AT", // Austria
            "BE", // Belgium
            "CA", // Canada
            "CY", // Cyprus
            "DK", // Denmark
            "FI", // Finland
            "FR", // France
            "DE", // Germany
            "GR", // Greece
            "VA", // Holy See (Vatican City)
            "IS", // Iceland
            "IE", // Ireland
            "IT", // Italy
            "JP", // Japan
            "KR", // South Korea
            "LI", // Liechtenstein
            "LU", // Luxembourg
            "MT", // Malta
            "MC", // Monaco
            "NL", // Netherlands
            "NZ", // New Zealand
            "NO", // Norway
            "PT", // Portugal
            "SM", // San Marino
            "ES", // Spain
            "SE", // Sweden
            "CH", // Switzerland
            "TR", // Turkey
            "GB", // United Kingdom
            "US"  // United States
    ));

    /**
     * 新兴市场国家名单。
     */
    public static final HashSet<String> EMERGING_COUNTRIES = new HashSet<>(Arrays.asList(
            "CN", // China
            "BR", // Brazil
            "MX", // Mexico
            "ZA", // South Africa
            "MY", // Malaysia
            "TH", // Thailand
            "RU", // Russia
            "TR", // Turkey
            "AR", // Argentina
            "CO", // Colombia
            "ID", // Indonesia
            "PH", // Philippines
            "PE", // Peru
            "VN", // Vietnam
            "DZ", // Algeria
            "EG", // Egypt
            "IR", // Iran
            "IQ", // Iraq
            "SA", // Saudi Arabia
            "UA"  // Ukraine
    ));

}
