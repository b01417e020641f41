package emf.wrk;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 
 * Classe qui contient les differentes fonctions liees aux requetes.
 *
 */

public class WrkDB {

	private Connection connexion;
	
	/**
	 * Connexion a la base de donnees
	 */
	public boolean open() 
	{
		// Returns true only when the driver loads and the connection opens; any failure prints its
		// message and returns false.
		boolean ok = false;
		// The zeroDateTimeBehavior option makes the MySQL driver return null for zero dates
		// instead of throwing.
		String piloteODBCPathDb = "jdbc:mysql://localhost:3306/demo_exercice4_db?zeroDateTimeBehavior=convertToNull";
		
		try 
		{
			Class.forName("com.mysql.jdbc.Driver");
			this.connexion = DriverManager.getConnection(piloteODBCPathDb, "demo_user", "<DB_PASSWORD>");
			ok = true;
		} // try
		catch(SQLException erreur_sql)
		{
			System.out.println(erreur_sql.getMessage());
		} // catch
		catch(ClassNotFoundException erreur_classeDriver)
		{
			System.out.println(erreur_classeDriver.getMessage());
		} // catch
		catch(Exception autre_esp)
		{
			System.out.println(autre_esp.getMessage());
		} // catch
		return ok;
	} // open

	
	/**
	 * Fermeture de la connexion
	 * 
	 */
	private boolean fermer() 
	{
		// Returns true when the connection is null, already closed, or closes normally; false only
		// if isClosed or close throws.
		boolean ok = false;
		try 
		{
			if(this.connexion != null && !this.connexion.isClosed()) // connexion ouverte
			{
				this.connexion.close();
			} // if
			ok = true;
		} // try
		catch(SQLException erreur_fermer) {} // catch
		return ok;
	} // fermer()
	

	/**
	 * Fonction qui retourne les differentes classes
	 * 
	 */
	public ArrayList<String> prendre() 
	{
		// Stays null when open fails; an empty list then means the query failed or returned no
		// rows.
		ArrayList<String> classes = null;
		String requete; // stocke la requete "classique"
		boolean ok; // indique si la connexion a la base de donnees est ouverte
		
		ok = this.open();
		
		if(ok) // connexion ouverte
		{
			System.out.println("Open ok");
			PreparedStatement requete_prepare = null; // stocke la requete preparee
			ResultSet requete_resultat; // resultat de la requete executee
			String membre = ""; // stocke notre nom d'affichage
			classes = new ArrayList<String>(); // liste des resultats

			try
			{
				requete = "SELECT * FROM t_classe"; // notre requete se trouve ici
				requete_prepare = this.connexion.prepareStatement(requete); // requete preparee
				requete_resultat = requete_prepare.executeQuery(); // resultat de la requete executee
				while(requete_resultat.next()) // permet de parcourir la requete pour recuperer les resultats
				{
					// A SQL NULL in the first column is added to the list as null.
					membre = requete_resultat.getString(1); // on prend seulement la premiere colonne
					classes.add(membre);
				} // while
				requete_resultat.close();
				ok = true;
				System.out.println("OK");
			} // try
			catch(Exception requete_erreur)
			{
				System.out.println(requete_erreur.getMessage());
			} // catch
			
			// ok is already true from open, so the connection is closed even after a query error.
			if(ok) // Connecte
			{
				ok = this.fermer(); // notre connexion est en place, on ferme la connexion
			} // if
		} // if
		
		return classes;
	} //prendre
	
	/**
	 * Fonction qui retourne les differents matchs (trois premieres colonnes)
	 * 
	 */
	public ArrayList<String> prendre2() 
	{
		ArrayList<String> matches = null;
		String requete; // stocke la requete "classique"
		boolean ok; // indique si la connexion a la base de donnees est ouverte
		
		ok = this.open();
		
		if(ok) // connexion ouverte
		{
			System.out.println("Open ok");
			PreparedStatement requete_prepare = null; // stocke la requete preparee
			ResultSet requete_resultat; // resultat de la requete executee
			// Each call opens and closes its own connection.
			String membre = ""; // stocke notre nom d'affichage
			matches = new ArrayList<String>(); // liste des resultats

			try
			{
				requete = "SELECT * FROM t_match"; // notre requete se trouve ici
				requete_prepare = this.connexion.prepareStatement(requete); // requete preparee
				requete_resultat = requete_prepare.executeQuery(); // resultat de la requete executee
				while(requete_resultat.next()) // permet de parcourir la requete pour recuperer les resultats
				{
					 // A row (1, A, B) gives "1 A B"; a SQL NULL column becomes the text "null".
					 membre = requete_resultat.getString(1) + " " + requete_resultat.getString(2) + " " + requete_resultat.getString(3); // les trois premieres colonnes separees par un espace
					matches.add(membre);
				} // while
				requete_resultat.close();
				ok = true;
				System.out.println("OK");
			} // try
			catch(Exception requete_erreur)
			{
				// A failure partway through the rows keeps the rows already added.
				System.out.println(requete_erreur.getMessage());
			} // catch
			
			if(ok) // Connecte
			{
				ok = this.fermer(); // notre connexion est en place, on ferme la connexion
			} // if
		} // if
		return matches;
	} // prendre2
} // class
