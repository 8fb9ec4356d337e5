/*
 * Checks both company DAOs against the new database each test gets from PruebaBaseDatos: the list
 * of companies with their group and company key, and two code lookups that must give a code for a
 * known company and null when no row matches.
 */
package com.galvotro.admin.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvotro.admin.bean.EmpresaBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EmpresaDAOTest extends PruebaBaseDatos {

	@Test
	public void getEmpresasDevuelveLasDelTareoConLaClaveGrupoEmpresa() throws SQLException {
		// Copied into a list so rows can be read by index; the assertions expect exactly two
		// companies, in key order.
		List empresas = new ArrayList(new EmpresaDAO().getEmpresas(cnx));
		assertEquals(2, empresas.size());
		EmpresaBean empresa = (EmpresaBean) empresas.get(0);
		// The combined key joins group 01 and company 001 with a hyphen, giving "01-001".
		assertEquals("01-001", empresa.getCodigo_Grupo_Empresa());
		assertEquals("01", empresa.getCodigoGrupoEmpresa());
		assertEquals("001", empresa.getCodigoEmpresa());
		assertEquals("Constructora Andina SAC", empresa.getRazonSocialEmpresa());
		assertEquals("Av. Arequipa 123", empresa.getDireccion());
		assertEquals("01-002", ((EmpresaBean) empresas.get(1)).getCodigo_Grupo_Empresa());
	}

	@Test
	public void getCodigoEmpresaContabilidadEsNullParaUnaEmpresaDesconocida() throws SQLException {
		assertEquals("C01", new EmpresaDAO().getCodigoEmpresaContabilidad(cnx, "001"));
		assertNull(new EmpresaDAO().getCodigoEmpresaContabilidad(cnx, "999"));
	}

	@Test
	public void getCodigoEmpresaDelSistemaEsNullSinFila() throws SQLException {
		com.galvotro.premium.admin.dao.EmpresaDAO dao = new com.galvotro.premium.admin.dao.EmpresaDAO();
		assertEquals("0101", dao.getCodigoEmpresa(cnx, "PLA", "001"));
		// Company 002 is among the listed companies, yet no PLA code exists for it, so the lookup
		// is expected to return null rather than throw.
		assertNull(dao.getCodigoEmpresa(cnx, "PLA", "002"));
	}
}
