/*
 * Checks the menu shared by the main screen, AceitesActivity and AcercadeActivity: which activity
 * each item starts, each secondary screen's toolbar title and item count, and what share and
 * contact send from those screens. open builds a screen through its full lifecycle, and started
 * reads the class name of the next started intent, so each menu click is paired with one started
 * call to keep the queue in step.
 */
package com.zalvinex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

	/**
	 * SCREENS and TITLES are parallel: index i gives a screen class and the toolbar title it
	 * should show.
	 */
	private static final Class<?>[] SCREENS = { AceitesActivity.class, AcercadeActivity.class };
	private static final String[] TITLES = { "Aceites", "Acerca de" };

	private Activity open(Class<?> screen) {
		return (Activity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
	}

	private String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void mainMenuOpensEachScreenWithItsMenu() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(main).clickMenuItem(R.id.action_calculadora);
		assertEquals(MainActivity.class.getName(), started(main));
		// items[i] is the menu entry expected to open SCREENS[i], so its order follows SCREENS.
		int[] items = { R.id.action_aceites, R.id.action_acercade };
		for (int i = 0; i < items.length; i++) {
			shadowOf(main).clickMenuItem(items[i]);
			assertEquals(SCREENS[i].getName(), started(main));
			Activity screen = open(SCREENS[i]);
			// Lets the screen's posted setup finish before its toolbar title and menu are read.
			shadowOf(Looper.getMainLooper()).idle();
			Toolbar bar = (Toolbar) screen.findViewById(R.id.action_bar);
			assertEquals(TITLES[i], bar.getTitle());
			assertEquals(9, bar.getMenu().size());
		}
	}

	/**
	 * Items with no screen of their own, such as action_pago and action_lonuevo, start
	 * MainActivity from either secondary screen.
	 */
	@Test
	public void everyMenuItemStartsItsScreen() {
		int[] items = { R.id.action_calculadora, R.id.action_aceites, R.id.action_pago, R.id.action_acercade,
				R.id.action_califiqueme, R.id.action_lonuevo, R.id.action_actualizame };
		Class<?>[] targets = { MainActivity.class, AceitesActivity.class, MainActivity.class, AcercadeActivity.class,
				MainActivity.class, MainActivity.class, MainActivity.class };
		for (Class<?> screen : SCREENS) {
			Activity activity = open(screen);
			for (int i = 0; i < items.length; i++) {
				shadowOf(activity).clickMenuItem(items[i]);
				assertEquals(screen.getSimpleName(), targets[i].getName(), started(activity));
			}
		}
	}

	/**
	 * From the secondary screens, share sends a fixed plain-text message instead of a calculated
	 * recipe, and contact goes to a different recipient than on the main screen.
	 */
	@Test
	public void shareAndContactOpenTheirChoosers() {
		for (Class<?> screen : SCREENS) {
			Activity activity = open(screen);
			shadowOf(activity).clickMenuItem(R.id.action_comparteme);
			Intent send = MainActivityTest.chosen(activity);
			assertEquals("text/plain", send.getType());
			assertEquals("Prueba ZalviNex: Calculadora de Saponificación", send.getStringExtra(Intent.EXTRA_TEXT));

			shadowOf(activity).clickMenuItem(R.id.action_contactenos);
			Intent mail = MainActivityTest.chosen(activity);
			assertEquals("message/rfc822", mail.getType());
			assertArrayEquals(new String[] { "soporte@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		}
	}
}
