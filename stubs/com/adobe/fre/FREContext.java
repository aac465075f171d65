// Stand-in for the AIR runtime's FREContext (com.adobe.fre): no AIR runtime can be had here.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {

	private Activity activity;

	private final List<String> statusEvents = new ArrayList<String>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** The host's part: the AIR app's activity that this context hands to its functions. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/** Sends a StatusEvent to ActionScript; here it is kept as "code/level". */
	public void dispatchStatusEventAsync(String code, String level) {
		statusEvents.add(code + "/" + level);
	}

	/** The host's part: the status events sent to ActionScript so far, oldest first. */
	public List<String> getStatusEvents() {
		return statusEvents;
	}
}
