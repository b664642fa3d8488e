/*
 * Displays the about screen from its layout and gives it the same action bar navigation as the
 * oils screen, with only the menu resource different. Each menu item either starts another
 * activity with an explicit Intent or sends an ACTION_SEND intent through a chooser for sharing or
 * mail. Unlisted items are handed to the superclass.
 */
package com.zalvinex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

public class AcercadeActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_acercade);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.acercade, menu);
		// True is needed here for the items from R.menu.acercade to be displayed.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for every case below except default, which reports whatever the superclass
		// decides.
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
		case R.id.action_pago: {
			Intent opcion = new Intent(this, MainActivity.class);
			startActivity(opcion);
			break;
		}
		// Choosing the about item while already on this screen still starts AcercadeActivity
		// again.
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
			// The share intent names no target class, so any installed app that accepts
			// ACTION_SEND with text can receive it.
			Intent intentCompartir = new Intent(
                    android.content.Intent.ACTION_SEND);
                intentCompartir.setType("text/plain");
                intentCompartir.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Prueba ZalviNex: Calculadora de Saponificación");
                intentCompartir.putExtra(android.content.Intent.EXTRA_TEXT,
                        "Prueba ZalviNex: Calculadora de Saponificación");
                // The chooser title is shown above the list of candidate apps.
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
            // Setting message/rfc822 before the extras steers the chooser toward mail clients.
            i.setType("message/rfc822");
            
            i.putExtra(Intent.EXTRA_EMAIL,
                    new String[] { "soporte@mail.example" });
             
            // The subject and body are prefilled text that the mail app shows for the user to edit
            // before sending.
            i.putExtra(Intent.EXTRA_SUBJECT,
                    "Comentario / Reporte de errores / Sugerencias sobre ZalviNex");
            i.putExtra(Intent.EXTRA_TEXT,
                    "Señores de ZalviNex, por este medio me permito indicarles que:");
             
            startActivity(Intent.createChooser(i,
                    "Seleccionar aplicación."));
            break;

		}
		// The update item, like the payment and rating items, leads to MainActivity.
		case R.id.action_actualizame: {
			Intent opcion = new Intent(this, MainActivity.class);
			startActivity(opcion);
			break;
		}
		default: {
			// Falling back to ActionBarActivity keeps standard items working that this switch does
			// not name.
			retorno = super.onOptionsItemSelected(item);
		}
		}
		return retorno;
	}

}
