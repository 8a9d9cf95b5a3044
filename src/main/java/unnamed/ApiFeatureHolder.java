/*
 * FeatureTaskCall that keeps a builder alongside the features, auto-resolve flag and feature code
 * it passes to its superclass.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ApiFeatureHolder extends FeatureTaskCall {
	public final FeatureTaskCall.Builder callback;

	public ApiFeatureHolder(FeatureTaskCall.Builder builder, Feature[] features, boolean autoResolve, int featureCode) {
		super(features, autoResolve, featureCode);
		callback = builder;
	}
}
