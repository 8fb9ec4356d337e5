/*
 * Checks the employee DAO on a separate database per test: searches by code or by name, the
 * employees of one cost centre with an attendance flag, the employees in the centres of a given
 * user, an update of one employee's attendance type, and the list for HR. Since every test opens
 * its own database, the update in one test cannot change what another test reads.
 */
package com.galvotro.admin.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvotro.admin.interfaces.MaestroPersonal;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.junit.Test;

public class MaestroPersonalDAOTest extends PruebaBaseDatos {

	private MaestroPersonalDAO dao = new MaestroPersonalDAO();

	@Test
	public void buscarEmpleadosPorCodigoOPorNombre() throws SQLException {
		// The code text "000" matches all four employees, and they come back in code order.
		assertEquals(Arrays.asList("0001", "0002", "0003", "0004"), valores(dao.buscarEmpleadosPor(cnx, "001", MaestroPersonal.CODIGOEMPLEADO, "000"), "codigoEmpleado"));

		// "mamani rosa" finds "Quispe Mamani Rosa", so the search words need not begin the full
		// name and case does not matter.
		Map fila = (Map) dao.buscarEmpleadosPor(cnx, "001", MaestroPersonal.FULLNAME, "mamani rosa").iterator().next();
		assertEquals("Quispe Mamani Rosa", fila.get("fullName"));
		assertEquals("<label style='cursor: hand;' onclick=\"javascript:parent.seleccionar('001', '0002', 'E', "
				+ "'Quispe', 'Mamani', 'Rosa', '200');\">seleccionar</label>", fila.get("seleccionar"));
	}

	@Test
	public void getEmpleadosPorCentroCostoMarcaElTipoDeAsistencia() throws SQLException {
		Collection lista = dao.getEmpleadosPorCentroCosto(cnx, "001", "100", "M");
		assertEquals(Arrays.asList("0001", "0003", "0004"), valores(lista, "pla_codEmpleado"));
		// The flag compares each employee's attendance type with the requested "M": employees 0001
		// and 0004 give 1, employee 0003 gives 0.
		assertEquals(Arrays.asList(1, 0, 1), valores(lista, "pla_TipoAsistencia"));
		assertEquals(Arrays.asList("", "", ""), valores(lista, "pla_subcontrata"));
		// An employee with no cease date gets an empty string, not null; for employee 0004 only
		// the start of the date is checked, so any time part is ignored.
		assertEquals("", valores(lista, "pla_FechaCese").get(0));
		assertTrue(((String) valores(lista, "pla_FechaCese").get(2)).startsWith("2025-06-30"));
		assertEquals("Administracion", valores(lista, "pla_NomCentroCosto").get(0));

		// In centre 200 the subcontract column holds a tax number instead of an empty string.
		assertEquals(Arrays.asList("20123456789"), valores(dao.getEmpleadosPorCentroCosto(cnx, "001", "200", "M"), "pla_subcontrata"));
	}

	@Test
	public void getEmpleadosPorCentroCostosUsuarioTareoSoloDeSusCentros() throws SQLException {
		Collection lista = dao.getEmpleadosPorCentroCostosUsuarioTareo(cnx, "001", "supervisor");
		assertEquals(Arrays.asList("0001", "0003", "0004"), valores(lista, "pla_codEmpleado"));
		assertEquals(Arrays.asList("M", "T", "M"), valores(lista, "pla_FlagTipoAsistencia"));
		assertEquals(Arrays.asList("Manual", "Tarjeta", "Manual"), valores(lista, "pla_DescFlagTipoAsistencia"));
	}

	@Test
	public void actulizarTipoAsistenciaEmpleadoSeVeEnLaLista() throws SQLException {
		// After employee 0003 is set to "A", asking centre 100 for "A" flags only 0003: 0, 1, 0.
		dao.actulizarTipoAsistenciaEmpleado(cnx, "0003", "E", "001", "A");
		assertEquals(Arrays.asList(0, 1, 0), valores(dao.getEmpleadosPorCentroCosto(cnx, "001", "100", "A"), "pla_TipoAsistencia"));
	}

	@Test
	public void getEmpleadosParaConfigurarPorRRHHSinLosCesados() throws SQLException {
		Collection lista = dao.getEmpleadosParaConfigurarPorRRHH(cnx, "001");
		// Employee 0004 has a cease date and is left out, leaving three rows.
		assertEquals(Arrays.asList("0001", "0002", "0003"), valores(lista, "pla_codEmpleado"));
		assertEquals(Arrays.asList("Manual", "Automático", "Tarjeta"), valores(lista, "pla_DescFlagTipoAsistencia"));
	}
}
