package app.ads.exempt;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dev.norletor.haki.tracking.HakiTrackerLogKt;

public abstract class RemoteStrings {

	/**
	 * @param remoteID the remote config key
	 * @return remote string
	 */
	@NonNull
	public static String fetchString(@NonNull String remoteID) {
		var firebase = FirebaseRemoteConfig.getInstance();
		// A key with no value yields an empty string, not null.
		var string = firebase.getString(remoteID);
		// Empty values are logged as <empty> so they are visible in the log.
		var log = "[OK] " + remoteID + " -> " + (string.isEmpty() ? "<empty>" : string);
		// Logs the fetched value in a coroutine
		HakiTrackerLogKt.launchTrackLog(log, null);
		// An empty value is returned as-is, so callers must handle it.
		return string;
	}

}
