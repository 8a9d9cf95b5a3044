package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * T is the concrete subclass; setters return self() so calls chain on that subclass.
 */
public abstract class AdRequestBuilder<T extends AdRequestBuilder<T>> {
	public String contentUrl;
	public String requestAgent;
	public final String adUnitId;
	public final LinkedHashSet<String> keywords;
	public final LinkedHashMap<String, String> extras;
	public Bundle extrasBundle;
	public final HashSet<String> testDevices;
	/**
	 * Duplicate URLs collapse here, and insertion order is not kept, unlike keywords.
	 */
	public final HashSet<String> neighboringContentUrls;
	public final LinkedHashMap customTargeting;

	/**
	 * Creates a new {@link AdRequestBuilder}.
	 *
	 * @param adUnitId The ad unit ID.
	 */
	public AdRequestBuilder(String adUnitId) {
		this.adUnitId = adUnitId;
		this.keywords = new LinkedHashSet<>();
		this.extras = new LinkedHashMap<>();
		this.extrasBundle = new Bundle();
		this.testDevices = new HashSet<>();
		this.neighboringContentUrls = new HashSet<>();
		this.customTargeting = new LinkedHashMap<>();
	}

	/**
	 * Replaces the neighboring content URLs; empty URLs are logged and skipped.
	 *
	 * @param neighboringContentUrls A Set of String URLs.
	 * @return {@link AdRequestBuilder} object.
	 */
	public final AdRequestBuilder setNeighboringContentUrls(Set<String> neighboringContentUrls) {
		// Clearing first makes this a replacement, so an empty set leaves no URLs.
		this.neighboringContentUrls.clear();
		for (String element : neighboringContentUrls) {
			// Only zero-length strings are skipped; whitespace-only URLs are kept.
			if (element.length() == 0) {
				ads_mobile_sdk.f11.c("Neighboring content URL should not be empty.", null);
			} else {
				this.neighboringContentUrls.add(element);
			}
		}

		return self();
	}

	/**
	 * Returns the builder handed back by the setters.
	 */
	public abstract AdRequestBuilder self();
}
