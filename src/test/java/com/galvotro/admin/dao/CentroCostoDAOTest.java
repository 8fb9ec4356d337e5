package com.galvotro.admin.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.junit.Test;

public class CentroCostoDAOTest extends PruebaBaseDatos {

	private CentroCostoDAO dao = new CentroCostoDAO();

	@Test
	public void getCentroCostosSoloMovimientosBuscaPorCodigoODescripcion() throws SQLException {
		assertEquals(Arrays.asList("100", "200", "300"), valores(dao.getCentroCostosSoloMovimientos(cnx, "001", "ccb02des", ""), "value"));
		assertEquals(Arrays.asList("100"), valores(dao.getCentroCostosSoloMovimientos(cnx, "001", "ccb02cod", "1"), "value"));

		Map fila = (Map) dao.getCentroCostosSoloMovimientos(cnx, "001", "ccb02des", "angelo").iterator().next();
		assertEquals("300 - Almacen D'Angelo", fila.get("valuelabel"));
		assertEquals("<label align='center' style='cursor: hand;' onclick=\"window.opener.fn_seleccionar('300', "
				+ "'300 - Almacen D\\u0027Angelo', 'Almacen D\\u0027Angelo');\">ver</label>", fila.get("ACTION"));
	}

	@Test
	public void getCentroCostosQueRequierenObraListaSoloLosDeObra() throws SQLException {
		assertEquals(Arrays.asList("200 - Obra Los Olivos"), valores(dao.getCentroCostosQueRequierenObra(cnx, "001", "ccb02cod", ""), "valuelabel"));
	}

	@Test
	public void requiereObraSegunElCentroDeCosto() throws SQLException {
		assertTrue(dao.requiereObra(cnx, "001", "200"));
		assertFalse(dao.requiereObra(cnx, "001", "100"));
	}

	@Test
	public void getCentroCostosPorEmpleadoConSuPorcentaje() throws SQLException {
		Collection lista = dao.getCentroCostosPorEmpleado(cnx, "001", "E", "0001");
		assertEquals(Arrays.asList("100", "200"), valores(lista, "codigoCentroCosto"));
		assertEquals(Arrays.asList("Administracion", "Obra Los Olivos"), valores(lista, "nombreCentroCosto"));
		assertEquals(Arrays.asList("60.00", "40.00"), valores(lista, "porcentaje"));
	}
}
