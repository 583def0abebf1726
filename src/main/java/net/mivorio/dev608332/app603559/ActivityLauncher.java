/*
 * Starts another screen of the app, either from a ready Intent or from a class name taken relative
 * to the app's package. When the target is an Activity, the start is handed to AdsHelper, which
 * runs it after its interstitial step. A class that is not an Activity is instead instantiated,
 * and each declared method named runIntent is invoked with the source activity.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final public class ActivityLauncher {
	static public void startActivityIntent(Activity source, Intent intent) {
		AdsHelper.prepare();
		AdsHelper.runAfterInterstitial(source, new StartActivityTask(source, intent));
	}

	static public void launchActivity(Activity source, String targetClass, String actName) {
		// The short name is joined to the package, so "Settings" in package a.b resolves to
		// "a.b.Settings".
		targetClass = source.getPackageName() + "." + targetClass;

		try {
			Class<?> clazz = Class.forName(targetClass);
			if (Activity.class.isAssignableFrom(clazz)) {
				Intent actIntent = new Intent(source, clazz);
				// CLEAR_TOP makes Android close any activities stacked above an already running
				// instance of the target, so it is brought forward rather than stacked twice.
				actIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				AdsHelper.prepare();
				AdsHelper.runAfterInterstitial(source, new StartActivityTask(source, actIntent));
			} else {
				// This needs an accessible no-argument constructor; otherwise the
				// InstantiationException or IllegalAccessException handlers below log the failure.
				Object instance = clazz.newInstance();

				Method[] methods = clazz.getDeclaredMethods();
				for (Method method : methods) {
					if (method.getName().equals("runIntent")) {
						try {
							method.invoke(instance, source);
						} catch (InvocationTargetException e) {
							// Only an exception thrown inside runIntent is caught here, and its
							// cause is logged; the loop then goes on to any other method of the
							// same name.
							Log.w("ActivityLauncher", "runIntent of '" + targetClass + "' failed", e.getCause());
						}
					}
				}

			}
		} catch (ClassNotFoundException e) {
			String msg = "Unknown class '" + targetClass + "' for '" + actName + "' activity.";
			Log.w("ActivityLauncher", msg);
		} catch (InstantiationException e) {
			Log.w("ActivityLauncher", "Cannot create '" + targetClass + "'", e);
		} catch (IllegalAccessException e) {
			Log.w("ActivityLauncher", "Cannot create '" + targetClass + "'", e);
		}
	}
}
