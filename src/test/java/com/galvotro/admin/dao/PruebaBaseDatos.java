/*
 * Gives every test an in-memory database with a random UUID name, opened before and closed after
 * each test, plus a helper that pulls one column out of the rows a DAO returns.
 */
package com.galvotro.admin.dao;

import com.galvotro.util.Ejemplo;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;

/**
 * Each test gets a new stand-in database, loaded as the example loads it.
 */
public abstract class PruebaBaseDatos {

	protected Connection cnx;

	@Before
	public void abrir() throws SQLException {
		cnx = Ejemplo.abrirBaseDatos(UUID.randomUUID().toString());
	}

	@After
	public void cerrar() throws SQLException {
		cnx.close();
	}

	/**
	 * Returns one key's value from each row, in the collection's order; a row without that key
	 * adds null.
	 */
	protected static List valores(Collection lista, String clave) {
		List valores = new ArrayList();
		for (Object fila : lista) {
			valores.add(((Map) fila).get(clave));
		}
		return valores;
	}
}
