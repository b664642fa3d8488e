/*
 * Drives the main calculator screen through Robolectric and checks the numbers, colours, bar
 * images, toasts and outgoing intents it produces. Each test builds a fresh activity with launch,
 * picks oils with choose, fills fields with type and presses a button, then reads views back
 * through text, colour and bar. The main looper is idled after startup and after each spinner
 * selection so the selection callbacks have run before anything is typed or pressed. The chosen
 * helper is package-visible because OtherScreensTest reuses it to unwrap chooser intents.
 */
package com.zalvinex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Positions in the oil spinners' adapter, which all ten spinners share, so the same index
	 * picks the same oil in any slot.
	 */
	private static final int OLIVA = 4, COCO = 3;

	private MainActivity launch() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Startup posts work to the main looper, such as the default spinner selections and their
		// toasts; idling runs it so tests see those effects.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private void choose(MainActivity activity, int spinnerId, int position) {
		((Spinner) activity.findViewById(spinnerId)).setSelection(position);
		// setSelection only schedules the item-selected callback; without idling, a following
		// press would still see the old oil, concentration or superfat.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Only changes the field's text; nothing is recomputed until a button is pressed.
	 */
	private void type(MainActivity activity, int fieldId, String text) {
		((EditText) activity.findViewById(fieldId)).setText(text);
	}

	private String text(MainActivity activity, int viewId) {
		return ((TextView) activity.findViewById(viewId)).getText().toString();
	}

	private int colour(MainActivity activity, int viewId) {
		// Compared against colourOf so tests do not depend on raw colour values.
		return ((TextView) activity.findViewById(viewId)).getCurrentTextColor();
	}

	private int colourOf(MainActivity activity, int colourId) {
		return activity.getResources().getColor(colourId);
	}

	private int bar(MainActivity activity, int imageId) {
		// Returns the resource id the ImageView's drawable was created from, which identifies
		// which bar image is shown.
		return shadowOf(((ImageView) activity.findViewById(imageId)).getDrawable()).getCreatedFromResId();
	}

	private void press(MainActivity activity, int buttonId) {
		activity.findViewById(buttonId).performClick();
	}

	/** Olive oil in slot 0 and coconut oil in slot 1, then a calculate press. */
	private MainActivity oliveAndCoconut(MainActivity activity, String olive, String coconut, String sal) {
		choose(activity, R.id.spinner1, OLIVA);
		choose(activity, R.id.spinner2, COCO);
		type(activity, R.id.gramos0, olive);
		type(activity, R.id.gramos1, coconut);
		type(activity, R.id.sal, sal);
		// Other tests press btn_Gramos2 and btn_Gramos3 to calculate as well.
		press(activity, R.id.btn_Gramos1);
		return activity;
	}

	/**
	 * Every oil spinner lists the whole valores_array, and the concentration and superfat spinners
	 * start on 28 and 8, mirrored into concentracion_String and sobreengrasado_String. Two toasts
	 * appear at startup, the superfat one last.
	 */
	@Test
	public void startShowsOilSpinnersAndAppliesDefaultConcentrationAndSuperfat() {
		MainActivity activity = launch();
		String[] oils = activity.getResources().getStringArray(R.array.valores_array);
		int[] spinners = { R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5,
				R.id.spinner6, R.id.spinner7, R.id.spinner8, R.id.spinner9, R.id.spinner10 };
		for (int id : spinners) {
			Spinner spinner = (Spinner) activity.findViewById(id);
			assertEquals(oils.length, spinner.getAdapter().getCount());
			assertEquals(oils[OLIVA], spinner.getAdapter().getItem(OLIVA).toString());
		}
		assertEquals("28", ((Spinner) activity.findViewById(R.id.spinner_conc)).getSelectedItem().toString());
		assertEquals("8", ((Spinner) activity.findViewById(R.id.spinner_sobreengrasado)).getSelectedItem().toString());
		assertEquals("28", activity.concentracion_String);
		assertEquals("8", activity.sobreengrasado_String);
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("El SOBREENGRASADO elegido es de 8."));
	}

	/**
	 * 60 g olive, 40 g coconut and 2 g of sal at the defaults 28 and 8. peso_total is oils plus
	 * alkali plus water plus sal: 100 + 14.2 + 36.5 + 2 = 152.7. Fat percentages are over the oils
	 * (60/100 = 60.0%), formula percentages over the total (60/152.7 = 39.3%, 40/152.7 = 26.2%),
	 * aguaAceites is water over oils, and gramosSE is 8% of the 100 g of oil.
	 */
	@Test
	public void calculateGivesAlkaliWaterPercentagesAndProperties() {
		MainActivity activity = oliveAndCoconut(launch(), "60", "40", "2");
		assertEquals("14.2", text(activity, R.id.alcali_gramos));
		assertEquals("36.5", text(activity, R.id.agua_gramos));
		assertEquals("36.5 %", text(activity, R.id.aguaAceites));
		assertEquals("8.0", text(activity, R.id.gramosSE));
		assertEquals("152.7", text(activity, R.id.peso_total));
		assertEquals("100", text(activity, R.id.sumaAceites));
		assertEquals("60.0%", text(activity, R.id.porcentajeGrasas0));
		assertEquals("40.0%", text(activity, R.id.porcentajeGrasas1));
		assertEquals("100%", text(activity, R.id.sumaPorcentajeGrasas));
		assertEquals("39.3%", text(activity, R.id.porcentajeFormula0));
		assertEquals("26.2%", text(activity, R.id.porcentajeFormula1));
		assertEquals("65.5%", text(activity, R.id.sumaPorcentajeFormula));
		assertEquals("55", text(activity, R.id.yodo_total));
		assertEquals("51", text(activity, R.id.dureza_total));
		assertEquals("37", text(activity, R.id.burbujas_total));
		assertEquals("17", text(activity, R.id.persistencia_total));
		assertEquals("24", text(activity, R.id.limpieza_total));
		assertEquals("61", text(activity, R.id.acondicionado_total));
		assertEquals(colourOf(activity, R.color.DORADO), colour(activity, R.id.dureza_total));
		assertEquals(R.drawable.dur51, bar(activity, R.id.imageViewDureza));
		assertEquals(R.drawable.emo61, bar(activity, R.id.imageViewAcondicionado));

		// A cleared gram or additive field counts as nothing.
		type(activity, R.id.gramos2, "");
		type(activity, R.id.sal, "");
		press(activity, R.id.btn_Gramos1);
		assertEquals("14.2", text(activity, R.id.alcali_gramos));
		assertEquals("150.7", text(activity, R.id.peso_total));
	}

	/**
	 * Positions 49 and 25 are picked before any oil; the toast confirms a superfat of 0, and the
	 * next press uses both choices, so gramosSE is 0.0 and, for 100 g of olive oil, water comes
	 * out equal to the alkali at 13.5.
	 */
	@Test
	public void concentrationAndSuperfatChoicesTakeEffectOnTheNextCalculation() {
		MainActivity activity = launch();
		choose(activity, R.id.spinner_conc, 49);
		choose(activity, R.id.spinner_sobreengrasado, 25);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("El SOBREENGRASADO elegido es de 0."));
		choose(activity, R.id.spinner1, OLIVA);
		type(activity, R.id.gramos0, "100");
		press(activity, R.id.btn_Gramos2);
		assertEquals("13.5", text(activity, R.id.alcali_gramos));
		assertEquals("13.5", text(activity, R.id.agua_gramos));
		assertEquals("0.0", text(activity, R.id.gramosSE));
	}

	/**
	 * An all-olive recipe puts yodo_total, dureza_total and limpieza_total in ROJO, with
	 * propiedad0 bars for dureza and limpieza.
	 */
	@Test
	public void propertyColoursAndBarsFollowTheirRanges() {
		MainActivity activity = oliveAndCoconut(launch(), "100", "0", "0");
		assertEquals("85", text(activity, R.id.yodo_total));
		assertEquals(colourOf(activity, R.color.ROJO), colour(activity, R.id.yodo_total));
		assertEquals("26", text(activity, R.id.dureza_total));
		assertEquals(colourOf(activity, R.color.ROJO), colour(activity, R.id.dureza_total));
		assertEquals(R.drawable.propiedad0, bar(activity, R.id.imageViewDureza));
		assertEquals(colourOf(activity, R.color.ROJO), colour(activity, R.id.limpieza_total));
		assertEquals(R.drawable.propiedad0, bar(activity, R.id.imageViewLimpieza));

		// 90/10 and then 93/7 give yodo_total 77 and 80, both AMARILLO, so 80 still falls in the
		// same band as 77, below the one that gave 85 its ROJO.
		type(activity, R.id.gramos0, "90");
		type(activity, R.id.gramos1, "10");
		press(activity, R.id.btn_Gramos3);
		assertEquals("77", text(activity, R.id.yodo_total));
		assertEquals(colourOf(activity, R.color.AMARILLO), colour(activity, R.id.yodo_total));

		type(activity, R.id.gramos0, "93");
		type(activity, R.id.gramos1, "7");
		press(activity, R.id.btn_Gramos3);
		assertEquals("80", text(activity, R.id.yodo_total));
		assertEquals(colourOf(activity, R.color.AMARILLO), colour(activity, R.id.yodo_total));
	}

	@Test
	public void rescaleScalesGramsAlkaliWaterAndTotal() {
		MainActivity activity = launch();
		// Before any calculation there is no total to scale from, so gramos0 keeps its 60 and the
		// toast text contains '»'.
		type(activity, R.id.gramos0, "60");
		type(activity, R.id.reescalar, "300");
		press(activity, R.id.btn_Reescalar);
		assertEquals("60", text(activity, R.id.gramos0));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("'»'"));

		// After calculating a 152.7 g recipe, each amount is multiplied by 300 / 152.7 ≈ 1.965 and
		// rounded: 60 → 118, 40 → 79, 2 → 4, 14.2 → 28, 36.5 → 72, and sumaAceites is 118 + 79 =
		// 197.
		oliveAndCoconut(activity, "60", "40", "2");
		press(activity, R.id.btn_Reescalar);
		assertEquals("118", text(activity, R.id.gramos0));
		assertEquals("79", text(activity, R.id.gramos1));
		assertEquals("4", text(activity, R.id.sal));
		assertEquals("28", text(activity, R.id.alcali_gramos));
		assertEquals("72", text(activity, R.id.agua_gramos));
		assertEquals("300", text(activity, R.id.peso_total));
		assertEquals("197", text(activity, R.id.sumaAceites));

		// An empty target leaves the previous rescale in place, so peso_total stays 300.
		type(activity, R.id.reescalar, "");
		press(activity, R.id.btn_Reescalar);
		assertEquals("300", text(activity, R.id.peso_total));
	}

	/**
	 * Rescaling 700/300 to 3000 g writes the gram fields without grouping (1409, 604) while
	 * sumaAceites gets a thousands separator as "2,012".
	 */
	@Test
	public void rescalePastAThousandGramsKeepsFieldsReadable() {
		MainActivity activity = oliveAndCoconut(launch(), "700", "300", "0");
		type(activity, R.id.reescalar, "3000");
		press(activity, R.id.btn_Reescalar);
		assertEquals("1409", text(activity, R.id.gramos0));
		assertEquals("604", text(activity, R.id.gramos1));
		assertEquals("2,012", text(activity, R.id.sumaAceites));

		// Recalculating reads the rescaled fields back: 1409 / (1409 + 604) = 0.69995, shown as
		// 70.0%.
		press(activity, R.id.btn_Gramos1);
		assertEquals("276.7", text(activity, R.id.alcali_gramos));
		assertEquals("711.5", text(activity, R.id.agua_gramos));
		assertEquals("70.0%", text(activity, R.id.porcentajeGrasas0));
	}

	/**
	 * The name typed into editTextReceta heads the shared text after "»» ", followed by one line
	 * per oil with its grams and a line for the alkali.
	 */
	@Test
	public void shareSendsTheCalculatedRecipe() {
		MainActivity activity = launch();
		type(activity, R.id.editTextReceta, "Jabón de Castilla");
		oliveAndCoconut(activity, "60", "40", "0");
		// Share starts a chooser rather than the send intent itself, so chosen unwraps it.
		shadowOf(activity).clickMenuItem(R.id.action_comparteme);
		Intent send = chosen(activity);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String receta = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(receta, receta.startsWith("»» Jabón de Castilla\n"));
		assertTrue(receta, receta.contains("Aceite de oliva   60\n"));
		assertTrue(receta, receta.contains("Aceite de coco   40\n"));
		assertTrue(receta, receta.contains("Álcali / Lejía  : 14.2\n"));
	}

	/**
	 * Asserts the next started activity is an ACTION_CHOOSER and returns the intent it wraps under
	 * EXTRA_INTENT; each call consumes one started intent.
	 */
	static Intent chosen(android.app.Activity activity) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/**
	 * Contact wraps a message/rfc822 intent with a single recipient in EXTRA_EMAIL.
	 */
	@Test
	public void contactOpensAnEmailToSupport() {
		MainActivity activity = launch();
		shadowOf(activity).clickMenuItem(R.id.action_contactenos);
		Intent mail = chosen(activity);
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] { "soporte@zalvinex.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
