/*
 * Application subclass that adds nothing beyond the default startup.
 */
package com.ixlevia.radissonblu.android;

import android.app.Application;

public class RadissonBluApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
