/*
 * Computes a saponification recipe from up to ten oils and ten weighed additives. Each oil slot's
 * spinner position selects a row in per-oil tables, which gives the alkali (less the superfat
 * percentage), then the water from the chosen concentration, the batch weight, percentages and
 * weighted property scores. Spinner listeners only record positions, labels, concentration and
 * superfat; nothing is recomputed until a button wired to calcular runs. The reescalar listener
 * then scales that result to a new weight and needs var_PesoTotal set first. Both listeners
 * rebuild the receta text that the share menu item sends.
 */
package com.zalvinex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.NumberFormat;

/**
 * Keeps every input, intermediate and output value in fields, so the spinner listeners, the two
 * click listeners and the menu handler talk to each other only through shared state. calcular
 * fills every derived field from the current inputs, and reescalar and the share action read what
 * it left. The calcular and reescalar listener fields are created by field initializers, so they
 * already exist when onCreate attaches them.
 */
public class MainActivity extends ActionBarActivity {
	
	/**
	 * sp1 through sp1i are the ten oil slots in order. sp1 writes slot 0 and pairs with gramos0,
	 * sp1a writes slot 1 and pairs with gramos1, and so on up to sp1i with slot 9 and gramos9. sp2
	 * and sp3 set the concentration and superfat percentages.
	 */
	Spinner sp1, sp1a, sp1b, sp1c, sp1d, sp1e, sp1f, sp1g, sp1h, sp1i, sp2, sp3;
	/**
	 * All four of these buttons get the same calcular listener, so any of them recomputes
	 * everything from the current fields and spinner choices.
	 */
	Button button_Gramos1, button_Gramos2, button_Gramos3, button_Aditivossi;
	Button button_Reescalar; 
	/**
	 * The porcentajeGrasas views show each slot's share of the oil total and the porcentajeFormula
	 * views its share of the whole batch weight. The _total views show the property scores that
	 * calcular colours by range.
	 */
	private TextView textView_persistencia_total, textView_yodo_total,  textView_limpieza_total, textView_burbujas_total, textView_dureza_total, textView_porcentajeGrasas0, textView_porcentajeGrasas1, textView_porcentajeGrasas2, textView_porcentajeGrasas3, textView_porcentajeGrasas4,textView_porcentajeGrasas5, textView_porcentajeGrasas6, textView_porcentajeGrasas7, textView_porcentajeGrasas8, textView_porcentajeGrasas9,  textView_porcentajeFormula0, textView_porcentajeFormula1, textView_porcentajeFormula2, textView_porcentajeFormula3, textView_porcentajeFormula4,textView_porcentajeFormula5, textView_porcentajeFormula6, textView_porcentajeFormula7, textView_porcentajeFormula8, textView_porcentajeFormula9, textView_sumaPorcentajeFormula, textView_AguaAceites, textView_GramosSE, textView_sumaPorcentajeGrasas, textView_sumaAceites, textView_PesoTotal, textView_AlcaliTotal, textView_AguaTotal, textView_acondicionado_total ;
	private EditText editText_Receta, editText_reescalar;
	/**
	 * gramos0 to gramos9 and the ten additives from alcohol to cacao are parsed as numbers and
	 * enter the weights. aaee, aromas, acidocitrico, vitamina_e, cereales, semilladepomelo and
	 * glicerina are read only as text for the shared recipe and take part in no calculation.
	 */
	private EditText gramos1, gramos2, gramos3, gramos4, gramos5, gramos6, gramos7, gramos8, gramos9, gramos0, aaee, aromas, acidocitrico, vitamina_e, cereales, semilladepomelo, glicerina, alcohol, aloevera, arcillas, azucar, colofonia, dipropilengicol, propilengicol, sal, sodiolactato, cacao; 
	private TextView textView_observaciones_varias;
	/**
	 * observacionesVarias and nombre_Receta are first assigned by calcular, so they stay null
	 * until a calculation has run. reescalar only reaches the recipe text after such a
	 * calculation, because it stops while var_PesoTotal is 0.
	 */
	private String observacionesVarias;
	private String nombre_Receta;
	public String sap;
	/**
	 * These are fetched again from resources on every spinner selection. valores_array supplies
	 * the oil labels, and the other two supply the concentration and superfat entries that are
	 * parsed as integers.
	 */
	String[] valores_conc;
	String[] valores_sobreengrasado;
	String[] valores_array;
	String[] porcentajeGrasas_String;
	/**
	 * Text copies of the latest values, kept so that both listeners can rebuild the receta string
	 * the same way. onCreate sets most of them to empty, so a recipe built before a value is
	 * filled shows a blank for it.
	 */
	String aguaAceites_String,  gramosSE_String, pesoTotal_String, pesoAgua_String, pesoAlcali_String, sap_String, concentracion_String, sobreengrasado_String,  yodo_String, dureza_String, burbujas_String, persistencia_String, limpieza_String, acondicionado_String, aaee_String, aromas_String, acidocitrico_String, vitamina_e_String, cereales_String, semilladepomelo_String, glicerina_String, sumaAceites, alcohol_String, aloevera_String, arcillas_String, azucar_String, colofonia_String, dipropilengicol_String, propilengicol_String, sal_String, sodiolactato_String, cacao_String ;
	/**
	 * Scratch string reused for every formatted number. Each value is formatted into it and then
	 * copied to a view or a _String field before the next value overwrites it.
	 */
	public String var;
	/**
	 * Share text sent by the share menu item. It stays empty until calcular or reescalar builds
	 * it, so sharing before a calculation sends an empty body.
	 */
	String receta;
	private ImageView imageViewDureza_Barra;
	private ImageView imageViewBurbujas_Barra;
	private ImageView imageViewPersistencia_Barra;
	private ImageView imageViewLimpieza_Barra;
	private ImageView imageViewAcondicionado_Barra;
	/**
	 * One NumberFormat for the device's default locale, shared by both click listeners. Its
	 * fraction digits and grouping are changed in place before each group of outputs, and those
	 * settings persist between clicks. Each block therefore sets the digits it needs and does not
	 * rely on what an earlier block left. Grouping is switched off and back on inside reescalar;
	 * calcular leaves it as it is.
	 */
	NumberFormat nf = NumberFormat.getInstance();
	
	/**
	 * Fixed hardness scores per additive. calcular adjusts them for superfat with the same factor
	 * it applies to the oils, but without the concentration term the oils get. It then weights
	 * each score by that additive's grams over the oil grams.
	 */
	double dureza_alcohol = -30;
	double dureza_aloevera = -15;
	double dureza_arcillas = 90;
	double dureza_azucar = 0;
	double dureza_cacao = 0;
	double dureza_colofonia = -20;
	double dureza_dipropilengicol = 10;
	double dureza_propilengicol = -10;
	double dureza_sal = 80;
	double dureza_sodiolactato = 90;
	
	/**
	 * Alcohol is the only additive with a nonzero creaminess score. With 10 g of alcohol and 100 g
	 * of oils at superfat 8, it adds (−70 − 70 × 8 × 0.0102) × 0.1 = −7.57 to the creaminess
	 * total.
	 */
	double persistencia_alcohol = -70;
	double persistencia_aloevera = 0;
	double persistencia_arcillas = 0;
	double persistencia_azucar = 0;
	double persistencia_cacao = 0;
	double persistencia_colofonia = 0;
	double persistencia_dipropilengicol = 0;
	double persistencia_propilengicol = 0;
	double persistencia_sal = 0;
	double persistencia_sodiolactato = 0;
	
	/**
	 * Superfat raises these scores by 0.7% per point. At superfat 8, dipropilengicol's 90 becomes
	 * 90 + 90 × 8 × 0.007 = 95.04 before weighting.
	 */
	double burbujas_alcohol = -40;
	double burbujas_aloevera = 0;
	double burbujas_arcillas = 0;
	double burbujas_azucar = 48;
	double burbujas_cacao = 0;
	double burbujas_colofonia = 80;
	double burbujas_dipropilengicol = 90;
	double burbujas_propilengicol = 50;
	double burbujas_sal = 0;
	double burbujas_sodiolactato = 0;
	
	/**
	 * Only alcohol and dipropilengicol have nonzero cleansing scores here. Superfat lowers them by
	 * 0.9% per point, so 65 becomes 65 − 65 × 8 × 0.009 = 60.32 at superfat 8.
	 */
	double limpieza_alcohol = 40;
	double limpieza_aloevera = 0;
	double limpieza_arcillas = 0;
	double limpieza_azucar = 0;
	double limpieza_cacao = 0;
	double limpieza_colofonia = 0;
	double limpieza_dipropilengicol = 65;
	double limpieza_propilengicol = 0;
	double limpieza_sal = 0;
	double limpieza_sodiolactato = 0;
	
	/**
	 * Superfat raises conditioning by 1.5% of the score per point, the steepest of the five
	 * adjustments. arcillas at 100 becomes 112 at superfat 8.
	 */
	double acondicionado_alcohol = -20;
	double acondicionado_aloevera = 15;
	double acondicionado_arcillas = 100;
	double acondicionado_azucar = 0;
	double acondicionado_cacao = 50;
	double acondicionado_colofonia = 0;
	double acondicionado_dipropilengicol = 80;
	double acondicionado_propilengicol = 50;
	double acondicionado_sal = 50;
	double acondicionado_sodiolactato = 50;
	
  	/**
  	 * Per-oil tables indexed by a slot's spinner position, so entry k belongs to the k-th item of
  	 * valores_array. Every table holds 0 at position 0, so a slot left there adds no alkali,
  	 * iodine or base property score. Each table needs an entry for every spinner position that can
  	 * be selected, in the same order as the list.
  	 */
  	double sapNaOH_valores[]={0.000, 0.141, 0.136, 0.183, 0.135};
	double yodo_valores[]={0.000, 2.000, 100.000, 9.500, 85.000};
	double dureza_valores[]={0.000, 99.000, 19.000, 77.500, 16.000};
	double burbujas_valores[]={0.000, 0.000, 9.300, 67.100, 13.800};
	double persistencia_valores[]={0.000, 99.000, 25.500, 12.400, 18.400};
	double limpieza_valores[]={0.000, 0.000, 0.000, 65.500, 0.000};
	double acondicionado_valores[]={0.000, 0.000, 79.200, 10.000, 82.000};
	/**
	 * Scratch rows. For each slot, calcular overwrites the row at that slot's position with the
	 * superfat-adjusted score just before weighting it, so nothing from an earlier click is
	 * reused. Two slots on the same position write the same value there.
	 */
	double durezaSE_valores[]={0.000, 0.000, 0.000, 0.000, 0.000};
	double burbujasSE_valores[]={0.000, 0.000, 0.000, 0.000, 0.000};
	double persistenciaSE_valores[]={0.000, 0.000, 0.000, 0.000, 0.000};
	double limpiezaSE_valores[]={0.000, 0.000, 0.000, 0.000, 0.000};
	double acondicionadoSE_valores[]={0.000, 0.000, 0.000, 0.000, 0.000};
	
	/**
	 * These defaults hold until the sp2 and sp3 listeners first report a selection and parse its
	 * entry. Both are whole percentages. var_Concentracion divides the water formula, and
	 * var_Sobreengrasado is also read by reescalar when it recomputes the superfat grams.
	 */
	int var_Concentracion = 28;
	int var_Sobreengrasado = 8;
	/**
	 * Batch weight from the last calculation, or the target of the last rescale. It stays 0 until
	 * calcular runs, and reescalar checks that 0 before scaling anything.
	 */
	double var_PesoTotal = 0;	
	double var_Reescalar = 100;
	/**
	 * var_AlcaliTotal is the alkali before the superfat discount, and var_AlcaliGramos is the
	 * amount after it. Only the latter is displayed, used for the water and the batch weight, and
	 * scaled by reescalar.
	 */
	double var_AlcaliTotal = 0;
	double var_AguaTotal = 0;
	double var_AguaGramos;
	double var_AlcaliGramos;
	/**
	 * Additive gram amounts, set by calcular from the fields (an empty field gives 0) and
	 * multiplied by reescalar. They enter the batch weight and the property totals.
	 */
	double var_gramos_alcohol;
	double var_gramos_aloevera;
	double var_gramos_arcillas;
	double var_gramos_azucar;
	double var_gramos_colofonia;
	double var_gramos_dipropilengicol;
	double var_gramos_propilengicol;
	double var_gramos_sal;
	double var_gramos_sodiolactato;
	double var_gramos_cacao;
	/**
	 * var_GramosTotal and var_GramosTotalAceites both end up as the sum of the ten oil slots. The
	 * property loop divides by the first, and the additive weights and percentages divide by the
	 * second.
	 */
	double var_GramosTotal = 0;
	double var_GramosTotalAditivos = 0;
	double var_GramosTotalAceites = 0;
	double var_GramosSE = 0;
	double var_AguaAceites;
	double var_sumaPorcentajeGrasas = 0;
	double var_sumaPorcentajeFormula = 0;
	/**
	 * Per-slot working arrays, indexed 0 to 9 in step with the spinners and gram fields. calcular
	 * refills each entry on every click.
	 */
	double var_Yodo[] = new double[10];
	/**
	 * Spinner position for each slot. Only the oil spinner listeners write it, and calcular uses
	 * it as the row into every per-oil table.
	 */
	int[] indices = new int[10];
	double[] var_Gramos = new double[10];
	double[] var_PorcentajeGrasas = new double[10];
	double[] var_PorcentajeFormula = new double[10];
	double[] var_sap = new double[10];
	int[] var_IndiceYodo = new int[10];
	double[] var_Alcali = new double[10];
	double[] var_Dureza = new double[10];
	double[] var_Burbujas = new double[10];
	double[] var_Persistencia = new double[10];
	double[] var_Limpieza = new double[10];
	double[] var_Acondicionado = new double[10];
	
	
	/**
	 * Superfat-adjusted additive scores (SE) and each additive's contribution to the recipe
	 * (RECETA). calcular recomputes all of them from scratch on every click before adding them to
	 * the totals.
	 */
	double var_durezaSE_alcohol;
	double var_durezaSE_aloevera;
	double var_durezaSE_arcillas;
	double var_durezaSE_azucar;
	double var_durezaSE_cacao;
	double var_durezaSE_colofonia;
	double var_durezaSE_dipropilengicol;
	double var_durezaSE_propilengicol;
	double var_durezaSE_sal;
	double var_durezaSE_sodiolactato = 0;
	
	double var_persistenciaSE_alcohol;
	double var_persistenciaSE_aloevera;
	double var_persistenciaSE_arcillas;
	double var_persistenciaSE_azucar;
	double var_persistenciaSE_cacao;
	double var_persistenciaSE_colofonia;
	double var_persistenciaSE_dipropilengicol;
	double var_persistenciaSE_propilengicol;
	double var_persistenciaSE_sal;
	double var_persistenciaSE_sodiolactato = 0;
	
	double var_burbujasSE_alcohol;
	double var_burbujasSE_aloevera;
	double var_burbujasSE_arcillas;
	double var_burbujasSE_azucar;
	double var_burbujasSE_cacao;
	double var_burbujasSE_colofonia;
	double var_burbujasSE_dipropilengicol;
	double var_burbujasSE_propilengicol;
	double var_burbujasSE_sal;
	double var_burbujasSE_sodiolactato = 0;
	
	double var_limpiezaSE_alcohol;
	double var_limpiezaSE_aloevera;
	double var_limpiezaSE_arcillas;
	double var_limpiezaSE_azucar;
	double var_limpiezaSE_cacao;
	double var_limpiezaSE_colofonia;
	double var_limpiezaSE_dipropilengicol;
	double var_limpiezaSE_propilengicol;
	double var_limpiezaSE_sal;
	double var_limpiezaSE_sodiolactato = 0;
	
	double var_acondicionadoSE_alcohol;
	double var_acondicionadoSE_aloevera;
	double var_acondicionadoSE_arcillas;
	double var_acondicionadoSE_azucar;
	double var_acondicionadoSE_cacao;
	double var_acondicionadoSE_colofonia;
	double var_acondicionadoSE_dipropilengicol;
	double var_acondicionadoSE_propilengicol;
	double var_acondicionadoSE_sal;
	double var_acondicionadoSE_sodiolactato = 0;
	
	double var_durezaRECETA_alcohol;
	double var_durezaRECETA_aloevera;
	double var_durezaRECETA_arcillas;
	double var_durezaRECETA_azucar;
	double var_durezaRECETA_cacao;
	double var_durezaRECETA_colofonia;
	double var_durezaRECETA_dipropilengicol;
	double var_durezaRECETA_propilengicol;
	double var_durezaRECETA_sal;
	double var_durezaRECETA_sodiolactato = 0;
	
	double var_persistenciaRECETA_alcohol;
	double var_persistenciaRECETA_aloevera;
	double var_persistenciaRECETA_arcillas;
	double var_persistenciaRECETA_azucar;
	double var_persistenciaRECETA_cacao;
	double var_persistenciaRECETA_colofonia;
	double var_persistenciaRECETA_dipropilengicol;
	double var_persistenciaRECETA_propilengicol;
	double var_persistenciaRECETA_sal;
	double var_persistenciaRECETA_sodiolactato = 0;
	
	double var_burbujasRECETA_alcohol;
	double var_burbujasRECETA_aloevera;
	double var_burbujasRECETA_arcillas;
	double var_burbujasRECETA_azucar;
	double var_burbujasRECETA_cacao;
	double var_burbujasRECETA_colofonia;
	double var_burbujasRECETA_dipropilengicol;
	double var_burbujasRECETA_propilengicol;
	double var_burbujasRECETA_sal;
	double var_burbujasRECETA_sodiolactato = 0;
	
	double var_limpiezaRECETA_alcohol;
	double var_limpiezaRECETA_aloevera;
	double var_limpiezaRECETA_arcillas;
	double var_limpiezaRECETA_azucar;
	double var_limpiezaRECETA_cacao;
	double var_limpiezaRECETA_colofonia;
	double var_limpiezaRECETA_dipropilengicol;
	double var_limpiezaRECETA_propilengicol;
	double var_limpiezaRECETA_sal;
	double var_limpiezaRECETA_sodiolactato = 0;
	
	double var_acondicionadoRECETA_alcohol;
	double var_acondicionadoRECETA_aloevera;
	double var_acondicionadoRECETA_arcillas;
	double var_acondicionadoRECETA_azucar;
	double var_acondicionadoRECETA_cacao;
	double var_acondicionadoRECETA_colofonia;
	double var_acondicionadoRECETA_dipropilengicol;
	double var_acondicionadoRECETA_propilengicol;
	double var_acondicionadoRECETA_sal;
	double var_acondicionadoRECETA_sodiolactato = 0;
	
	/**
	 * gramosString holds the raw text of each gram field and aceitesString the label chosen in
	 * each spinner, both indexed by slot, for the ingredient lines of the shared recipe.
	 */
	String[] gramosString= new String[10];
	String[] aceitesString= new String[10];
	
	/**
	 * Property totals. calcular resets them to 0 and then accumulates the oil and additive
	 * contributions into them; the colour checks and bar images read them afterwards.
	 */
	double var_YodoTotal;
	double var_DurezaTotal;
	double var_BurbujasTotal;
	double var_PersistenciaTotal;
	double var_LimpiezaTotal;
	double var_AcondicionadoTotal = 0;
	
	//PROGRAMA PRINCIPAL, INSTRUCCIONES PARA EL PRIMER ARRANQUE
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs for each new instance of the screen. It clears the share strings, binds every view
		// to a field, fills the spinners, preselects concentration and superfat, and attaches the
		// listeners. No calculation happens here, so the result views keep their layout contents
		// until a button is pressed.
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden when the screen opens, even though the recipe name field
		// requests focus further down.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_main);
		
		// Gives each slot empty text instead of null, so recipe lines for slots never touched read
		// blank.
		for (int i=0; i<10; i++){
			gramosString[i]= "";
			aceitesString[i]= "";
		}
		
		// receta starts empty, and that is what the share action sends until a calculation builds
		// it.
		receta = "";
		sap_String   = "";
		concentracion_String = "";
		sobreengrasado_String = "";
		pesoTotal_String = "";
		pesoAgua_String = "";
		pesoAlcali_String = "";
		yodo_String  = "";
		dureza_String  = "";
		burbujas_String = "";
		persistencia_String = "";
		limpieza_String = "";
		acondicionado_String = "";
		aaee_String = "";
		aromas_String = "";
		acidocitrico_String = "";
		vitamina_e_String = "";
		cereales_String = "";
		semilladepomelo_String	= "";
		glicerina_String = "";
		alcohol_String = "";
		aloevera_String = "";
		arcillas_String = "";
		azucar_String = "";
		colofonia_String = ""; 
		dipropilengicol_String = ""; 
		propilengicol_String = "";
		sal_String = "";
		sodiolactato_String = "";
		cacao_String = "";
		
		// Every slot starts at spinner position 0 with 0 grams, which maps to the all-zero row of
		// each table.
		for (int i=0; i<10; i++){
			var_Gramos[i]= 0;
			var_sap[i]= 0;
			indices[i]= 0;
		} //endfor
		
		sap = "radioSOsa";
		button_Gramos1 = (Button) findViewById(R.id.btn_Gramos1);
		button_Gramos2 = (Button) findViewById(R.id.btn_Gramos2);
		button_Gramos3 = (Button) findViewById(R.id.btn_Gramos3);
		button_Aditivossi = (Button) findViewById(R.id.btn_aditivossi);
		button_Reescalar = (Button) findViewById(R.id.btn_Reescalar);
		// Ids are matched to fields one by one. imageViewPersistencia_Barra is bound to the
		// imageViewCremosidad view and arcillas to the arcilla field, so renaming those ids in the
		// layout needs the matching change here.
		imageViewDureza_Barra	= (ImageView) findViewById(R.id.imageViewDureza); 
		imageViewBurbujas_Barra = (ImageView) findViewById(R.id.imageViewBurbujas); 
		imageViewPersistencia_Barra = (ImageView) findViewById(R.id.imageViewCremosidad); 
		imageViewLimpieza_Barra = (ImageView) findViewById(R.id.imageViewLimpieza); 
		imageViewAcondicionado_Barra = (ImageView) findViewById(R.id.imageViewAcondicionado); 
		textView_PesoTotal  = (TextView) findViewById(R.id.peso_total);
		textView_yodo_total =(TextView) findViewById(R.id.yodo_total);
		textView_AlcaliTotal = (TextView) findViewById(R.id.alcali_gramos);
		textView_AguaTotal = (TextView) findViewById(R.id.agua_gramos);
		textView_acondicionado_total = (TextView) findViewById(R.id.acondicionado_total);
		textView_burbujas_total = (TextView) findViewById(R.id.burbujas_total);
		textView_dureza_total = (TextView) findViewById(R.id.dureza_total);
		textView_limpieza_total = (TextView) findViewById(R.id.limpieza_total);
		textView_persistencia_total = (TextView) findViewById(R.id.persistencia_total);
		textView_AguaAceites = (TextView) findViewById(R.id.aguaAceites);
		textView_GramosSE = (TextView) findViewById(R.id.gramosSE);
		textView_porcentajeGrasas0 = (TextView) findViewById(R.id.porcentajeGrasas0);
		textView_porcentajeGrasas1 = (TextView) findViewById(R.id.porcentajeGrasas1);
		textView_porcentajeGrasas2 = (TextView) findViewById(R.id.porcentajeGrasas2);
		textView_porcentajeGrasas3 = (TextView) findViewById(R.id.porcentajeGrasas3);
		textView_porcentajeGrasas4 = (TextView) findViewById(R.id.porcentajeGrasas4);
		textView_porcentajeGrasas5 = (TextView) findViewById(R.id.porcentajeGrasas5);
		textView_porcentajeGrasas6 = (TextView) findViewById(R.id.porcentajeGrasas6);
		textView_porcentajeGrasas7 = (TextView) findViewById(R.id.porcentajeGrasas7);
		textView_porcentajeGrasas8 = (TextView) findViewById(R.id.porcentajeGrasas8);
		textView_porcentajeGrasas9 = (TextView) findViewById(R.id.porcentajeGrasas9);
		textView_porcentajeFormula0 = (TextView) findViewById(R.id.porcentajeFormula0);
		textView_porcentajeFormula1 = (TextView) findViewById(R.id.porcentajeFormula1);
		textView_porcentajeFormula2 = (TextView) findViewById(R.id.porcentajeFormula2);
		textView_porcentajeFormula3 = (TextView) findViewById(R.id.porcentajeFormula3);
		textView_porcentajeFormula4 = (TextView) findViewById(R.id.porcentajeFormula4);
		textView_porcentajeFormula5 = (TextView) findViewById(R.id.porcentajeFormula5);
		textView_porcentajeFormula6 = (TextView) findViewById(R.id.porcentajeFormula6);
		textView_porcentajeFormula7 = (TextView) findViewById(R.id.porcentajeFormula7);
		textView_porcentajeFormula8 = (TextView) findViewById(R.id.porcentajeFormula8);
		textView_porcentajeFormula9 = (TextView) findViewById(R.id.porcentajeFormula9);
		textView_sumaAceites = (TextView) findViewById(R.id.sumaAceites);
		textView_sumaPorcentajeGrasas = (TextView) findViewById(R.id.sumaPorcentajeGrasas);
		textView_sumaPorcentajeFormula = (TextView) findViewById(R.id.sumaPorcentajeFormula);
		// gramos1 to gramos9 feed slots 1 to 9, and gramos0 feeds slot 0, the slot that sp1
		// (spinner1) controls.
		gramos1 = (EditText) findViewById(R.id.gramos1);
		gramos2 = (EditText) findViewById(R.id.gramos2);
		gramos3 = (EditText) findViewById(R.id.gramos3);
		gramos4 = (EditText) findViewById(R.id.gramos4);
		gramos5 = (EditText) findViewById(R.id.gramos5);
		gramos6 = (EditText) findViewById(R.id.gramos6);
		gramos7 = (EditText) findViewById(R.id.gramos7);
		gramos8 = (EditText) findViewById(R.id.gramos8);
		gramos9 = (EditText) findViewById(R.id.gramos9);
		gramos0 = (EditText) findViewById(R.id.gramos0);
		aaee = (EditText) findViewById(R.id.aaee);
		aromas = (EditText) findViewById(R.id.aromas);
		acidocitrico = (EditText) findViewById(R.id.acidocitrico);
		vitamina_e = (EditText) findViewById(R.id.vitamina_e);
		cereales = (EditText) findViewById(R.id.cereales);
		semilladepomelo = (EditText) findViewById(R.id.semilladepomelo);
		glicerina = (EditText) findViewById(R.id.glicerina);
		alcohol = (EditText) findViewById(R.id.alcohol);
		aloevera = (EditText) findViewById(R.id.aloevera);
		arcillas = (EditText) findViewById(R.id.arcilla);
		azucar = (EditText) findViewById(R.id.azucar);
		colofonia = (EditText) findViewById(R.id.colofonia);
		dipropilengicol = (EditText) findViewById(R.id.dipropilengicol);
		propilengicol = (EditText) findViewById(R.id.propilengicol);
		sal = (EditText) findViewById(R.id.sal);
		sodiolactato = (EditText) findViewById(R.id.sodiolactato);
		cacao = (EditText) findViewById(R.id.cacao); 
		textView_observaciones_varias = (TextView) findViewById(R.id.observaciones_varias);	
		editText_Receta = (EditText) findViewById(R.id.editTextReceta);
		// Puts the cursor in the recipe name field, whose text calcular later reads into
		// nombre_Receta.
		editText_Receta.requestFocus();
		// spinner1 to spinner10 become sp1 to sp1i, that is, slots 0 to 9 in the listeners below.
		sp1 = (Spinner) findViewById(R.id.spinner1);
		sp1a = (Spinner) findViewById(R.id.spinner2);
		sp1b = (Spinner) findViewById(R.id.spinner3);
		sp1c = (Spinner) findViewById(R.id.spinner4);
		sp1d = (Spinner) findViewById(R.id.spinner5);
		sp1e = (Spinner) findViewById(R.id.spinner6);
		sp1f = (Spinner) findViewById(R.id.spinner7);
		sp1g = (Spinner) findViewById(R.id.spinner8);
		sp1h = (Spinner) findViewById(R.id.spinner9);
		sp1i = (Spinner) findViewById(R.id.spinner10);
		sp2 = (Spinner) findViewById(R.id.spinner_conc);
		sp3 = (Spinner) findViewById(R.id.spinner_sobreengrasado);
		
		// Each oil spinner gets its own adapter over the same valores_array resource, so every
		// slot offers the same list in the same order that the property tables follow.
		ArrayAdapter<CharSequence> adp1    = ArrayAdapter.createFromResource(this,R.array.valores_array,R.layout.mi_spinner);
		ArrayAdapter<CharSequence> adp1a    = ArrayAdapter.createFromResource(this,R.array.valores_array,R.layout.mi_spinner);
		ArrayAdapter<CharSequence> adp1b    = ArrayAdapter.createFromResource(this,R.array.valores_array,R.layout.mi_spinner);
		ArrayAdapter<CharSequence> adp1c    = ArrayAdapter.createFromResource(this,R.array.valores_array,R.layout.mi_spinner);
		ArrayAdapter<CharSequence> adp1d    = ArrayAdapter.createFromResource(this,R.array.valores_array,R.layout.mi_spinner);
		ArrayAdapter<CharSequence> adp1e    = ArrayAdapter.createFromResource(this,R.array.valores_array,R.layout.mi_spinner);
		ArrayAdapter<CharSequence> adp1f	 = ArrayAdapter.createFromResource(this,R.array.valores_array,R.layout.mi_spinner);
		ArrayAdapter<CharSequence> adp1g    = ArrayAdapter.createFromResource(this,R.array.valores_array,R.layout.mi_spinner);
		ArrayAdapter<CharSequence> adp1h    = ArrayAdapter.createFromResource(this,R.array.valores_array,R.layout.mi_spinner);
		ArrayAdapter<CharSequence> adp1i    = ArrayAdapter.createFromResource(this,R.array.valores_array,R.layout.mi_spinner);
		// The concentration and superfat lists come from their own resources and use a second item
		// layout. Their entries must be integer text, because the listeners parse them with
		// Integer.parseInt.
		ArrayAdapter<CharSequence> adp2    = ArrayAdapter.createFromResource(this,R.array.valores_conc,R.layout.mi_spinner2);
		ArrayAdapter<CharSequence> adp3    = ArrayAdapter.createFromResource(this,R.array.valores_sobreengrasado,R.layout.mi_spinner2);
		
		sp1.setAdapter(adp1);
		sp1a.setAdapter(adp1a);
		sp1b.setAdapter(adp1b);
		sp1c.setAdapter(adp1c);
		sp1d.setAdapter(adp1d);
		sp1e.setAdapter(adp1e);
		sp1f.setAdapter(adp1f);
		sp1g.setAdapter(adp1g);
		sp1h.setAdapter(adp1h);
		sp1i.setAdapter(adp1i);
		sp2.setAdapter(adp2);
		// Preselects the starting concentration and superfat positions. The field defaults stay in
		// place until the spinner reports a selection and its listener parses the entry at that
		// position.
		sp2.setSelection(27);
		sp3.setAdapter(adp3);
		sp3.setSelection(33);
		
		
		// Because calcular is a field, all four buttons share one listener object, and their
		// clicks read and write the same activity state.
		button_Gramos1.setOnClickListener(calcular);
		button_Gramos2.setOnClickListener(calcular);
		button_Gramos3.setOnClickListener(calcular);
		button_Aditivossi.setOnClickListener(calcular);


		// reescalar is a separate listener. It only works after a calculation has set
		// var_PesoTotal.
		button_Reescalar.setOnClickListener(reescalar);
		
		//Registramos los Listeners
		
		sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			// Records slot 0's spinner position in indices[0] and the visible label for the
			// recipe. Nothing is recalculated here, so the results on screen stay those of the
			// last button press.
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The selected position equals the callback's position argument. It serves both as
				// the row into the property tables and as the index into valores_array for the
				// label.
				int index =  parent.getSelectedItemPosition();
				indices[0] =  index;
				// This is the same resource the adapter displays, so the index and the label
				// stored for the recipe refer to the same item.
				valores_array = getResources().getStringArray(R.array.valores_array);
				aceitesString[0]=  valores_array[index];
			}		
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}	
		});
		
		// Same as slot 0, for slot 1, whose grams come from gramos1.
		sp1a.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				indices[1] =  index;
				valores_array = getResources().getStringArray(R.array.valores_array);
				aceitesString[1]=  valores_array[index];
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		sp1b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				indices[2] =  index;
				valores_array = getResources().getStringArray(R.array.valores_array);
				aceitesString[2]=  valores_array[index];
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		sp1c.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				indices[3] =  index;
				valores_array = getResources().getStringArray(R.array.valores_array);
				aceitesString[3]=  valores_array[index];
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		// Slot 4, paired with gramos5's neighbour index: indices[4] matches var_Gramos[4], which
		// calcular reads from gramos4.
		sp1d.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				indices[4] =  index;
				valores_array = getResources().getStringArray(R.array.valores_array);
				aceitesString[4]=  valores_array[index];}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		sp1e.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
						
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				indices[5] =  index;
				valores_array = getResources().getStringArray(R.array.valores_array);
				aceitesString[5]=  valores_array[index];}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
			
		sp1f.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				indices[6] =  index;
				valores_array = getResources().getStringArray(R.array.valores_array);
				aceitesString[6]=  valores_array[index];}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		sp1g.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				indices[7] =  index;
				valores_array = getResources().getStringArray(R.array.valores_array);
				aceitesString[7]=  valores_array[index];}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		sp1h.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				indices[8] =  index;
				valores_array = getResources().getStringArray(R.array.valores_array);
				aceitesString[8]=  valores_array[index];}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		// Last oil slot. Slots 1 to 9 read the gram field with the same number, and only slot 0
		// breaks the pattern by pairing the first spinner with gramos0.
		sp1i.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				indices[9] =  index;
				valores_array = getResources().getStringArray(R.array.valores_array);
				aceitesString[9]=  valores_array[index];
				}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		// Stores the chosen concentration as text for the recipe and as an int for the water
		// formula. The toast reminds the user that nothing is recomputed until a calculation
		// button is pressed.
		sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				valores_conc = getResources().getStringArray(R.array.valores_conc);
				concentracion_String = valores_conc[index]; 
				// Example: choosing 30 instead of 28 changes the water per gram of alkali from 72
				// / 28 ≈ 2.571 to 70 / 30 ≈ 2.333 at the next calculation.
				var_Concentracion = Integer.parseInt(valores_conc[index]);
				Toast.makeText(getBaseContext(), "La CONCENTRACIÓN elegida es de "+valores_conc[index]+". "+"  RECUERDE DE OPRIMIR EN UNO DE LOS  BOTÓNES '»' PARA QUE SE REALICE EL CÁLCULO",Toast.LENGTH_SHORT).show();
				}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		// Stores the chosen superfat percentage as text and as an int. calcular uses the int for
		// the alkali discount and the property adjustments, and reescalar uses it for the superfat
		// grams.
		sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int index =  parent.getSelectedItemPosition();
				valores_sobreengrasado = getResources().getStringArray(R.array.valores_sobreengrasado);
				sobreengrasado_String = valores_sobreengrasado[index];
				// Example: with 5 instead of 8, 14.1 g of raw alkali becomes 14.1 − 0.705 = 13.395
				// g rather than 12.972 g at the next calculation.
				var_Sobreengrasado = Integer.parseInt(valores_sobreengrasado[index]);
				Toast.makeText(getBaseContext(), "El SOBREENGRASADO elegido es de "+valores_sobreengrasado[index]+". "+"   RECUERDE DE OPRIMIR EN UNO DE LOS  BOTÓNES '»' PARA QUE SE REALICE EL CÁLCULO", Toast.LENGTH_SHORT).show();
				}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
	} //end onCreate
	
	//SUBMENÚ ACTIVITY
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Inflar el menu; esto añade elementos al actionbar si está presente
		// Returning true shows the inflated menu in the action bar.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	//Gestionar los click sobre los elementos de la Actionbar
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		 
		// Each handled item sets accion to true to mark the event as consumed. Any other item goes
		// to the superclass, and its answer is returned.
		boolean accion;
		
		 switch (item.getItemId()){
		 
		 case R.id.action_calculadora:{
				// Starts a new instance of this same screen, which begins with fresh fields. The
				// current instance is not finished by this code.
				Intent opcion= new Intent (this, MainActivity.class);
				startActivity(opcion);
				accion = true;
				break;
			} //end case
		 case R.id.action_aceites:{
				// Opens the oils screen. No recipe data is passed in the intent.
				Intent opcion= new Intent (this, AceitesActivity.class);
				startActivity(opcion);
				accion = true;
				break;
			} //end case
		 case R.id.action_acercade:{
			 // Opens the about screen, also without extras.
			 Intent opcion= new Intent (this, AcercadeActivity.class);
			 startActivity (opcion); 
			 accion = true;
				break;
			} //end case
		 case R.id.action_comparteme:{
			 // Shares the current receta as plain text through a chooser. Before any calculation
			 // the body is the empty string set in onCreate.
			 Intent intentCompartir = new Intent(android.content.Intent.ACTION_SEND); 
			 intentCompartir.setType("text/plain");
			 intentCompartir.putExtra(Intent.EXTRA_SUBJECT, "Receta ZalviNex: Calculadora de Saponificación"); 
			 intentCompartir.putExtra(Intent.EXTRA_TEXT, receta);
		     startActivity(Intent.createChooser(intentCompartir, "Compartir a través de")); 
		     accion = true;
				break;
			} //end case
		 case R.id.action_contactenos:{
			 // Email intent prefilled with a recipient, a subject and an opening line. EXTRA_EMAIL
			 // takes an array of addresses.
			 Intent i = new Intent(Intent.ACTION_SEND);
			 i.setType("message/rfc822"); //by using ("message/rfc822") it's show only e-mail apps
			 i.putExtra(Intent.EXTRA_EMAIL, new String[]{"soporte@zalvinex.example"});
			 i.putExtra(Intent.EXTRA_SUBJECT, "Comentario / Reporte de errores / Sugerencias sobre ZalviNex");
			 i.putExtra(Intent.EXTRA_TEXT, "Señores de ZalviNex, por este medio me permito indicarles que:");
			 startActivity(Intent.createChooser(i, "Seleccionar aplicación.")); 
		     accion = true;
				break;
			} //end case
		 // Items this switch does not handle, such as ones added by the superclass, are left to
		 // the default behaviour.
		 default: accion = super.onOptionsItemSelected(item);
	} //end switch
    return accion;
}  //endOnOptionsItemSelected

	
	// M É T O D O S    L I S T E N E R S


    // I N I C I O  del método o función de REESCALAR, el porcentaje total del peso (peso total) tendrá que mostrarse con 0 decimales

		View.OnClickListener reescalar =new View.OnClickListener(){
			// Scales the last calculated batch to the weight typed in the reescalar field. Every
			// stored gram amount, the alkali and the water are multiplied by target / current
			// weight, shown with no decimals and written back into the input fields. The fields
			// are then read back, so the stored grams equal the whole numbers on screen.
			// Percentages and property scores are not recomputed; a uniform scale leaves those
			// ratios unchanged apart from rounding.
			public void onClick (View v){
			 double coeficiente;
			 
			Toast.makeText(getBaseContext(), "Vamos a Reescalar...", Toast.LENGTH_SHORT).show();
			nf.setMinimumFractionDigits(0); nf.setMaximumFractionDigits(0);
				
			//Leemos el peso deseado y calculamos el coeficiente
			
			editText_reescalar = (EditText) findViewById(R.id.reescalar);
			String stringReescalar = editText_reescalar.getText().toString();
			// An empty or non-numeric target ends the click with a message before any field changes.
			try { var_Reescalar = Double.parseDouble(stringReescalar); }
			catch (NumberFormatException e) {
				Toast.makeText(getBaseContext(), "ESCRIBA EL PESO DESEADO PARA REESCALAR", Toast.LENGTH_SHORT).show();
				return; }
			// The coefficient scales every stored gram figure proportionally: a 150 g batch
			// rescaled to 300 gives 2. var_PesoTotal is only set by a calculation or by an earlier
			// rescale. While it is 0 there is nothing to scale, so the click ends with a reminder.
			if (var_PesoTotal == 0) {
				Toast.makeText(getBaseContext(), "RECUERDE DE OPRIMIR EN UNO DE LOS  BOTÓNES '»' PARA QUE SE REALICE EL CÁLCULO", Toast.LENGTH_SHORT).show();
				return; }
			coeficiente = var_Reescalar/var_PesoTotal;
			// From here on var_PesoTotal is the target, so a second rescale is relative to it: 300
			// g rescaled to 150 gives a coefficient of 0.5. The total is shown with grouping,
			// because grouping is on at this point.
			var_PesoTotal = var_Reescalar;
			var = Double.toString(var_PesoTotal);
			var =(nf.format(var_PesoTotal)); //Muestra el número varPesoTotal con formato, sin decimales.
			pesoTotal_String = var; //para compartir
			textView_PesoTotal.setText(var);
			
			//Multiplicamos los gramos por el coeficiente = Reescalar/PesoTotal
			
			for (int i=0; i<10; i++)	{
				// Oil grams are scaled unrounded here; rounding happens only when they are written
				// to the fields below.
				var_Gramos[i]= var_Gramos[i]*coeficiente;};
				
				// Additives scale by the same coefficient, so their weight relative to the oils,
				// and hence their property contributions, stay the same.
				var_gramos_alcohol = var_gramos_alcohol*coeficiente;
				var_gramos_aloevera = var_gramos_aloevera*coeficiente;
				var_gramos_arcillas = var_gramos_arcillas*coeficiente;
				var_gramos_azucar = var_gramos_azucar*coeficiente;
				var_gramos_colofonia = var_gramos_colofonia*coeficiente;
				var_gramos_dipropilengicol = var_gramos_dipropilengicol*coeficiente;
				var_gramos_propilengicol = var_gramos_propilengicol*coeficiente;
				var_gramos_sal = var_gramos_sal*coeficiente;
				var_gramos_sodiolactato = var_gramos_sodiolactato*coeficiente;
				var_gramos_cacao = var_gramos_cacao*coeficiente;	
				
				nf.setMinimumFractionDigits(0);
				nf.setMaximumFractionDigits(0); 
				
				
				//Redondeamos a cero decimales la cantidad en gramos principales
				//cTextView_AlcaliTotal
				var_AlcaliGramos = var_AlcaliGramos*coeficiente;
				var = Double.toString(var_AlcaliGramos);
				var = (nf.format(var_AlcaliGramos));
				pesoAlcali_String = var;
				textView_AlcaliTotal.setText(var);
				//cTextView_AguaTotal
				var_AguaTotal = var_AguaTotal*coeficiente;
				var = Double.toString(var_AguaTotal);
				var = (nf.format(var_AguaTotal));
				pesoAgua_String = var;
				textView_AguaTotal.setText(var);
				
				// The oil total is rebuilt from the scaled slots, so the superfat grams below
				// follow the new batch.
				var_GramosTotalAceites= 0;
				for (int i=0; i<10; i++){
				var_GramosTotalAceites += var_Gramos[i]; }
				
				// Superfat grams come from the new oil total, for example 8% of 300 g = 24. The
				// value uses the superfat currently selected, which differs from the one used in
				// the last calculation if sp3 was changed since then.
				var_GramosSE = (var_Sobreengrasado * var_GramosTotalAceites)/100;	
				var = Double.toString(var_GramosSE);
				var = (nf.format(var_GramosSE));
				gramosSE_String = var;
				textView_GramosSE.setText(var);
				
				//Sacamos el porcentaje de agua o de los gramos de aceites

				var_AguaAceites = (var_AguaTotal / var_GramosTotalAceites) * 100;
				var = Double.toString(var_AguaAceites);
				var = (nf.format(var_AguaAceites));
				aguaAceites_String = var; //variable String de capturar para guardarlo y/o compartir
				
				// The gram fields are read back with parseDouble below, so they get plain numbers
				// with no thousands grouping; the grouping comes back for the oil total.
				nf.setGroupingUsed(false);
				// Additive fields get their scaled, rounded grams as plain integers without
				// grouping, so they can be parsed back further down.
				var = Double.toString(var_gramos_alcohol);
				var = (nf.format(var_gramos_alcohol));
				alcohol.setText(var);
				var = Double.toString(var_gramos_aloevera);
				var = (nf.format(var_gramos_aloevera));
				aloevera.setText(var);
				var = Double.toString(var_gramos_arcillas);
				var = (nf.format(var_gramos_arcillas));
				arcillas.setText(var);
				var = Double.toString(var_gramos_azucar);
				var = (nf.format(var_gramos_azucar));
				azucar.setText(var);
				var = Double.toString(var_gramos_colofonia);
				var = (nf.format(var_gramos_colofonia));
				colofonia.setText(var);
				var = Double.toString(var_gramos_dipropilengicol);
				var = (nf.format(var_gramos_dipropilengicol));
				dipropilengicol.setText(var);
				var = Double.toString(var_gramos_propilengicol);
				var = (nf.format(var_gramos_propilengicol));
				propilengicol.setText(var);			
				var = Double.toString(var_gramos_sal);
				var = (nf.format(var_gramos_sal));
				sal.setText(var);
				var = Double.toString(var_gramos_sodiolactato);
				var = (nf.format(var_gramos_sodiolactato));
				sodiolactato.setText(var);	
				var = Double.toString(var_gramos_cacao);
				var = (nf.format(var_gramos_cacao));
				cacao.setText(var);		
					
				//Redondeo a cero decimales y mandación a los TextView sin separador de miles
				
				double sumaGramos= 0;
				for (int i=0; i<10; i++){
				var = Double.toString(var_Gramos[i]);
				var = (nf.format(var_Gramos[i]));
				// The cases have no break until case 9, so iteration i writes its value into field
				// i and into every later field. Because the loop ascends, each later iteration
				// overwrites those later fields, and each field ends up holding its own slot's
				// value. gramos0 is written only when i is 0.
				switch (i){
				case 0: gramos0.setText(var);
				case 1: gramos1.setText(var);
				case 2: gramos2.setText(var);
				case 3: gramos3.setText(var);
				case 4: gramos4.setText(var);
				case 5: gramos5.setText(var);
				case 6: gramos6.setText(var);
				case 7: gramos7.setText(var);
				case 8: gramos8.setText(var);
				case 9: gramos9.setText(var);
				break;
				} //end switch
				
				sumaGramos+= var_Gramos[i]; }
				
				// The oil total comes from the unrounded scaled grams, taken before the fields are
				// read back. It can therefore differ from the sum of the rounded field values by
				// up to half a gram per slot.
				var_GramosTotalAceites =  sumaGramos;
				// Grouping is restored before the total is shown, leaving nf as calcular expects
				// it.
				nf.setGroupingUsed(true);
				var = Double.toString(var_GramosTotalAceites);
				var = (nf.format(var_GramosTotalAceites));
				sumaAceites = var;
				textView_sumaAceites.setText(var);
				
				//Se recupera y almacena el texto en las variables var_Gramos[i]
				
				String gramos = gramos1.getText().toString();
				gramosString[1] = gramos;
				var_Gramos[1] = Double.parseDouble(gramos);
				gramos = gramos2.getText().toString();
				gramosString[2] = gramos;
				var_Gramos[2] = Double.parseDouble(gramos);
				gramos = gramos3.getText().toString();
				gramosString[3] = gramos;
				var_Gramos[3] = Double.parseDouble(gramos);
				gramos = gramos4.getText().toString();
				gramosString[4] = gramos;
				var_Gramos[4] = Double.parseDouble(gramos);
				gramos = gramos5.getText().toString();
				gramosString[5] = gramos;
				var_Gramos[5] = Double.parseDouble(gramos);
				gramos = gramos6.getText().toString();
				gramosString[6] = gramos;
				var_Gramos[6] = Double.parseDouble(gramos);
				gramos = gramos7.getText().toString();
				gramosString[7] = gramos;
				var_Gramos[7] = Double.parseDouble(gramos);
				gramos = gramos8.getText().toString();
				gramosString[8] = gramos;
				var_Gramos[8] = Double.parseDouble(gramos);
				gramos = gramos9.getText().toString();
				gramosString[9] = gramos;
				var_Gramos[9] = Double.parseDouble(gramos);
				gramos = gramos0.getText().toString();
				gramosString[0] = gramos;
				var_Gramos[0] = Double.parseDouble(gramos);
				
				//Se recupera y almacena el texto en las variables de aditivos
								
				gramos = alcohol.getText().toString();
				alcohol_String = gramos;
				var_gramos_alcohol = Double.parseDouble(gramos);
				gramos = aloevera.getText().toString();
				aloevera_String = gramos;
				var_gramos_aloevera = Double.parseDouble(gramos);
				gramos = arcillas.getText().toString();
				arcillas_String = gramos;
				var_gramos_arcillas = Double.parseDouble(gramos);
				gramos = azucar.getText().toString();
				azucar_String = gramos;
				var_gramos_azucar = Double.parseDouble(gramos);
				gramos = colofonia.getText().toString();
				colofonia_String = gramos;
				var_gramos_colofonia = Double.parseDouble(gramos);
				gramos = dipropilengicol.getText().toString();
				dipropilengicol_String = gramos;
				var_gramos_dipropilengicol = Double.parseDouble(gramos);
				gramos = propilengicol.getText().toString();
				propilengicol_String = gramos;
				var_gramos_propilengicol = Double.parseDouble(gramos);
				gramos = sal.getText().toString();
				sal_String = gramos;
				var_gramos_sal = Double.parseDouble(gramos);
				gramos = sodiolactato.getText().toString();
				sodiolactato_String = gramos;
				var_gramos_sodiolactato = Double.parseDouble(gramos);
				gramos = cacao.getText().toString();
				cacao_String= gramos;
				var_gramos_cacao = Double.parseDouble(gramos);
				
				//Volcado en el compartir la formulación de la receta en concreto
						
				receta = "»» "+nombre_Receta+"\n"+"Tipo de Álcali / Lejía: "+sap_String+"\n"+"% de Concentración: "+concentracion_String+"\n"+"% de Sobre-Engrasado: "+sobreengrasado_String+"\n"+"\n"+"\n"+
				"VALORES DE LAS PROPIEDADES\n**************************\n\n"+"Índice de Yodo (IY) tendencia a enranciarse por encima del valor de 70."+"\n"+
				"Índice de Yodo: "+yodo_String+"\n"+"\n"+"PROPIEDADES: valores recomendados por SoapCalc.net\nDureza 29 A 54: "+dureza_String+"\n"+"Burbujas 14 a 46: "+burbujas_String+"\n"+
				 "Cremosidad 16 a 48: "+persistencia_String+"\n"+"Limpieza 12 a 22: "+limpieza_String+"\n"+"Emoliencia 44 a 69: "+acondicionado_String+"\n"+"\n"+"\n"+"TOTALES EN GRAMOS\n"+
				 "Peso Total de la Receta: "+pesoTotal_String+"\n"+"Aceites / Grasas: "+sumaAceites+"\n"+"Agua / Líquido  : "+pesoAgua_String+"\n"+"Álcali / Lejía  : "+pesoAlcali_String+"\n" +
				 "\n"+"Estadística de la formulación en gramos:"+"\n"+
				 "ACEITES"+"\n"+aceitesString[0]+"   "+gramosString[0]+"\n"+
				 aceitesString[1]+"   "+gramosString[1]+"\n"+aceitesString[2]+"   "+gramosString[2]+"\n"+aceitesString[3]+"   "+gramosString[3]+"\n"+
				 aceitesString[4]+"   "+gramosString[4]+"\n"+aceitesString[5]+"   "+gramosString[5]+"\n"+aceitesString[6]+"   "+gramosString[6]+"\n"+
				 aceitesString[7]+"   "+gramosString[7]+"\n"+aceitesString[8]+"   "+gramosString[8]+"\n"+aceitesString[9]+"   "+gramosString[9]+"\n"+"\n"+
				 "Alcohol   "+alcohol_String+"\n"+"Gel de Aloe Vera   "+aloevera_String+"\n"+"Arcillas   "+arcillas_String+"\n"+"Azúcar   "+azucar_String+"\n"+
				 "Colofonía   "+colofonia_String+"\n"+"Dipropilengicol   "+dipropilengicol_String+"\n"+"Propilengicol   "+propilengicol_String+"\n"+
				 "Sal   "+sal_String+"\n"+"Cacao   "+cacao_String+"\n"+"Sodio Lactato   "+sodiolactato_String+"\n"+"\n"+
				 "Aceites Esenciales   "+aaee_String+"\n"+"Aromas   "+aromas_String+"\n"+"Ácido Cítrico   "+acidocitrico_String+"\n"+
				 "Cereales   "+cereales_String+"\n"+"Vitamina E   "+vitamina_e_String+"\n"+"Semillas de pomelo   "+semilladepomelo_String+"\n"+
				 "Glicerina   "+glicerina_String+"\n"+"\n"+"\n"+
				 " OBSERVACIONES:"+"\n"+observacionesVarias;	
			};};
	

          // F I N  de la función REESCALAR -------------------------------------
	
    	          
          // I N I C I O  de la función CALCULAR -------------------------------------
  
  View.OnClickListener calcular = new View.OnClickListener(){
		// Each run reads every field again and recomputes everything from scratch, so results
		// depend only on the current fields and spinner choices. An empty gram or additive field
		// counts as 0. Any field that is not a number makes parseDouble throw
		// NumberFormatException. The click then ends partway through, with some fields already
		// stored and no views updated.
		public void onClick (View v){
				
			Toast.makeText(getBaseContext(), "Vamos a Re-Calcular...", Toast.LENGTH_SHORT).show();
				
			//Se recupera el texto en la variable var_Gramos[i]
			
			String gramos = gramos1.getText().toString();
			gramosString[1] = gramos;
			var_Gramos[1] = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = gramos2.getText().toString();
			gramosString[2] = gramos;
			var_Gramos[2] = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = gramos3.getText().toString();
			gramosString[3] = gramos;
			var_Gramos[3] = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = gramos4.getText().toString();
			gramosString[4] = gramos;
			var_Gramos[4] = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = gramos5.getText().toString();
			gramosString[5] = gramos;
			var_Gramos[5] = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = gramos6.getText().toString();
			gramosString[6] = gramos;
			var_Gramos[6] = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = gramos7.getText().toString();
			gramosString[7] = gramos;
			var_Gramos[7] = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = gramos8.getText().toString();
			gramosString[8] = gramos;
			var_Gramos[8] = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = gramos9.getText().toString();
			gramosString[9] = gramos;
			var_Gramos[9] = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = gramos0.getText().toString();
			gramosString[0] = gramos;
			var_Gramos[0] = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
						
			//Se recupera el texto en las variables de aditivos
						
			gramos = alcohol.getText().toString();
			alcohol_String = gramos;
			var_gramos_alcohol = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = aloevera.getText().toString();
			aloevera_String = gramos;
			var_gramos_aloevera = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = arcillas.getText().toString();
			arcillas_String = gramos;
			var_gramos_arcillas = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = azucar.getText().toString();
			azucar_String = gramos;
			var_gramos_azucar = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = colofonia.getText().toString();
			colofonia_String = gramos;
			var_gramos_colofonia = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = dipropilengicol.getText().toString();
			dipropilengicol_String = gramos;
			var_gramos_dipropilengicol = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = propilengicol.getText().toString();
			propilengicol_String = gramos;
			var_gramos_propilengicol = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = sal.getText().toString();
			sal_String = gramos;
			var_gramos_sal = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = sodiolactato.getText().toString();
			sodiolactato_String = gramos;
			var_gramos_sodiolactato = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
			gramos = cacao.getText().toString();
			cacao_String = gramos;
			var_gramos_cacao = Double.parseDouble(gramos.isEmpty() ? "0" : gramos);
						
			/* B L O Q U E   D E   C Á L C U L O S   A R I T M É T I C O S */
						
			//Sumamos el peso total en gramos
			
			var_GramosTotal = 0;
			// Sum of the ten oil slots; empty slots add 0.
			for (int i=0; i<10; i++){
			var_GramosTotal += var_Gramos[i];}
			
			//Sumamos el peso en gramos de los aditivos
			
			var_GramosTotalAditivos = var_gramos_alcohol + var_gramos_aloevera + var_gramos_arcillas + var_gramos_azucar + var_gramos_colofonia + var_gramos_dipropilengicol + var_gramos_propilengicol + var_gramos_sal +var_gramos_sodiolactato + var_gramos_cacao;
					
			//Redondeamos a cero decimales la cantidad en gramos principales
			nf.setMinimumFractionDigits(0);
			nf.setMaximumFractionDigits(0);
			//cTextView_GramosAceites
			var_GramosTotalAceites = var_GramosTotal;
			var = Double.toString(var_GramosTotalAceites);
			var =(nf.format(var_GramosTotalAceites)); //Muestra el número varTotalPesoAceites con formato, sin decimales.
			sumaAceites = var; //para compartir
			textView_sumaAceites.setText(var);
			
			//Fijamos en un decimal y calculamos el porcentaje de gramos principales y gramos totales
			nf.setMinimumFractionDigits(1);
			nf.setMaximumFractionDigits(1);
			var_sumaPorcentajeGrasas = 0;
			for (int k=0; k<10 ; k++){
			// Each slot's share of the oils: 60 g and 40 g give 60.0% and 40.0%. With every oil
			// field empty the divisor is 0 and each share is 0/0, which is NaN in double
			// arithmetic rather than an exception.
			var_PorcentajeGrasas [k] = (var_Gramos[k]*100) / var_GramosTotalAceites ;
			var_sumaPorcentajeGrasas += var_PorcentajeGrasas [k];}
			
			//Redondeamos cero decimales en la sumatoria y cambiamos el caracter
			nf.setMinimumFractionDigits(0);
			nf.setMaximumFractionDigits(0);
			var = Double.toString(var_sumaPorcentajeGrasas);
			var = (nf.format(var_sumaPorcentajeGrasas));
			var = var+"%";
			textView_sumaPorcentajeGrasas.setText(var);

			//mandación a los View con un decimal específicos para el porcentaje de grasas

			nf.setMinimumFractionDigits(1);
			nf.setMaximumFractionDigits(1); 
			var =Double.toString(var_PorcentajeGrasas[0]);
			var =(nf.format(var_PorcentajeGrasas[0]));
			var = var+"%";
			textView_porcentajeGrasas0.setText(var);
			var = Double.toString(var_PorcentajeGrasas[1]);
			var =(nf.format(var_PorcentajeGrasas[1]));
			var = var+"%";
			textView_porcentajeGrasas1.setText(var);
			var = Double.toString(var_PorcentajeGrasas[2]);
			var =(nf.format(var_PorcentajeGrasas[2]));
			var = var+"%";
			textView_porcentajeGrasas2.setText(var);
			var = Double.toString(var_PorcentajeGrasas[3]);
			var =(nf.format(var_PorcentajeGrasas[3]));
			var = var+"%";
			textView_porcentajeGrasas3.setText(var);
			var = Double.toString(var_PorcentajeGrasas[4]);
			var =(nf.format(var_PorcentajeGrasas[4]));
			var = var+"%";
			textView_porcentajeGrasas4.setText(var);
			var = Double.toString(var_PorcentajeGrasas[5]);
			var =(nf.format(var_PorcentajeGrasas[5]));
			var = var+"%";
			textView_porcentajeGrasas5.setText(var);
			var = Double.toString(var_PorcentajeGrasas[6]);
			var =(nf.format(var_PorcentajeGrasas[6]));
			var = var+"%";
			textView_porcentajeGrasas6.setText(var);
			var = Double.toString(var_PorcentajeGrasas[7]);
			var =(nf.format(var_PorcentajeGrasas[7]));
			var = var+"%";
			textView_porcentajeGrasas7.setText(var);
			var = Double.toString(var_PorcentajeGrasas[8]);
			var =(nf.format(var_PorcentajeGrasas[8]));
			var = var+"%";
			textView_porcentajeGrasas8.setText(var);
			var = Double.toString(var_PorcentajeGrasas[9]);
			var =(nf.format(var_PorcentajeGrasas[9]));
			var = var+"%";
			textView_porcentajeGrasas9.setText(var);
						
			// Se leen los textos de la receta
						
			//Nombre de la receta			
			nombre_Receta = editText_Receta.getText().toString();
			//Contenido de aceites esenciales
			aaee_String= aaee.getText().toString();
			//Contenido de aromas
			aromas_String= aromas.getText().toString();
			//Contenido de ácido cítrico
			acidocitrico_String= acidocitrico.getText().toString();
			//Contenido de vitamina E
			vitamina_e_String = vitamina_e.getText().toString();
			//Contenido de cereales
			cereales_String = cereales.getText().toString();
			//Contenido de semilla de pomelo
			semilladepomelo_String = semilladepomelo.getText().toString();
			//Contenido de glicerina
			glicerina_String = glicerina.getText().toString();
			//Textos 
			observacionesVarias = textView_observaciones_varias.getText().toString();
			
			//Fijamos en un decimal y calculamos el álcali (NaOH, la sosa)
						
			nf.setMinimumFractionDigits(1);
			nf.setMaximumFractionDigits(1); 
						
			var_AlcaliTotal=0;		
			// The alkali label is fixed text, and only the NaOH table is used for the alkali.
			sap_String = "NaOH Sosa";	
					
			for (int i=0; i<10; i++) {
			// Alkali per slot is its grams times the factor at the slot's spinner position. For
			// example, 100 g at position 1 gives 100 × 0.141 = 14.1 g.
			var_sap[i]= sapNaOH_valores[indices[i]];
			var_Alcali[i]= (var_Gramos[i]*var_sap[i]); }
			for (int i=0; i<10; i++) {
			var_AlcaliTotal += var_Alcali[i]; }
							
			// Superfat lowers the alkali by its percentage: 14.1 − 14.1 × 8 / 100 = 12.972 g,
			// shown as 13.0.
			var_AlcaliGramos = var_AlcaliTotal - var_AlcaliTotal * var_Sobreengrasado / 100.0;
					
			//cTextView_GramosAceites
					
			var_GramosSE = (var_Sobreengrasado * var_GramosTotalAceites)/100;	
			var = Double.toString(var_GramosSE);
			var = (nf.format(var_GramosSE));
			gramosSE_String = var;
			textView_GramosSE.setText(var);
					
			//cTextView_AlcaliTotal
					
			var = Double.toString(var_AlcaliGramos);
			var = (nf.format(var_AlcaliGramos));
			pesoAlcali_String= var;
			textView_AlcaliTotal.setText(var);
							
			//cTextView_AguaTotal
							
			var_AguaTotal= ((100-var_Concentracion)*var_AlcaliGramos)/var_Concentracion;	
			var = Double.toString(var_AguaTotal);
			var =(nf.format(var_AguaTotal));
			pesoAgua_String =var;
			textView_AguaTotal.setText(var);
				
			// Sacamos el porcentaje de agua o de los gramos de aceites
					
			var_AguaAceites = (var_AguaTotal / var_GramosTotalAceites) * 100;
			var = Double.toString(var_AguaAceites);
			var = (nf.format(var_AguaAceites));
			aguaAceites_String = var; //variable String de capturar para guardarlo y/o compartir
			var = var+" %" ;
			textView_AguaAceites.setText(var);
					
			// Peso total de la mezcla
					
			var_PesoTotal = var_GramosTotalAceites + var_AlcaliGramos + var_AguaTotal + var_GramosTotalAditivos;
			var = Double.toString(var_PesoTotal);
			var = (nf.format(var_PesoTotal));
			pesoTotal_String = var; //para compartir
			textView_PesoTotal.setText(var);
					
			// Se fija en un decimal el % de pesos por cada uno de los gramos principales
					
			var_sumaPorcentajeFormula = 0;
			for (int k=0; k<10 ; k++){
			// Share of each oil in the whole batch: 100 / 146.329 ≈ 68.3%. The ten values sum to
			// less than 100% whenever alkali, water or additives are present.
			var_PorcentajeFormula[k]= ((var_Gramos[k] * 100)/ var_PesoTotal);
			var_sumaPorcentajeFormula += var_PorcentajeFormula [k];
			}
						
			//Formateamos con un decimal los porcentajes de la fórmula
						
			var = Double.toString(var_sumaPorcentajeFormula);
			var =(nf.format(var_sumaPorcentajeFormula));
			var = var+"%";
			textView_sumaPorcentajeFormula.setText(var);
			var = Double.toString(var_PorcentajeFormula[0]);
			var =(nf.format(var_PorcentajeFormula[0]));
			var = var+"%";
			textView_porcentajeFormula0.setText(var);
			var = Double.toString(var_PorcentajeFormula[1]);
			var =(nf.format(var_PorcentajeFormula[1]));
			var = var+"%";
			textView_porcentajeFormula1.setText(var);
			var = Double.toString(var_PorcentajeFormula[2]);
			var =(nf.format(var_PorcentajeFormula[2]));
			var = var+"%";
			textView_porcentajeFormula2.setText(var);
			var = Double.toString(var_PorcentajeFormula[3]);
			var =(nf.format(var_PorcentajeFormula[3]));
			var = var+"%";
			textView_porcentajeFormula3.setText(var);
			var = Double.toString(var_PorcentajeFormula[4]);
			var =(nf.format(var_PorcentajeFormula[4]));
			var = var+"%";
			textView_porcentajeFormula4.setText(var);
			var = Double.toString(var_PorcentajeFormula[5]);
			var =(nf.format(var_PorcentajeFormula[5]));
			var = var+"%";
			textView_porcentajeFormula5.setText(var);
			var = Double.toString(var_PorcentajeFormula[6]);
			var =(nf.format(var_PorcentajeFormula[6]));
			var = var+"%";
			textView_porcentajeFormula6.setText(var);
			var = Double.toString(var_PorcentajeFormula[7]);
			var =(nf.format(var_PorcentajeFormula[7]));
			var = var+"%";
			textView_porcentajeFormula7.setText(var);
			var = Double.toString(var_PorcentajeFormula[8]);
			var =(nf.format(var_PorcentajeFormula[8]));
			var = var+"%";
			textView_porcentajeFormula8.setText(var);
			var = Double.toString(var_PorcentajeFormula[9]);
			var =(nf.format(var_PorcentajeFormula[9]));
			var = var+"%";
			textView_porcentajeFormula9.setText(var);
							
			/*  Y O D O */
							
			var_YodoTotal = 0;
							
			// Totals are reset before the loop so that repeated clicks do not accumulate. The loop
			// and the additive block below both add into them.
			var_DurezaTotal = 0;
			var_BurbujasTotal = 0;
			var_PersistenciaTotal = 0;
			var_LimpiezaTotal = 0;
			var_AcondicionadoTotal = 0;
			
			
			// For every slot, whether it has grams or not, the loop reads the table row at the
			// slot's spinner position, adjusts it for superfat and weights it by the slot's share
			// of the oils.
			for (int i = 0; i < 10; i++) {
					
			// l a s   p r o p i e d a d e s
					
			var_Yodo[i] = (var_Gramos[i] / var_GramosTotalAceites * yodo_valores[indices[i]]);
			var_YodoTotal += var_Yodo[i]; 
							
			// d u r e z a
							
			durezaSE_valores[indices[i]] = dureza_valores[indices[i]] - dureza_valores[indices[i]] * var_Sobreengrasado * 0.008 + var_Concentracion *0.4;
			// Multiplying by 100 and then dividing by 100 cancels out, leaving score × grams / oil
			// total. With no oils this is 0/0, and the totals become NaN.
			var_Dureza [i] = durezaSE_valores[indices[i]] * var_Gramos[i]*100/var_GramosTotal/100;

			var_DurezaTotal += var_Dureza[i];
							
			// b u r b u j a s
							
			burbujasSE_valores [indices[i]]= (burbujas_valores[indices[i]] + burbujas_valores[indices[i]] * var_Sobreengrasado * 0.007);
			var_Burbujas [i] = burbujasSE_valores[indices[i]] * var_Gramos[i]*100/var_GramosTotal/100;

			var_BurbujasTotal += var_Burbujas[i];
							
			// p e r s i s t e n c i a :  cremosidad
							
			persistenciaSE_valores[indices[i]] = persistencia_valores[indices[i]] + persistencia_valores[indices[i]] * var_Sobreengrasado * 0.0102;
			var_Persistencia[i] = persistenciaSE_valores[indices[i]] * var_Gramos[i]*100/var_GramosTotal/100;
							
			var_PersistenciaTotal += var_Persistencia[i];
							
			// l i m p i e z a
							
			limpiezaSE_valores[indices[i]]= (limpieza_valores[indices[i]] - limpieza_valores[indices[i]] * var_Sobreengrasado * 0.009);
			var_Limpieza[i] = limpiezaSE_valores[indices[i]] * var_Gramos[i]*100/var_GramosTotal/100;

			var_LimpiezaTotal += var_Limpieza[i];
							
			// a c o n d i c i o n a d o
							

			acondicionadoSE_valores[indices[i]] = (acondicionado_valores[indices[i]] + acondicionado_valores[indices[i]] * var_Sobreengrasado * 0.015);
			var_Acondicionado[i] = acondicionadoSE_valores[indices[i]] * var_Gramos[i]*100/var_GramosTotal/100;

			var_AcondicionadoTotal += var_Acondicionado[i];
			
			} //endfor
			
			// Aditivos: propiedades corregidas por el sobreengrasado y su aporte a la receta
					
			var_durezaSE_alcohol = dureza_alcohol - dureza_alcohol * var_Sobreengrasado * 0.008;
			var_burbujasSE_alcohol = burbujas_alcohol + burbujas_alcohol * var_Sobreengrasado * 0.007;
			var_persistenciaSE_alcohol = persistencia_alcohol + persistencia_alcohol * var_Sobreengrasado * 0.0102;
			var_limpiezaSE_alcohol = limpieza_alcohol - limpieza_alcohol * var_Sobreengrasado * 0.009;
			var_acondicionadoSE_alcohol = acondicionado_alcohol + acondicionado_alcohol * var_Sobreengrasado * 0.015;
					
			var_durezaSE_aloevera = dureza_aloevera - dureza_aloevera * var_Sobreengrasado * 0.008;
			var_burbujasSE_aloevera = burbujas_aloevera + burbujas_aloevera * var_Sobreengrasado * 0.007;
			var_persistenciaSE_aloevera = persistencia_aloevera + persistencia_aloevera * var_Sobreengrasado * 0.0102;
			var_limpiezaSE_aloevera = limpieza_aloevera - limpieza_aloevera * var_Sobreengrasado * 0.009;
			var_acondicionadoSE_aloevera = acondicionado_aloevera + acondicionado_aloevera * var_Sobreengrasado * 0.015;
					
			var_durezaSE_arcillas = dureza_arcillas - dureza_arcillas * var_Sobreengrasado * 0.008;
			var_burbujasSE_arcillas = burbujas_arcillas + burbujas_arcillas * var_Sobreengrasado * 0.007;
			var_persistenciaSE_arcillas = persistencia_arcillas + persistencia_arcillas * var_Sobreengrasado * 0.0102;
			var_limpiezaSE_arcillas = limpieza_arcillas - limpieza_arcillas * var_Sobreengrasado * 0.009;
			var_acondicionadoSE_arcillas = acondicionado_arcillas + acondicionado_arcillas * var_Sobreengrasado * 0.015;
					
			var_durezaSE_azucar = dureza_azucar - dureza_azucar * var_Sobreengrasado * 0.008;
			var_burbujasSE_azucar = burbujas_azucar + burbujas_azucar * var_Sobreengrasado * 0.007;
			var_persistenciaSE_azucar = persistencia_azucar + persistencia_azucar * var_Sobreengrasado * 0.0102;
			var_limpiezaSE_azucar = limpieza_azucar - limpieza_azucar * var_Sobreengrasado * 0.009;
			var_acondicionadoSE_azucar = acondicionado_azucar + acondicionado_azucar * var_Sobreengrasado * 0.015;
					
			var_durezaSE_colofonia = dureza_colofonia - dureza_colofonia * var_Sobreengrasado * 0.008;
			var_burbujasSE_colofonia = burbujas_colofonia + burbujas_colofonia * var_Sobreengrasado * 0.007;
			var_persistenciaSE_colofonia = persistencia_colofonia + persistencia_colofonia * var_Sobreengrasado * 0.0102;
			var_limpiezaSE_colofonia = limpieza_colofonia - limpieza_colofonia * var_Sobreengrasado * 0.009;
			var_acondicionadoSE_colofonia = acondicionado_colofonia + acondicionado_colofonia * var_Sobreengrasado * 0.015;
					
			var_durezaSE_dipropilengicol = dureza_dipropilengicol - dureza_dipropilengicol * var_Sobreengrasado * 0.008;
			var_burbujasSE_dipropilengicol = burbujas_dipropilengicol + burbujas_dipropilengicol * var_Sobreengrasado * 0.007;
			var_persistenciaSE_dipropilengicol = persistencia_dipropilengicol + persistencia_dipropilengicol * var_Sobreengrasado * 0.0102;
			var_limpiezaSE_dipropilengicol = limpieza_dipropilengicol - limpieza_dipropilengicol * var_Sobreengrasado * 0.009;
			var_acondicionadoSE_dipropilengicol = acondicionado_dipropilengicol + acondicionado_dipropilengicol * var_Sobreengrasado * 0.015;
					
			var_durezaSE_propilengicol = dureza_propilengicol - dureza_propilengicol * var_Sobreengrasado * 0.008;
			var_burbujasSE_propilengicol = burbujas_propilengicol + burbujas_propilengicol * var_Sobreengrasado * 0.007;
			var_persistenciaSE_propilengicol = persistencia_propilengicol + persistencia_propilengicol * var_Sobreengrasado * 0.0102;
			var_limpiezaSE_propilengicol = limpieza_propilengicol - limpieza_propilengicol * var_Sobreengrasado * 0.009;
			var_acondicionadoSE_propilengicol = acondicionado_propilengicol + acondicionado_propilengicol * var_Sobreengrasado * 0.015;
					
			var_durezaSE_sal = dureza_sal - dureza_sal * var_Sobreengrasado * 0.008;
			var_burbujasSE_sal = burbujas_sal + burbujas_sal * var_Sobreengrasado * 0.007;
			var_persistenciaSE_sal = persistencia_sal + persistencia_sal * var_Sobreengrasado * 0.0102;
			var_limpiezaSE_sal = limpieza_sal - limpieza_sal * var_Sobreengrasado * 0.009;
			var_acondicionadoSE_sal = acondicionado_sal + acondicionado_sal * var_Sobreengrasado * 0.015;
					
			var_durezaSE_sodiolactato = dureza_sodiolactato - dureza_sodiolactato * var_Sobreengrasado * 0.008;
			var_burbujasSE_sodiolactato = burbujas_sodiolactato + burbujas_sodiolactato * var_Sobreengrasado * 0.007;
			var_persistenciaSE_sodiolactato = persistencia_sodiolactato + persistencia_sodiolactato * var_Sobreengrasado * 0.0102;
			var_limpiezaSE_sodiolactato = limpieza_sodiolactato - limpieza_sodiolactato * var_Sobreengrasado * 0.009;
			var_acondicionadoSE_sodiolactato = acondicionado_sodiolactato + acondicionado_sodiolactato * var_Sobreengrasado * 0.015;
					
			var_durezaSE_cacao = dureza_cacao - dureza_cacao * var_Sobreengrasado * 0.008;
			var_burbujasSE_cacao = burbujas_cacao + burbujas_cacao * var_Sobreengrasado * 0.007;
			var_persistenciaSE_cacao = persistencia_cacao + persistencia_cacao * var_Sobreengrasado * 0.0102;
			var_limpiezaSE_cacao = limpieza_cacao - limpieza_cacao * var_Sobreengrasado * 0.009;
			var_acondicionadoSE_cacao = acondicionado_cacao + acondicionado_cacao * var_Sobreengrasado * 0.015;
					
			// An additive's weight is its grams over the oil grams, not over the batch. 10 g of
			// alcohol with 100 g of oils adds 0.1 × −28.08 = −2.808 to hardness. Additives
			// therefore shift the totals on top of the oil-based part without diluting it.
			var_durezaRECETA_alcohol = var_durezaSE_alcohol * (var_gramos_alcohol*100 / var_GramosTotalAceites/100);
			var_burbujasRECETA_alcohol = var_burbujasSE_alcohol * (var_gramos_alcohol*100 / var_GramosTotalAceites/100);
			var_persistenciaRECETA_alcohol = var_persistenciaSE_alcohol * (var_gramos_alcohol*100 / var_GramosTotalAceites/100);
			var_limpiezaRECETA_alcohol = var_limpiezaSE_alcohol * (var_gramos_alcohol*100 / var_GramosTotalAceites/100);
			var_acondicionadoRECETA_alcohol = var_acondicionadoSE_alcohol * (var_gramos_alcohol*100 / var_GramosTotalAceites/100);
					
			var_durezaRECETA_aloevera = var_durezaSE_aloevera * (var_gramos_aloevera*100 / var_GramosTotalAceites/100);
			var_burbujasRECETA_aloevera = var_burbujasSE_aloevera * (var_gramos_aloevera*100 / var_GramosTotalAceites/100);
			var_persistenciaRECETA_aloevera = var_persistenciaSE_aloevera * (var_gramos_aloevera*100 / var_GramosTotalAceites/100);
			var_limpiezaRECETA_aloevera = var_limpiezaSE_aloevera * (var_gramos_aloevera*100 / var_GramosTotalAceites/100);
			var_acondicionadoRECETA_aloevera = var_acondicionadoSE_aloevera * (var_gramos_aloevera*100 / var_GramosTotalAceites/100);
					
			var_durezaRECETA_arcillas = var_durezaSE_arcillas * (var_gramos_arcillas*100 / var_GramosTotalAceites/100);
			var_burbujasRECETA_arcillas = var_burbujasSE_arcillas * (var_gramos_arcillas*100 / var_GramosTotalAceites/100);
			var_persistenciaRECETA_arcillas = var_persistenciaSE_arcillas * (var_gramos_arcillas*100 / var_GramosTotalAceites/100);
			var_limpiezaRECETA_arcillas = var_limpiezaSE_arcillas * (var_gramos_arcillas*100 / var_GramosTotalAceites/100);
			var_acondicionadoRECETA_arcillas = var_acondicionadoSE_arcillas * (var_gramos_arcillas*100 / var_GramosTotalAceites/100);					
					
			var_durezaRECETA_azucar = var_durezaSE_azucar * (var_gramos_azucar*100 / var_GramosTotalAceites/100);
			var_burbujasRECETA_azucar = var_burbujasSE_azucar * (var_gramos_azucar*100 / var_GramosTotalAceites/100);
			var_persistenciaRECETA_azucar = var_persistenciaSE_azucar * (var_gramos_azucar*100 / var_GramosTotalAceites/100);
			var_limpiezaRECETA_azucar = var_limpiezaSE_azucar * (var_gramos_azucar*100 / var_GramosTotalAceites/100);
			var_acondicionadoRECETA_azucar = var_acondicionadoSE_azucar * (var_gramos_azucar*100 / var_GramosTotalAceites/100);			
					
			var_durezaRECETA_colofonia = var_durezaSE_colofonia * (var_gramos_colofonia*100 / var_GramosTotalAceites/100);
			var_burbujasRECETA_colofonia = var_burbujasSE_colofonia * (var_gramos_colofonia*100 / var_GramosTotalAceites/100);
			var_persistenciaRECETA_colofonia = var_persistenciaSE_colofonia * (var_gramos_colofonia*100 / var_GramosTotalAceites/100);
			var_limpiezaRECETA_colofonia = var_limpiezaSE_colofonia * (var_gramos_colofonia*100 / var_GramosTotalAceites/100);
			var_acondicionadoRECETA_colofonia = var_acondicionadoSE_colofonia * (var_gramos_colofonia*100 / var_GramosTotalAceites/100);
					
			var_durezaRECETA_dipropilengicol = var_durezaSE_dipropilengicol * (var_gramos_dipropilengicol*100 / var_GramosTotalAceites/100);
			var_burbujasRECETA_dipropilengicol = var_burbujasSE_dipropilengicol * (var_gramos_dipropilengicol*100 / var_GramosTotalAceites/100);
			var_persistenciaRECETA_dipropilengicol = var_persistenciaSE_dipropilengicol * (var_gramos_dipropilengicol*100 / var_GramosTotalAceites/100);
			var_limpiezaRECETA_dipropilengicol = var_limpiezaSE_dipropilengicol * (var_gramos_dipropilengicol*100 / var_GramosTotalAceites/100);
			var_acondicionadoRECETA_dipropilengicol = var_acondicionadoSE_dipropilengicol * (var_gramos_dipropilengicol*100 / var_GramosTotalAceites/100);					
					
			var_durezaRECETA_propilengicol = var_durezaSE_propilengicol * (var_gramos_propilengicol*100 / var_GramosTotalAceites/100);
			var_burbujasRECETA_propilengicol = var_burbujasSE_propilengicol * (var_gramos_propilengicol*100 / var_GramosTotalAceites/100);
			var_persistenciaRECETA_propilengicol = var_persistenciaSE_propilengicol * (var_gramos_propilengicol*100 / var_GramosTotalAceites/100);
			var_limpiezaRECETA_propilengicol = var_limpiezaSE_propilengicol * (var_gramos_propilengicol*100 / var_GramosTotalAceites/100);
			var_acondicionadoRECETA_propilengicol = var_acondicionadoSE_propilengicol * (var_gramos_propilengicol*100 / var_GramosTotalAceites/100);
					
			var_durezaRECETA_sal = var_durezaSE_sal * (var_gramos_sal*100 / var_GramosTotalAceites/100);
			var_burbujasRECETA_sal = var_burbujasSE_sal * (var_gramos_sal*100 / var_GramosTotalAceites/100);
			var_persistenciaRECETA_sal = var_persistenciaSE_sal * (var_gramos_sal*100 / var_GramosTotalAceites/100);
			var_limpiezaRECETA_sal = var_limpiezaSE_sal * (var_gramos_sal*100 / var_GramosTotalAceites/100);
			var_acondicionadoRECETA_sal = var_acondicionadoSE_sal * (var_gramos_sal*100 / var_GramosTotalAceites/100);
					
			var_durezaRECETA_sodiolactato = var_durezaSE_sodiolactato * (var_gramos_sodiolactato*100 / var_GramosTotalAceites/100);
			var_burbujasRECETA_sodiolactato = var_burbujasSE_sodiolactato * (var_gramos_sodiolactato*100 / var_GramosTotalAceites/100);
			var_persistenciaRECETA_sodiolactato = var_persistenciaSE_sodiolactato * (var_gramos_sodiolactato*100 / var_GramosTotalAceites/100);
			var_limpiezaRECETA_sodiolactato = var_limpiezaSE_sodiolactato * (var_gramos_sodiolactato*100 / var_GramosTotalAceites/100);
			var_acondicionadoRECETA_sodiolactato = var_acondicionadoSE_sodiolactato * (var_gramos_sodiolactato*100 / var_GramosTotalAceites/100);
					
			var_durezaRECETA_cacao = var_durezaSE_cacao * (var_gramos_cacao*100 / var_GramosTotalAceites/100);
			var_burbujasRECETA_cacao = var_burbujasSE_cacao * (var_gramos_cacao*100 / var_GramosTotalAceites/100);
			var_persistenciaRECETA_cacao = var_persistenciaSE_cacao * (var_gramos_cacao*100 / var_GramosTotalAceites/100);
			var_limpiezaRECETA_cacao = var_limpiezaSE_cacao * (var_gramos_cacao*100 / var_GramosTotalAceites/100);
			var_acondicionadoRECETA_cacao = var_acondicionadoSE_cacao * (var_gramos_cacao*100 / var_GramosTotalAceites/100);
									
			// Oil-weighted totals plus every additive contribution. These sums drive the colours,
			// the displayed numbers and the bar images below.
			var_DurezaTotal = var_DurezaTotal + var_durezaRECETA_alcohol + var_durezaRECETA_aloevera + var_durezaRECETA_arcillas + var_durezaRECETA_azucar + var_durezaRECETA_colofonia + var_durezaRECETA_dipropilengicol + var_durezaRECETA_propilengicol + var_durezaRECETA_sal + var_durezaRECETA_sodiolactato + var_durezaRECETA_cacao;
			var_BurbujasTotal = var_BurbujasTotal + var_burbujasRECETA_alcohol + var_burbujasRECETA_aloevera + var_burbujasRECETA_arcillas + var_burbujasRECETA_azucar + var_burbujasRECETA_colofonia + var_burbujasRECETA_dipropilengicol + var_burbujasRECETA_propilengicol + var_burbujasRECETA_sal + var_burbujasRECETA_sodiolactato + var_burbujasRECETA_cacao; 
			var_PersistenciaTotal = var_PersistenciaTotal + var_persistenciaRECETA_alcohol + var_persistenciaRECETA_aloevera + var_persistenciaRECETA_arcillas + var_persistenciaRECETA_azucar + var_persistenciaRECETA_colofonia + var_persistenciaRECETA_dipropilengicol + var_persistenciaRECETA_propilengicol + var_persistenciaRECETA_sal + var_persistenciaRECETA_sodiolactato + var_persistenciaRECETA_cacao;
			var_LimpiezaTotal = var_LimpiezaTotal + var_limpiezaRECETA_alcohol + var_limpiezaRECETA_aloevera + var_limpiezaRECETA_arcillas + var_limpiezaRECETA_azucar + var_limpiezaRECETA_colofonia + var_limpiezaRECETA_dipropilengicol + var_limpiezaRECETA_propilengicol + var_limpiezaRECETA_sal + var_limpiezaRECETA_sodiolactato + var_limpiezaRECETA_cacao;
			var_AcondicionadoTotal = var_AcondicionadoTotal + var_acondicionadoRECETA_alcohol + var_acondicionadoRECETA_aloevera + var_acondicionadoRECETA_arcillas + var_acondicionadoRECETA_azucar + var_acondicionadoRECETA_dipropilengicol + var_acondicionadoRECETA_colofonia + var_acondicionadoRECETA_propilengicol + var_acondicionadoRECETA_sal + var_acondicionadoRECETA_sodiolactato + var_acondicionadoRECETA_cacao;
					
					
		//Redondeamos a cero decimales las propiedades
		nf.setMinimumFractionDigits(0);
		// The red bounds sit half a unit outside the advertised whole-number ranges, for example
		// 28.5–54.5 for hardness 29–54. A total that is displayed rounded to a whole number inside
		// the range is therefore not shown in red. The iodine colour uses its own bounds: yellow
		// from 70 up to, not including, 80 and red from 80, so it warns as the value rises.
		nf.setMaximumFractionDigits(0);
				
		/* Y O D O */
		/* Entre 70 y 79, usar con cuidado. Por encima de 80, sus jabones pueden mostrar signos de enranciamiento */

		if (var_YodoTotal>=70.0 && var_YodoTotal<80.0)				
		textView_yodo_total.setTextColor( textView_yodo_total.getContext().getResources().getColor(R.color.AMARILLO));
		else if (var_YodoTotal>=80.0)				
		textView_yodo_total.setTextColor( textView_yodo_total.getContext().getResources().getColor(R.color.ROJO));
		else
		textView_yodo_total.setTextColor( textView_yodo_total.getContext().getResources().getColor(R.color.DORADO)); 
		// end if
				
		String texto = Double.toString(var_YodoTotal);
		// Iodine is shown with no decimals and stored for the recipe. Its colour was chosen from
		// the unrounded value, so 79.6 displays as 80 yet stays yellow.
		texto =(nf.format(var_YodoTotal));
		yodo_String = texto;
		textView_yodo_total.setText(texto);
				
		/* D U R E Z A *//* El objetivo de 29 - 54 indica una barra dura y duradera. */ 
		
				
		if (var_DurezaTotal<28.5 || var_DurezaTotal>54.5)
		textView_dureza_total.setTextColor( textView_dureza_total.getContext().getResources().getColor(R.color.ROJO));
		else 		
		textView_dureza_total.setTextColor( textView_dureza_total.getContext().getResources().getColor(R.color.DORADO)); 
		// end if
				
		texto = Double.toString(var_DurezaTotal);
		// Hardness text is rounded the same way. The same text is formatted again below to pick
		// the bar image, so the number and the image agree.
		texto =(nf.format(var_DurezaTotal));
		dureza_String = texto;
		textView_dureza_total.setText(texto);
				
		/* B U R B U J A S */
				
		if (var_BurbujasTotal<13.5 || var_BurbujasTotal>46.5)
		textView_burbujas_total.setTextColor( textView_burbujas_total.getContext().getResources().getColor(R.color.ROJO));
		else 		
		textView_burbujas_total.setTextColor( textView_burbujas_total.getContext().getResources().getColor(R.color.DORADO)); 
		// end if
				
		texto = Double.toString(var_BurbujasTotal);
		texto =(nf.format(var_BurbujasTotal));
		burbujas_String = texto;
		textView_burbujas_total.setText(texto);
				
		/* C R E M O S I D A D */
						
		if (var_PersistenciaTotal<15.5 || var_PersistenciaTotal>48.5)				
		textView_persistencia_total.setTextColor( textView_persistencia_total.getContext().getResources().getColor(R.color.ROJO));
		else 		
		textView_persistencia_total.setTextColor( textView_persistencia_total.getContext().getResources().getColor(R.color.DORADO)); 
		// end if
				
		texto = Double.toString(var_PersistenciaTotal);
		texto =(nf.format(var_PersistenciaTotal));
		persistencia_String = texto;
		// Creaminess is labelled Cremosidad in the recipe text; inside the code it is called
		// persistencia.
		textView_persistencia_total.setText(texto);
				
		/* L I M P I E Z A */
							
		if (var_LimpiezaTotal<11.5 || var_LimpiezaTotal>22.5)				
		textView_limpieza_total.setTextColor( textView_limpieza_total.getContext().getResources().getColor(R.color.ROJO));
		else 		
		textView_limpieza_total.setTextColor( textView_limpieza_total.getContext().getResources().getColor(R.color.DORADO)); 
		// end if
				
		texto = Double.toString(var_LimpiezaTotal);
		texto =(nf.format(var_LimpiezaTotal));
		limpieza_String = texto;
		textView_limpieza_total.setText(texto);
					
		/* A C O N D I C I O N A D O */
						
		if (var_AcondicionadoTotal<43.5 || var_AcondicionadoTotal>69.5)				
		textView_acondicionado_total.setTextColor( textView_acondicionado_total.getContext().getResources().getColor(R.color.ROJO));
		else 		
		textView_acondicionado_total.setTextColor( textView_acondicionado_total.getContext().getResources().getColor(R.color.DORADO)); 
		// end if
		
		texto = Double.toString(var_AcondicionadoTotal);
		texto =(nf.format(var_AcondicionadoTotal));
		acondicionado_String = texto;
		// Stores the conditioning text that the recipe lists as Emoliencia.
		textView_acondicionado_total.setText(texto);
				
		//Volcado en el compartir la formulación de la receta en concreto
				
		receta = "»» "+nombre_Receta+"\n"+"Tipo de Álcali / Lejía: "+sap_String+"\n"+"% de Concentración: "+concentracion_String+"\n"+"% de Sobre-Engrasado: "+sobreengrasado_String+"\n"+"\n"+"\n"+
		"VALORES DE LAS PROPIEDADES\n**************************\n\n"+"Índice de Yodo (IY) tendencia a enranciarse por encima del valor de 70."+"\n"+
		"Índice de Yodo: "+yodo_String+"\n"+"\n"+"PROPIEDADES: valores recomendados por SoapCalc.net\nDureza 29 A 54: "+dureza_String+"\n"+"Burbujas 14 a 46: "+burbujas_String+"\n"+
		 "Cremosidad 16 a 48: "+persistencia_String+"\n"+"Limpieza 12 a 22: "+limpieza_String+"\n"+"Emoliencia 44 a 69: "+acondicionado_String+"\n"+"\n"+"\n"+"TOTALES EN GRAMOS\n"+
		 "Peso Total de la Receta: "+pesoTotal_String+"\n"+"Aceites / Grasas: "+sumaAceites+"\n"+"Agua / Líquido  : "+pesoAgua_String+"\n"+"Álcali / Lejía  : "+pesoAlcali_String+"\n" +
		 "\n"+"Estadística de la formulación en gramos:"+"\n"+
		 "ACEITES"+"\n"+aceitesString[0]+"   "+gramosString[0]+"\n"+
		 aceitesString[1]+"   "+gramosString[1]+"\n"+aceitesString[2]+"   "+gramosString[2]+"\n"+aceitesString[3]+"   "+gramosString[3]+"\n"+
		 aceitesString[4]+"   "+gramosString[4]+"\n"+aceitesString[5]+"   "+gramosString[5]+"\n"+aceitesString[6]+"   "+gramosString[6]+"\n"+
		 aceitesString[7]+"   "+gramosString[7]+"\n"+aceitesString[8]+"   "+gramosString[8]+"\n"+aceitesString[9]+"   "+gramosString[9]+"\n"+"\n"+
		 "Alcohol   "+alcohol_String+"\n"+"Gel de Aloe Vera   "+aloevera_String+"\n"+"Arcillas   "+arcillas_String+"\n"+"Azúcar   "+azucar_String+"\n"+
		 "Colofonía   "+colofonia_String+"\n"+"Dipropilengicol   "+dipropilengicol_String+"\n"+"Propilengicol   "+propilengicol_String+"\n"+
		 "Sal   "+sal_String+"\n"+"Cacao   "+cacao_String+"\n"+"Sodio Lactato   "+sodiolactato_String+"\n"+"\n"+
		 "Aceites Esenciales   "+aaee_String+"\n"+"Aromas   "+aromas_String+"\n"+"Ácido Cítrico   "+acidocitrico_String+"\n"+
		 "Cereales   "+cereales_String+"\n"+"Vitamina E   "+vitamina_e_String+"\n"+"Semillas de pomelo   "+semilladepomelo_String+"\n"+
		 "Glicerina   "+glicerina_String+"\n"+"\n"+"\n"+
		 " OBSERVACIONES:"+"\n"+observacionesVarias;	
				
		//BARRAS DE PROGRESO: se elige la imagen según el valor redondeado de cada propiedad
		
		//Redondeamos a cero decimales
		nf.setMinimumFractionDigits(0);
		// Bar images are chosen from the same zero-decimal text that the views show, so each
		// picture matches the displayed number.
		nf.setMaximumFractionDigits(0);
		
		texto = Double.toString(var_DurezaTotal);
		texto =(nf.format(var_DurezaTotal));
		
		// String cases cover the whole numbers 29 to 54 only. Anything else falls to the neutral
		// default image, including 28, 55, negative values and NaN text. For example, 41.6 formats
		// as "42" and shows dur42. The match depends on the default locale formatting digits as
		// these plain characters.
		switch (texto) { 
		
		case "29":  imageViewDureza_Barra.setImageResource(R.drawable.dur29); break;case "30":  imageViewDureza_Barra.setImageResource(R.drawable.dur30); break;case "31": imageViewDureza_Barra.setImageResource(R.drawable.dur31); break;case "32":  imageViewDureza_Barra.setImageResource(R.drawable.dur32); break;case "33":  imageViewDureza_Barra.setImageResource(R.drawable.dur33); break;case "34":  imageViewDureza_Barra.setImageResource(R.drawable.dur34); break;case "35":  imageViewDureza_Barra.setImageResource(R.drawable.dur35); break;case "36":  imageViewDureza_Barra.setImageResource(R.drawable.dur36); break;case "37":  imageViewDureza_Barra.setImageResource(R.drawable.dur37); break;case "38":  imageViewDureza_Barra.setImageResource(R.drawable.dur38); break;case "39":  imageViewDureza_Barra.setImageResource(R.drawable.dur39); 
		break;case "40":  imageViewDureza_Barra.setImageResource(R.drawable.dur40); break;case "41":  imageViewDureza_Barra.setImageResource(R.drawable.dur41); break;case "42":  imageViewDureza_Barra.setImageResource(R.drawable.dur42); break;case "43":  imageViewDureza_Barra.setImageResource(R.drawable.dur43); break;case "44":  imageViewDureza_Barra.setImageResource(R.drawable.dur44); break;case "45":  imageViewDureza_Barra.setImageResource(R.drawable.dur45); break;case "46":  imageViewDureza_Barra.setImageResource(R.drawable.dur46); break;case "47": imageViewDureza_Barra.setImageResource(R.drawable.dur47); break;case "48":  imageViewDureza_Barra.setImageResource(R.drawable.dur48); break;case "49":  imageViewDureza_Barra.setImageResource(R.drawable.dur49); 
		break;case "50":  imageViewDureza_Barra.setImageResource(R.drawable.dur50); break;case "51":  imageViewDureza_Barra.setImageResource(R.drawable.dur51); break;case "52":  imageViewDureza_Barra.setImageResource(R.drawable.dur52); break;case "53": imageViewDureza_Barra.setImageResource(R.drawable.dur53); break;case "54":  imageViewDureza_Barra.setImageResource(R.drawable.dur54); break;default: imageViewDureza_Barra.setImageResource(R.drawable.propiedad0); break;
		} // end switch
								
		texto = Double.toString(var_BurbujasTotal);
		texto =(nf.format(var_BurbujasTotal));
	
		// Cases cover 14 to 46. The colour bounds are half a unit wider, so 13.6 is not red and
		// shows bur14.
		switch (texto) { 

		case "14":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur14);break;case "15": imageViewBurbujas_Barra.setImageResource(R.drawable.bur15); break;case "16": imageViewBurbujas_Barra.setImageResource(R.drawable.bur16); break;case "17": imageViewBurbujas_Barra.setImageResource(R.drawable.bur17); break;case "18":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur18); break;case "19":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur19); break;case "20":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur20); break;case "21":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur21); break;case "22":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur22); break;case "23":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur23); break;case "24": imageViewBurbujas_Barra.setImageResource(R.drawable.bur24); break;case "25":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur25); break;case "26":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur26); break;case "27":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur27); break;case "28":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur28); break;case "29":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur29); 
		break;case "30":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur30); break;case "31":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur31); break;case "32":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur32); break;case "33": imageViewBurbujas_Barra.setImageResource(R.drawable.bur33); break;case "34":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur34); break;case "35":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur35); break;case "36":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur36); break;case "37":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur37); break;case "38":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur38); break;case "39":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur39); 
		break;case "40":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur40); break;case "41":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur41); break;case "42":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur42); break;case "43": imageViewBurbujas_Barra.setImageResource(R.drawable.bur43); break;case "44":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur44); break;case "45":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur45); break;case "46":  imageViewBurbujas_Barra.setImageResource(R.drawable.bur46); break;default: imageViewBurbujas_Barra.setImageResource(R.drawable.propiedad0); break;
		} // end switch
	
		texto = Double.toString(var_PersistenciaTotal);
		texto =(nf.format(var_PersistenciaTotal));
	
		// Cases cover 16 to 48. For example, 48.4 formats as "48", is not red, and shows cre48.
		switch (texto) { 

		case "16": imageViewPersistencia_Barra.setImageResource(R.drawable.cre16); break;case "17":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre17); break;case "18":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre18); break;case "19":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre19); break;case "20":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre20); break;case "21": imageViewPersistencia_Barra.setImageResource(R.drawable.cre21); break;case "22":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre22); break;case "23":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre23); break;case "24":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre24); break;case "25":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre25); 
		break;case "26":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre26); break;case "27":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre27); break;case "28": imageViewPersistencia_Barra.setImageResource(R.drawable.cre28); break;case "29":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre29); break;case "30":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre30); break;case "31":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre31); break;case "32":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre32); break;case "33":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre33); break;case "34":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre34); break;case "35": imageViewPersistencia_Barra.setImageResource(R.drawable.cre35); 
		break;case "36":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre36); break;case "37":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre37); break;case "38":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre38); break;case "39":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre39); break;case "40": imageViewPersistencia_Barra.setImageResource(R.drawable.cre40); break;case "41":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre41); break;case "42":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre42); break;case "43": imageViewPersistencia_Barra.setImageResource(R.drawable.cre43); break;case "44":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre44); 
		break;case "45":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre45); break;case "46":  imageViewPersistencia_Barra.setImageResource(R.drawable.cre46); break;case "47": imageViewPersistencia_Barra.setImageResource(R.drawable.cre47); break;case "48": imageViewPersistencia_Barra.setImageResource(R.drawable.cre48); break;default: imageViewPersistencia_Barra.setImageResource(R.drawable.propiedad0); break;
		} // end valores para match
		
		texto = Double.toString(var_LimpiezaTotal);
		texto =(nf.format(var_LimpiezaTotal));
		
		// Cases cover 12 to 22. For example, 11.7 formats as "12", is not red, and shows limp12.
		switch (texto) { 
		
		case "12": imageViewLimpieza_Barra.setImageResource(R.drawable.limp12); break;case "13":  imageViewLimpieza_Barra.setImageResource(R.drawable.limp13); break;case "14":  imageViewLimpieza_Barra.setImageResource(R.drawable.limp14); break;case "15":  imageViewLimpieza_Barra.setImageResource(R.drawable.limp15); break;case "16":  imageViewLimpieza_Barra.setImageResource(R.drawable.limp16); break;case "17":  imageViewLimpieza_Barra.setImageResource(R.drawable.limp17); break;case "18":  imageViewLimpieza_Barra.setImageResource(R.drawable.limp18); break;case "19":  imageViewLimpieza_Barra.setImageResource(R.drawable.limp19); break;case "20":  imageViewLimpieza_Barra.setImageResource(R.drawable.limp20); break;case "21":  imageViewLimpieza_Barra.setImageResource(R.drawable.limp21); break;case "22": imageViewLimpieza_Barra.setImageResource(R.drawable.limp22); break;default: imageViewLimpieza_Barra.setImageResource(R.drawable.propiedad0); break;
		} // end valores switch
	
		texto = Double.toString(var_AcondicionadoTotal);
		texto =(nf.format(var_AcondicionadoTotal));
	
		// Cases cover 44 to 69. For example, 69.4 shows emo69, while 69.6 is red and formats as
		// "70", which falls to the default image.
		switch (texto) { 
		
		case "44":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo44); break;case "45":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo45); break;case "46":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo46); break;case "47":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo47); break;case "48":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo48); break;case "49":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo49); break;case "50":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo50); break;case "51":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo51); break;case "52":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo52); break;case "53": imageViewAcondicionado_Barra.setImageResource(R.drawable.emo53); break;case "54": imageViewAcondicionado_Barra.setImageResource(R.drawable.emo54); 
		break;case "55":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo55); break;case "56": imageViewAcondicionado_Barra.setImageResource(R.drawable.emo56); break;case "57":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo57); break;case "58":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo58); break;case "59": imageViewAcondicionado_Barra.setImageResource(R.drawable.emo59); break;case "60": imageViewAcondicionado_Barra.setImageResource(R.drawable.emo60); break;case "61":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo61); break;case "62":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo62); break;case "63":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo63); 
		break;case "64":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo64); break;case "65":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo65); break;case "66":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo66); break;case "67":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo67); break;case "68": imageViewAcondicionado_Barra.setImageResource(R.drawable.emo68); break;case "69":  imageViewAcondicionado_Barra.setImageResource(R.drawable.emo69); break;	default: imageViewAcondicionado_Barra.setImageResource(R.drawable.propiedad0); break;
		} // end valores para un match con imagenes
		
	};};


    // F I N   de la función CALCULAR ----------------------------------------------
	
	}  //end class ACTIVITY
