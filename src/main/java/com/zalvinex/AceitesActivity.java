/*
 * Sets up the oils screen from its layout and fills the action bar from its own menu resource,
 * then answers each menu choice by starting a screen or a send intent. Most items start
 * MainActivity, AcercadeActivity or this same activity through an explicit Intent. The share and
 * contact items instead build an implicit ACTION_SEND intent and wrap it in a chooser, so the user
 * picks which app handles it. Any id the switch does not list goes to the superclass, and its
 * answer is returned.
 */
package com.zalvinex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

public class AceitesActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aceites);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.aceites, menu);
		// Returning true lets the inflated items appear; returning false would keep the menu from
		// being shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Begins as true so every listed case reports the selection as consumed; only the default
		// branch replaces it.
		boolean retorno = true;
		switch (item.getItemId()) {
		case R.id.action_calculadora: {
			Intent opcion = new Intent(this, MainActivity.class);
			startActivity(opcion);
			break;
		}
		case R.id.action_aceites: {
			Intent opcion = new Intent(this, AceitesActivity.class);
			startActivity(opcion);
			break;
		}
		// The payment, rating, what's-new and update items all start MainActivity, the same target
		// as the calculator item.
		case R.id.action_pago: {
			Intent opcion = new Intent(this, MainActivity.class);
			startActivity(opcion);
			break;
		}
		case R.id.action_acercade: {
			Intent opcion = new Intent(this, AcercadeActivity.class);
			startActivity(opcion);
			break;
		}
		case R.id.action_califiqueme: {
			Intent opcion = new Intent(this, MainActivity.class);
			startActivity(opcion);
			break;
		}
		case R.id.action_comparteme: {
			Intent intentCompartir = new Intent(
                    android.content.Intent.ACTION_SEND);
                // The "text/plain" type limits the chooser to apps that accept plain-text content,
                // and the subject and body carry the same string.
                intentCompartir.setType("text/plain");
                intentCompartir.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Prueba ZalviNex: Calculadora de Saponificación");
                intentCompartir.putExtra(android.content.Intent.EXTRA_TEXT,
                        "Prueba ZalviNex: Calculadora de Saponificación");
                // Wrapping the intent in createChooser shows the picker each time instead of going
                // straight to a default app.
                startActivity(Intent.createChooser(intentCompartir,
                        "Compartir a través de"));
			break;
		}
		case R.id.action_lonuevo: {
			Intent opcion = new Intent(this, MainActivity.class);
			startActivity(opcion);
			break;
		}
		case R.id.action_contactenos: {
			Intent i = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type narrows the chooser to apps that handle mail messages rather
            // than every text receiver.
            i.setType("message/rfc822");
            
            // EXTRA_EMAIL expects a String array of recipients, so a single address is still
            // wrapped in an array.
            i.putExtra(Intent.EXTRA_EMAIL,
                    new String[] { "soporte@mail.example" });
             
            i.putExtra(Intent.EXTRA_SUBJECT,
                    "Comentario / Reporte de errores / Sugerencias sobre ZalviNex");
            i.putExtra(Intent.EXTRA_TEXT,
                    "Señores de ZalviNex, por este medio me permito indicarles que:");
             
            startActivity(Intent.createChooser(i,
                    "Seleccionar aplicación."));
            break;

		}
		case R.id.action_actualizame: {
			Intent opcion = new Intent(this, MainActivity.class);
			startActivity(opcion);
			break;
		}
		default: {
			// Ids not listed above, such as the home or up button, are handled by
			// ActionBarActivity, and its boolean becomes the return value.
			retorno = super.onOptionsItemSelected(item);
		}
		}
		return retorno;
	}

}
