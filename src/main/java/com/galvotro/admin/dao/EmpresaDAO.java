/*
 * Reads companies through stored procedures on a caller-supplied connection: getEmpresas maps
 * every returned row to an EmpresaBean, and getCodigoEmpresaContabilidad translates one company
 * code into another. Each method closes its statement and result set but leaves the connection
 * open.
 */
package com.galvotro.admin.dao;

import com.galvotro.admin.bean.EmpresaBean;
import com.galvotro.admin.interfaces.Empresa;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class EmpresaDAO implements Empresa {
	/**
	 * Permite obtener las empresas que se les realizara la automatizacion del tareo 
	 */
	public Collection getEmpresas(Connection cnx) throws SQLException {
		Collection oLista;
		EmpresaBean empresa;
		
		CallableStatement oCmd = cnx.prepareCall("{CALL SPU_GET_EMPRESAS_PARA_TAREO}");
		ResultSet rs = oCmd.executeQuery();
		
		oLista = new ArrayList();
		while( rs.next() ) {
			empresa = new EmpresaBean();
			// Joins group and company codes with a bare hyphen, e.g. 01 and 02 give "01-02"; a
			// null column appears as the text "null".
			empresa.setCodigo_Grupo_Empresa(rs.getString("CODGRUPOEMPRESA") + "-" +rs.getString("CODIGOEMPRESA"));
			
			empresa.setCodigoGrupoEmpresa(rs.getString("CODGRUPOEMPRESA"));
			empresa.setCodigoEmpresa(rs.getString("CODIGOEMPRESA"));
			empresa.setRazonSocialEmpresa(rs.getString("NOMBREEMPRESA"));
			empresa.setDireccion(rs.getString("DIRECCIONEMPRESA"));
			
			oLista.add( empresa );
		}
		
		rs.close();
		oCmd.close();
		
		return oLista;
	}

	/**
	 * Permite devolver el codigo de empresa para la contabilidad
	 * a partir del codigo de empresa del tareo web
	 * Procedimiento SPU_GET_CODIGOEMPRESACONTABILIDAD
	 */	
	public String getCodigoEmpresaContabilidad(Connection cnx, String codEmpresaWeb) throws SQLException {
		String codEmpresaContabilidad = null;
		
		CallableStatement oCmd = cnx.prepareCall("{CALL SPU_GET_CODIGOEMPRESACONTABILIDAD(?)}");
		oCmd.setString(1, codEmpresaWeb);

		ResultSet rs = oCmd.executeQuery();
		// Only the first row is read; with no row the method returns null, and a NULL column also
		// yields null.
		if( rs.next() ) {
			codEmpresaContabilidad = rs.getString("EMPRESACONTABILIDAD");
		}	
		rs.close();
		oCmd.close();
		
		return codEmpresaContabilidad;
	}
}
