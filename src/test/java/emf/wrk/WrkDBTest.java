/*
 * Tests WrkDB against the live database: before each test a connection is opened and both tables
 * are emptied, each test inserts its own rows through executer, and then it compares what a fresh
 * WrkDB returns. The connection is closed after each test. Expected values show that prendre keeps
 * nulls and that prendre2 joins three columns with spaces.
 */
package emf.wrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * Tests de WrkDB sur la vraie base de donnees : chaque test vide t_classe et t_match puis ecrit ses lignes.
 *
 */

public class WrkDBTest {

	private Connection connexion; // connexion du test, en demo_user

	@Before
	public void vider() throws SQLException
	{
		this.connexion = DriverManager.getConnection("jdbc:mysql://localhost:3306/demo_exercice4_db", "demo_user", "<DB_PASSWORD>");
		// Both tables are emptied so that each test sees only the rows it inserts, whatever order
		// the tests run in.
		this.executer("DELETE FROM t_classe");
		this.executer("DELETE FROM t_match");
	} // vider

	@After
	public void fermer() throws SQLException
	{
		this.connexion.close();
	} // fermer

	/**
	 * Execute une requete avec ses valeurs en parametres
	 */
	private void executer(String requete, Object... valeurs) throws SQLException
	{
		PreparedStatement requete_prepare = this.connexion.prepareStatement(requete);
		for(int i = 0; i < valeurs.length; i++)
		{
			// JDBC parameters start at 1, so value i fills placeholder i + 1.
			requete_prepare.setObject(i + 1, valeurs[i]);
		} // for
		requete_prepare.executeUpdate();
		requete_prepare.close();
	} // executer

	@Test
	public void openOuvreLaConnexion()
	{
		assertTrue(new WrkDB().open());
	} // openOuvreLaConnexion

	@Test
	public void prendreRendLaPremiereColonne() throws SQLException
	{
		this.executer("INSERT INTO t_classe VALUES (?), (?), (?)", "1A", null, "2B");
		assertEquals(Arrays.asList("1A", null, "2B"), new WrkDB().prendre());
	} // prendreRendLaPremiereColonne

	@Test
	public void prendre2RendLesTroisPremieresColonnes() throws SQLException
	{
		this.executer("INSERT INTO t_match VALUES (?, ?, ?), (?, ?, ?)", 1, "A", "B", 2, "C", null);
		// The row (2, "C", null) is expected as "2 C null", so a null column appears as the text
		// null.
		assertEquals(Arrays.asList("1 A B", "2 C null"), new WrkDB().prendre2());
	} // prendre2RendLesTroisPremieresColonnes

	@Test
	public void requeteEnEchecRendUneListeVide() throws SQLException
	{
		// Renaming the tables makes WrkDB's queries fail, which checks that a failure yields an
		// empty list rather than an exception.
		this.executer("RENAME TABLE t_classe TO t_classe_cachee, t_match TO t_match_cachee");
		try
		{
			assertEquals(0, new WrkDB().prendre().size());
			assertEquals(0, new WrkDB().prendre2().size());
		} // try
		finally
		{
			// The names are restored in finally so that later tests find the tables even when an
			// assertion fails.
			this.executer("RENAME TABLE t_classe_cachee TO t_classe, t_match_cachee TO t_match");
		} // finally
	} // requeteEnEchecRendUneListeVide
} // class
