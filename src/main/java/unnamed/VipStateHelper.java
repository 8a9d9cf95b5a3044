/*
 * Static helpers that decide a user's VIP, permanent and anonymous-grant status, and open store,
 * browser, share and email screens. Status comes from three sources: verified flags in
 * SecureSubStore read after UserStateStore.migrateFromMmkv runs, plain flags in MMKV, and the
 * signed-in PhoneUser from BasicApp. An anonymous grant is an MMKV entry tied to the phone id with
 * an expiry, checked against a server-synced clock when one is available. The intent helpers catch
 * failures and fall back to toasts or other screens rather than throwing.
 */
package unnamed;

import com.pelvalix.translate.google.security.SecureVerifyManager;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class VipStateHelper {

	/**
	 * Thirty minutes in milliseconds: 1800000 / 60000 = 30.
	 */
	private static final long COOLDOWN_DURATION = 1800000L;

	/**
	 * Returns null unless a subscription is recorded; the label is the product name joined to the
	 * generic subscribed text, or that text alone. Any failure is caught and yields null, which
	 * getVipStatusText treats as no label.
	 */
	public static String getSubscriptionLabel(Context context) {
		try {
			if (context == null) return null;
			Context appContext = context.getApplicationContext();
			// Stored permanent status takes priority, so no subscription label is shown in that
			// case.
			if (isPermanentStored(appContext)) return null;
			SecureSubStore secureStore = SecureSubStore.getInstance(appContext);
			// Either a true vip_state flag or a non-empty sub_token counts as a subscription.
			if (!secureStore.getBoolean("vip_state") && TextUtils.isEmpty(secureStore.getString("sub_token"))) return null;
			String defaultLabel = context.getString(R.string.vip_new_subed_str);
			String productId = secureStore.getString("sub_product_id");
			Integer resId = null;
			if (!TextUtils.isEmpty(productId)) {
				switch (productId) {
                    case "vip_monthly":
						resId = Integer.valueOf(R.string.vip_buy_month);
						break;
                    case "vip_weekly":
						resId = Integer.valueOf(R.string.vip_buy_week);
						break;
                    case "vip_yearly":
						resId = Integer.valueOf(R.string.vip_buy_year);
						break;
				}
			}
			// An empty product id or one outside the three listed leaves resId null, so only the
			// default label is returned.
			if (resId == null) return defaultLabel;
			String productName = context.getString(resId.intValue());
			return productName + "" + defaultLabel;
		} catch (Throwable ignored) {
			ignored.getMessage();
			return null;
		}
	}

	/**
	 * Returns the first status that matches, in this order: permanent, subscription label, any
	 * verified or anonymous access, signed-in VIP user; otherwise an empty string.
	 */
	public static String getVipStatusText(Context context) {
		if (isPermanent(context)) {
			return context.getString(R.string.buy_permanent);
		}
		String label = getSubscriptionLabel(context);
		if (label != null) {
			return label;
		}
		if (hasAnyVipAccess(context)) {
            return context.getString(R.string.vip_new_subed_str);
        }
		if (isUserVip()) {
			PhoneUser userInfo = BasicApp.instance2.getCurrentUser();
			if (userInfo == null) {
                return context.getString(R.string.userinfo_new_user_vip_str);
            }
			String expireLabel = context.getString(R.string.vip_expire_time_str);
			long expireTime = userInfo.getDate();
			// Expiry millis are formatted in the device's default time zone and locale; for
			// example 9000000 ms in UTC prints as 1970-01-01 02:30.
			String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(expireTime));
			return expireLabel + ":" + formattedDate;
		}
		return "";
	}

	/**
	 * Acts only on the store's subscriptions page: it asks the user to open subscriptions manually
	 * and shows this app's store details page instead. Any other URL just gets a failure toast.
	 */
	public static void openSubscriptionUrl(Context context, String url) {
		if (url.contains("play.google.com/store/account/subscriptions")) {
			Toast.makeText(context, context.getString(R.string.open_subscriptions_manually), Toast.LENGTH_LONG).show();
			try {
				context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri
						.parse("market://details?id=" + context.getPackageName())).setFlags(268435456));
				return;
			} catch (Exception ignored) {
				ignored.getMessage();
				return;
			}
		}
		Toast.makeText(context, R.string.open_url_failed, Toast.LENGTH_SHORT).show();
	}

	/**
	 * A signed-in VIP always gives true and any other signed-in user gives false; the stored
	 * anonymous grant decides only when there is no current user.
	 */
	public static boolean isAnonymousVip(Context context) {
		if (isUserVip()) {
			return true;
		}
		if (context != null && (BasicApp.instance2 == null ? null : BasicApp.instance2.getCurrentUser()) != null) {
			return false;
		}
		if (context == null) return false;
		Context appCtx = context.getApplicationContext();
		long now;
		// With a synced clock, now is the server time plus the elapsed time since baseElapsed;
		// elapsedRealtime ignores changes to the wall clock, so moving the device clock cannot
		// extend a grant.
		if (ClockSync.synced) {
			now = SystemClock.elapsedRealtime() - ClockSync.baseElapsed + ClockSync.serverTime;
		} else {
			now = System.currentTimeMillis();
		}
		try {
			String anonymousId = BaseUtils.getPhoneId(appCtx);
			String anonStatus;
			if (anonymousId != null && !anonymousId.trim().isEmpty()) {
				anonymousId = anonymousId.trim();
				anonStatus = "anon_" + anonymousId;
			} else {
				anonStatus = null;
			}
			MmkvUtils prefs = MmkvUtils.getInstance(appCtx);
			String storedVip = prefs.getString("anonymous_task_vip", "");
			// The entry has the form id|expiry. lastIndexOf lets the id itself contain '|', and
			// the id part must be non-empty. Example: for entry anon_abc|5000 and phone id abc, a
			// now of 4000 returns true and a now of 6000 returns false.
			if (storedVip != null && anonStatus != null && !anonStatus.isEmpty()) {
				int sepIndex = storedVip.lastIndexOf('|');
				if (sepIndex > 0) {
					String storedId = storedVip.substring(0, sepIndex);
					if (storedId.equals(anonStatus)) {
						String expiryStr = storedVip.substring(sepIndex + 1);
						// A malformed expiry throws NumberFormatException, which is caught, and
						// the grant is treated as absent.
						return Long.parseLong(expiryStr) > now;
					}
				}
			}
		} catch (Throwable ignored) {
		}
		return false;
	}

	/**
	 * True only when SecureSubStore has both perm_state_verified and perm_state set; the migration
	 * runs before each read.
	 */
	public static boolean isPermanentVerified(Context context) {
		UserStateStore userStore = UserStateStore.getInstance(context);
		userStore.migrateFromMmkv();
		Context storeContext = userStore.context;
		SecureSubStore secureStore = SecureSubStore.getInstance(storeContext);
		if (secureStore.getBoolean("perm_state_verified")) {
			userStore.migrateFromMmkv();
			return SecureSubStore.getInstance(storeContext).getBoolean("perm_state");
		}
		return false;
	}

	/**
	 * The same two-flag check as isPermanentVerified, using vip_state_verified and vip_state.
	 */
	public static boolean isVipVerified(Context context) {
		UserStateStore userStore = UserStateStore.getInstance(context);
		userStore.migrateFromMmkv();
		Context storeContext = userStore.context;
		SecureSubStore secureStore = SecureSubStore.getInstance(storeContext);
		if (secureStore.getBoolean("vip_state_verified")) {
			userStore.migrateFromMmkv();
			return SecureSubStore.getInstance(storeContext).getBoolean("vip_state");
		}
		return false;
	}

	/**
	 * True only when all three ad timestamps are at least 30 minutes old; a missing timestamp
	 * defaults to 0 and counts as elapsed. Example: a rewarded ad shown 10 minutes ago gives false
	 * whatever the other two say.
	 */
	public static boolean isAdCooldownElapsed(Context paramContext) {
		long lastRewardedAd = MmkvUtils.getInstance(paramContext)
				.getLong("REWARDED_AD_SHOW_TIME", 0L);
		if (System.currentTimeMillis() - lastRewardedAd >= COOLDOWN_DURATION) {
			long lastInterstitialRewardedAd = MmkvUtils.getInstance(paramContext)
					.getLong("INTERSTITIAL_REWARDED_AD_SHOW_TIME", 0L);
			if (System.currentTimeMillis() - lastInterstitialRewardedAd >= COOLDOWN_DURATION) {
				long lastInterstitialAd = MmkvUtils.getInstance(paramContext)
						.getLong("INTERSTITIAL_AD_SHOW_TIME", 0L);
				if (System.currentTimeMillis() - lastInterstitialAd >= COOLDOWN_DURATION) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Computes access first and triggers verification only when access was found. The value
	 * returned is the one computed before verification, and verification errors are swallowed.
	 */
	public static boolean refreshVipState(Context context) {
		boolean hasVipAccess = hasAnyVipAccess(context) || isUserVip();
		if (hasVipAccess && context != null) {
			try {
				new SecureVerifyManager(context).verifyIfNeeded();
			} catch (Throwable ignored) {
			}
		}
		return hasVipAccess;
	}

	/**
	 * Reads plain MMKV flags, not SecureSubStore, and each state counts only when its verified
	 * flag is also set. A verified but false permanent flag still lets the VIP flags decide.
	 */
	public static boolean isPermanentOrVipStored(Context context) {
		if (context == null) return false;
		try {
			MmkvUtils prefStore = MmkvUtils.getInstance(context);
			if (prefStore.getBoolean("permanentStateVerified", false)) {
				if (prefStore.getBoolean("permanent", false)) {
					return true;
				}
			}
			if (prefStore.getBoolean("vipStateVerified", false)) {
				return prefStore.getBoolean("vipState", false);
			}
		} catch (Throwable ignored) {
		}
		return false;
	}

	/**
	 * A verified permanent flag wins; otherwise the current user's permanent flag decides, and no
	 * user means false.
	 */
	public static boolean isPermanent(Context context) {
		if (isPermanentVerified(context)) return true;
		PhoneUser userInfo = (BasicApp.instance2 == null) ? null : BasicApp.instance2.getCurrentUser();
		return userInfo != null && userInfo.isPermanent();

	}

	/**
	 * Returns the MMKV permanent flag only when permanentStateVerified is true; a null context or
	 * a read error gives false.
	 */
	public static boolean isPermanentStored(Context context) {
		if (context == null) return false;
		try {
			MmkvUtils prefStore = MmkvUtils.getInstance(context);
			if (prefStore.getBoolean("permanentStateVerified", false)) {
				return prefStore.getBoolean("permanent", false);
			}
		} catch (Throwable ignored) {
		}
		return false;
	}

	/**
	 * Short-circuits: the anonymous check runs only when neither verified permanent state nor
	 * verified VIP state holds.
	 */
	public static boolean hasAnyVipAccess(Context context) {
		return isPermanentVerified(context) || isVipVerified(context) || isAnonymousVip(context);
	}

	/**
	 * Like isPermanentOrVipStored, except that the permanent part is delegated to
	 * isPermanentStored.
	 */
	public static boolean isVipStored(Context context) {
		if (context == null) return false;
		try {
			MmkvUtils prefStore = MmkvUtils.getInstance(context);
			if (isPermanentStored(context)) return true;
			if (prefStore.getBoolean("vipStateVerified", false)) {
				return prefStore.getBoolean("vipState", false);
			}
		} catch (Throwable ignored) {
		}
		return false;
	}

	/**
	 * A blocked user is never VIP, even when flagged VIP or permanent.
	 */
	public static boolean isUserVip() {
		PhoneUser userInfo = (BasicApp.instance2 == null) ? null : BasicApp.instance2.getCurrentUser();
		if (userInfo == null || userInfo.isBlock()) return false;
		return userInfo.isVip() || userInfo.isPermanent();
	}

	/**
	 * Runs the same checks in the same order as hasAnyVipAccess.
	 */
	public static boolean hasVipOrAnonymous(Context context) {
		return isPermanentVerified(context) || isVipVerified(context) || isAnonymousVip(context);
	}

	/**
	 * Checks stored MMKV flags first, then the anonymous grant.
	 */
	public static boolean hasVipStored(Context context) {
		if (context == null) return false;
		try {
			if (isPermanentOrVipStored(context)) return true;
			return isAnonymousVip(context);
		} catch (Throwable ignored) {
		}
		return false;
	}

	/**
	 * Tries the market details URI first; if launching fails, it falls back to a web store details
	 * URL through openUrl, except for one fixed package id.
	 */
	public static void openMarketApp(Context context, String packageName) {
		String defaultMarketPackage = "";
		try {
			String marketUrl = "market://details?id=" + packageName;
			Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(marketUrl)).setFlags(268435456);
			if (!TextUtils.isEmpty(defaultMarketPackage)) {
				intent.setPackage(defaultMarketPackage);
			}
			context.startActivity(intent);
		} catch (Exception ignored) {
			String webUrl = "";
			if (!"com.pelvalix.translate.google".equals(packageName)) {
				webUrl = "https://play.google.com/store/apps/details?id=" + packageName;
			}
			openUrl(context, webUrl);
		}
	}

	/**
	 * Launch failures, including the case where no activity matches, are silently ignored.
	 */
	public static void openUrl(Context context, String url) {
		try {
			context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(url)).setFlags(268435456));
		} catch (Exception ignored) {
		}
	}

	/**
	 * Shows a chooser for a SENDTO intent; if launching fails, a toast reports that no email app
	 * can handle it.
	 */
	public static void sendFeedbackEmail(Context context) {
		try {
			Intent intent = new Intent("android.intent.action.SENDTO");
			intent.setData(Uri.parse(""));
			intent.putExtra("android.intent.extra.EMAIL", "");
			intent.setFlags(268435456);
			Intent chooser = Intent.createChooser(intent, context.getString(R.string.choose_email_app));
			chooser.addFlags(268435456);
			context.startActivity(chooser);
		} catch (Exception e) {
			Toast.makeText(context, R.string.email_not_handle_str, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Shares the URL followed by the app name as plain text through a chooser; failures are
	 * ignored.
	 */
	public static void shareApp(Context context, String url) {
		try {
			String combined = url + "" + context.getString(R.string.app_name) + "";
			Intent intent = new Intent();
			intent.setAction("android.intent.action.SEND");
			intent.putExtra("android.intent.extra.TEXT", combined);
			intent.setType("text/plain");
			intent.setFlags(268435456);
			Intent chooser = Intent.createChooser(intent, context.getResources().getText(R.string.action_share));
			chooser.setFlags(268435456);
			context.startActivity(chooser);
		} catch (Exception ignored) {
		}
	}

	/**
	 * Store links are first aimed at the store app. A SecurityException or any other unexpected
	 * error routes to openSubscriptionUrl, while a missing handler shows a toast.
	 */
	public static void openUrlInBrowser(Context context, String url) {
		try {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent("android.intent.action.VIEW", uri);

			// Any failure opening the store app, including a missing app, is caught below so that
			// the same intent can be retried without the package restriction.
			if (url.contains("play.google.com")) {
				intent.setPackage("com.android.vending");

				// Start activity in the store app
				try {
					if (context instanceof Activity) {
						context.startActivity(intent);
					} else {
						// A context that is not an Activity needs the new-task flag to start an
						// activity.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					// Returning here skips the generic launch once the store app has opened the
					// link.
					return;
				} catch (Exception e) {
					// Try without package restriction
					e.getMessage();

					intent.setPackage(null);
				}
			}

			// Start activity
			if (context instanceof Activity) {
				context.startActivity(intent);
			} else {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		} catch (SecurityException e) {
			// Permission error
			e.getMessage();

			// A permission error falls back to openSubscriptionUrl, which opens anything only for
			// the subscriptions page URL.
			openSubscriptionUrl(context, url);

		} catch (ActivityNotFoundException e) {
			// No app can handle this intent
			Toast.makeText(context, R.string.no_app_handle_url, Toast.LENGTH_SHORT).show();

		} catch (Exception e) {
			// Unknown error
			e.getMessage();

			openSubscriptionUrl(context, url);
		}
	}
}
