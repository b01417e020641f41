package emf;

import emf.wrk.WrkDB;

/**
 * 
 * Exemple : affiche les classes puis les matchs de la base de donnees.
 *
 */

public class Exemple {

	public static void main(String[] args) 
	{
		WrkDB wrk = new WrkDB(); // le travailleur qui lit la base de donnees
		System.out.println("Classes : " + wrk.prendre());
		System.out.println("Matchs : " + wrk.prendre2());
	} // main
} // class
