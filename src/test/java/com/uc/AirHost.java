package com.uc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.time.Duration;
import java.util.Map;

import org.robolectric.shadows.ShadowLog;

/**
 * Plays the AIR runtime's part on Robolectric: loads an extension as the runtime does, hands its
 * context the app's activity and calls its functions by their ActionScript names.
 */
public class AirHost {

	public final FREContext context;

	private final Map<String, FREFunction> functions;

	public AirHost(FREExtension extension, Activity activity) {
		extension.initialize();
		context = extension.createContext("");
		// The context has no activity until it is set here, so this must come before any function
		// is called.
		context.setActivity(activity);
		functions = context.getFunctions();
	}

	/** Calls a function with string arguments and returns what it returned to ActionScript. */
	public String call(String name, String... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		// An unknown name or a function that returns null ends in a NullPointerException; a result
		// that is not a string throws FRETypeMismatchException.
		return functions.get(name).call(context, objects).getAsString();
	}

	/** Lets the app's main looper run on for the given time. */
	public static void run(long millis) {
		// Advances the looper's clock and runs every task that falls due, so a post delayed by 200
		// ms runs within run(1000).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** How many times the given Log line was written under the tag in this test. */
	public static int logged(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// A prefix match, so "video errorcode" also counts lines that go on with the code.
			if (item.msg.startsWith(message)) {
				count++;
			}
		}
		return count;
	}
}
