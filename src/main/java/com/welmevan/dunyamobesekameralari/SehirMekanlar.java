package com.welmevan.dunyamobesekameralari;

/**
 * Lists the 3D places of the selected city: SehirKameralar over the city's "mekanlar".
 */
public class SehirMekanlar extends SehirKameralar {

	@Override
	protected String listeAnahtari() {
		// Same screen as SehirKameralar, over this list.
		return "mekanlar";
	}
}
