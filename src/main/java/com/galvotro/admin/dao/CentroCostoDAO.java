/*
 * Reads cost centres through stored procedures on a caller-supplied connection and turns each row
 * into a Hashtable for a listing page. Two list methods store code, description, "code -
 * description" and an HTML label whose click sends those values to the window that opened the
 * page. Another lists one employee's cost centres with a percentage, and requiereObra gives a
 * yes/no. Statements and result sets are closed here; the connection stays with the caller.
 */
package com.galvotro.admin.dao;

import com.galvotro.admin.interfaces.CentroCosto;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

public class CentroCostoDAO implements CentroCosto {

	private static String escapeJs(String valor) {
		String texto = String.valueOf(valor);
		StringBuffer sb = new StringBuffer(texto.length());
		for (int i = 0; i < texto.length(); i++) {
			char c = texto.charAt(i);
			if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == 0x2028 || c == 0x2029) {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int j = hex.length(); j < 4; j++) {
					sb.append('0');
				}
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Lista los centros de costo de solo movimientos.
	 * Procedimiento: sp_Con_Help_CenCos_SoloMov
	 */
	public Collection getCentroCostosSoloMovimientos(Connection cnx, String codEmpresa, String campo, String filtro) throws SQLException{
		// A new Hashtable per row; Hashtable rejects null values, so the code and description
		// columns must be non-null here.
		Hashtable oRecord;
		Collection oLista = new ArrayList();
		
		CallableStatement cs = cnx.prepareCall("{CALL sp_Con_Help_CenCos_SoloMov(?,?,?)}");
		cs.setString(1, codEmpresa);
		cs.setString(2, campo);
		cs.setString(3, filtro);
		ResultSet rs = cs.executeQuery();		
		while(rs.next()){
			oRecord = new Hashtable();

			// The arguments are code, "code - description" and description, each escaped; code 100
			// with description Obra gives fn_seleccionar('100', '100 - Obra', 'Obra').
			String seleccionar = 
					"<label align='center' style='cursor: hand;' onclick=\"window.opener.fn_seleccionar('"+escapeJs(rs.getString("ccb02cod"))+"', "

					+ "'"+escapeJs(rs.getString("ccb02cod"))

					+ " - "+escapeJs(rs.getString("ccb02des"))+"', "

					+ "'"+escapeJs(rs.getString("ccb02des"))+"'"
					+ ");\">ver</label>";

			oRecord.put("ACTION", seleccionar);

			// Unescaped copies of the same values for plain display.
			oRecord.put("value", rs.getString("ccb02cod"));
			
			oRecord.put("label", rs.getString("ccb02des"));
			oRecord.put("valuelabel", rs.getString("ccb02cod") + " - " + rs.getString("ccb02des"));
						
			oLista.add(oRecord);
		}
		rs.close();
		cs.close();
		
		return oLista;
	}
	
	/***********************
	 * Indica si el centro de costo requiere obra (ccb02Obra = 'S')
	 */
	public boolean requiereObra(Connection cnx, String codEmpresa, String codCentroCosto) throws SQLException {		
		boolean rpta = false;
		
		CallableStatement cs = cnx.prepareCall("{CALL SPU_REQUIERE_OBRA(?,?)}");
		cs.setString(1, codEmpresa);
		cs.setString(2, codCentroCosto);
					
		ResultSet rs = cs.executeQuery();
		
		// Only the first row counts; with no row the answer stays false.
		if(rs.next()){
			// A null flag reads as empty; the value is trimmed and compared case-insensitively, so
			// " s " gives true and anything else, including N or empty, false.
			String requiereObra = (rs.getString("ccb02Obra") == null) ? "" : rs.getString("ccb02Obra").trim();
			if(requiereObra.equalsIgnoreCase("S")){
				rpta = true;
			}			
		}
		rs.close();
		cs.close();
		
		return rpta;
	}

	/**
	 * Lista los centros de costo que requieren obra.
	 * Procedimiento: SPU_GET_CCOSTOS_QUE_REQUIEREN_OBRA
	 */
	public Collection getCentroCostosQueRequierenObra(Connection cnx, String codEmpresa, String campo, String filtro) throws SQLException{
		Hashtable oRecord;
		Collection oLista = new ArrayList();
		
		// Rows are built exactly as in getCentroCostosSoloMovimientos; only the procedure, and so
		// which cost centres return, differs.
		CallableStatement cs = cnx.prepareCall("{CALL SPU_GET_CCOSTOS_QUE_REQUIEREN_OBRA(?,?,?)}");
		cs.setString(1, codEmpresa);
		cs.setString(2, campo);
		cs.setString(3, filtro);
		ResultSet rs = cs.executeQuery();		
		while(rs.next()){
			oRecord = new Hashtable();

			String seleccionar = 
					"<label align='center' style='cursor: hand;' onclick=\"window.opener.fn_seleccionar('"+escapeJs(rs.getString("ccb02cod"))+"', "

					+ "'"+escapeJs(rs.getString("ccb02cod"))

					+ " - "+escapeJs(rs.getString("ccb02des"))+"', "

					+ "'"+escapeJs(rs.getString("ccb02des"))+"'"
					+ ");\">ver</label>";

			oRecord.put("ACTION", seleccionar);

			oRecord.put("value", rs.getString("ccb02cod"));
			
			oRecord.put("label", rs.getString("ccb02des"));
			oRecord.put("valuelabel", rs.getString("ccb02cod") + " - " + rs.getString("ccb02des"));
						
			oLista.add(oRecord);
		}
		rs.close();
		cs.close();
		
		return oLista;
	}
	
	/**
	 * Lists one employee's cost centres, identified by company, payroll class and employee code;
	 * the percentage is kept as text, not as a number.
	 */
	public Collection getCentroCostosPorEmpleado(Connection cnx, String codEmpresa, String clasePlanilla, String codEmpleado) throws SQLException{
		Collection oLista;
		
		Hashtable oRecord;
		CallableStatement oCmd = cnx.prepareCall( "{CALL SPU_GET_CENTROCOSTOS_POR_EMPLEADO(?,?,?)}" );
		oCmd.setString( 1, codEmpresa );
		oCmd.setString( 2, clasePlanilla );
		oCmd.setString( 3, codEmpleado );
		ResultSet rs = oCmd.executeQuery();
		oLista = new ArrayList();
		while( rs.next() ) {
			oRecord = new Hashtable();
			oRecord.put("codigoCentroCosto", rs.getString("CENTRODECOSTO"));
			oRecord.put("nombreCentroCosto", rs.getString("NOMCENTROCOSTO"));
			oRecord.put("porcentaje", rs.getString("PORCENTAJE"));
		
			oLista.add( oRecord );
		}		
		rs.close();
		oCmd.close();
		
		return oLista;
	}
	
}
