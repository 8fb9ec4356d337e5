/*
 * Queries and updates employee records through stored procedures on a caller-supplied connection.
 * Each listing method turns rows into Hashtables for a page, keyed by plain names in
 * buscarEmpleadosPor and pla_ prefixed names in the other three. Three of the four add an HTML
 * label whose onclick passes the row's escaped values to a page-side seleccionar or fn_seleccionar
 * function; the two lists that carry the attendance flag also store its description, and
 * actulizarTipoAsistenciaEmpleado writes a new flag back. Statements and result sets are closed
 * here; the connection stays with the caller.
 */
package com.galvotro.admin.dao;

import com.galvotro.admin.interfaces.MaestroPersonal;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

public class MaestroPersonalDAO implements MaestroPersonal {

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
	 * Searches one company's employees, with campo and filtro passed unchanged to the procedure;
	 * each row keeps codes, name parts, a fullName and the cost centre code under codccosto.
	 */
	public Collection buscarEmpleadosPor(Connection cnx, String codEmpresa, String campo, String filtro ) throws SQLException {
		String sLinkSeleccionar;
		Hashtable oRecord;		
		Collection oLista;
		CallableStatement cs;
		ResultSet rs;	        
		cs = cnx.prepareCall("{CALL SPU_BUSCAR_EMPLEADO_POR(?,?,?)}");
		cs.setString( 1, codEmpresa );
		cs.setString( 2, campo );
		cs.setString( 3, filtro );

		rs = cs.executeQuery();

		oLista = new ArrayList();
		while(rs.next()) {
			oRecord = new Hashtable();

			// Calls parent.seleccionar in the enclosing frame with seven escaped arguments in
			// fixed order: company, employee, payroll class, paternal surname, maternal surname,
			// given names, cost centre; the page function must expect that order.
			sLinkSeleccionar = "<label style='cursor: hand;' onclick=\"javascript:parent.seleccionar('"
							+escapeJs(rs.getString("CODIGOEMPRESA"))+"', " + "'"
							+escapeJs(rs.getString("CODIGOEMPLEADO"))+"', " + "'"
							+escapeJs(rs.getString("CODIGOCLASEPLANILLA"))+"', " + "'"
							+escapeJs(rs.getString("APEPATERNOEMPLEADO"))+"', " + "'"
							+escapeJs(rs.getString("APEMATERNOEMPLEADO"))+"', " + "'"
							+escapeJs(rs.getString("NOMBRESEMPLEADO"))+"', " + "'"
							+escapeJs(rs.getString("CODIGOCENTROCOSTO"))+"'"
							+");\">seleccionar</label>";

			oRecord.put("codigoEmpresa", rs.getString("CODIGOEMPRESA"));
			oRecord.put("codigoEmpleado", rs.getString("CODIGOEMPLEADO"));
			oRecord.put("codigoClasePlanilla", rs.getString("CODIGOCLASEPLANILLA"));

			oRecord.put("apellidoPaterno", rs.getString("APEPATERNOEMPLEADO"));
			oRecord.put("apellidoMaterno", rs.getString("APEMATERNOEMPLEADO"));
			oRecord.put("nombres", rs.getString("NOMBRESEMPLEADO"));
			// Surnames then given names, space-separated; a null part appears as the text "null",
			// which Hashtable accepts.
			oRecord.put("fullName", rs.getString("APEPATERNOEMPLEADO") + " " + rs.getString("APEMATERNOEMPLEADO")+ " " + rs.getString("NOMBRESEMPLEADO"));
			
			oRecord.put("codccosto", rs.getString("CODIGOCENTROCOSTO"));
			oRecord.put( "seleccionar", sLinkSeleccionar );
			oLista.add( oRecord );
		}
		rs.close();
		cs.close();

		return oLista;
	}

	/**
	 * Lists a cost centre's employees for one attendance type; unlike the other lists it adds no
	 * selection label.
	 */
	public Collection getEmpleadosPorCentroCosto(Connection cnx, String codEmpresa, String codCCosto, String tipoAsistencia) throws SQLException {
		Collection oLista;
		Hashtable oRecord;	
		CallableStatement cs;
		ResultSet rs;	        
		cs = cnx.prepareCall("{CALL SPU_GET_EMPLEADOS_POR_CENTROCOSTO(?,?,?)}");
		cs.setString( 1, codEmpresa );
		cs.setString( 2, codCCosto );
		cs.setString( 3, tipoAsistencia );

		rs = cs.executeQuery();
		oLista = new ArrayList();
		while (rs.next()) {
			oRecord = new Hashtable();
			
			// FECHACESE and NRORUCEPS are the only columns here turned from null into "", since
			// Hashtable.put throws on a null value; the other columns must be non-null.
			String fechaCese = (rs.getString("FECHACESE") == null) ? "" : rs.getString("FECHACESE");

			oRecord.put("pla_codEmpresa", rs.getString("CodigoEmpresa"));
			oRecord.put("pla_codClasePlanilla", rs.getString("CodigoClasePlanilla"));
			oRecord.put("pla_codEmpleado", rs.getString("CodigoEmpleado"));
			
			oRecord.put("pla_ApePaterno", rs.getString("ApePaternoEmpleado"));
			oRecord.put("pla_ApeMaterno", rs.getString("ApeMaternoEmpleado"));
			oRecord.put("pla_Nombres", rs.getString("NombresEmpleado"));
			oRecord.put("pla_FullName", rs.getString("ApePaternoEmpleado") + " " + rs.getString("ApeMaternoEmpleado") + " " + rs.getString("NombresEmpleado"));
			
			oRecord.put("pla_CentroCosto", rs.getString("CODIGOCENTROCOSTO"));
			oRecord.put("pla_subcontrata", (rs.getString("NRORUCEPS") == null) ? "" : rs.getString("NRORUCEPS"));
			oRecord.put("pla_NomCentroCosto", rs.getString("NomCentroCosto"));
			
			oRecord.put("pla_FechaCese", fechaCese);
			// Stored as an Integer; a SQL NULL reads as 0.
			oRecord.put("pla_TipoAsistencia", rs.getInt("TipoAsistencia"));
			
			oLista.add(oRecord);
		}
		rs.close();
		cs.close();
		
		return oLista;
	}
	
	/**
	 * Permite obtener la lista de los Empleados de los cuales es responsable cada user del tareo web
	 */
	public Collection getEmpleadosPorCentroCostosUsuarioTareo(Connection cnx, String codEmpresa, String userTareo) throws SQLException {
		Collection oLista;
		Hashtable oRecord;	
		CallableStatement cs;
		ResultSet rs;	        
		cs = cnx.prepareCall("{CALL SPU_GET_EMPLEADOS_POR_CCOSTO_TAREO(?,?)}");
		cs.setString( 1, codEmpresa );
		cs.setString( 2, userTareo );

		rs = cs.executeQuery();
		oLista = new ArrayList();
		while(rs.next()) {
			oRecord = new Hashtable();

			// The same seven arguments as buscarEmpleadosPor plus the raw attendance flag as an
			// eighth, calling fn_seleccionar in the current window.
			String sLinkSeleccionar = "<label style='cursor: hand;' onclick=\"javascript:fn_seleccionar('"
								+escapeJs(rs.getString("CODIGOEMPRESA"))+"', " + "'"
								+escapeJs(rs.getString("CODIGOEMPLEADO"))+"', " + "'"
								+escapeJs(rs.getString("CODIGOCLASEPLANILLA"))+"', " + "'"
								+escapeJs(rs.getString("APEPATERNOEMPLEADO"))+"', " + "'"
								+escapeJs(rs.getString("APEMATERNOEMPLEADO"))+"', " + "'"
								+escapeJs(rs.getString("NOMBRESEMPLEADO"))+"', " + "'"
								+escapeJs(rs.getString("CODIGOCENTROCOSTO"))+"', " + "'"
								+escapeJs(rs.getString("FLAGTIPOASISTENCIA"))+"'"
								+");\">seleccionar</label>";
			
			// Maps M, A and T to Manual, Automático and Tarjeta; any other flag is kept as is, and
			// the column is expected non-null for equals to run.
			String flagTipoAsistencia = rs.getString("FLAGTIPOASISTENCIA");
			if(flagTipoAsistencia.equals("M")) {
				flagTipoAsistencia = "Manual";
			}else if(flagTipoAsistencia.equals("A")){
				flagTipoAsistencia = "Automático";
			}else if(flagTipoAsistencia.equals("T")){
				flagTipoAsistencia = "Tarjeta";
			}

			oRecord.put("pla_codEmpresa", rs.getString("CodigoEmpresa"));
			oRecord.put("pla_codClasePlanilla", rs.getString("CodigoClasePlanilla"));
			oRecord.put("pla_codEmpleado", rs.getString("CodigoEmpleado"));
			
			oRecord.put("pla_ApePaterno", rs.getString("ApePaternoEmpleado"));
			
			oRecord.put("pla_ApeMaterno", rs.getString("ApeMaternoEmpleado"));
			
			oRecord.put("pla_Nombres", rs.getString("NombresEmpleado"));
			
			oRecord.put("pla_FullName", rs.getString("ApePaternoEmpleado") + " " + rs.getString("ApeMaternoEmpleado") + " " + rs.getString("NombresEmpleado"));
			oRecord.put("pla_CentroCosto", rs.getString("CODIGOCENTROCOSTO"));
			oRecord.put("pla_NomCentroCosto", rs.getString("NomCentroCosto"));
			// Both raw flag and description are kept, e.g. pla_FlagTipoAsistencia M with
			// pla_DescFlagTipoAsistencia Manual.
			oRecord.put("pla_FlagTipoAsistencia", rs.getString("FLAGTIPOASISTENCIA"));
			oRecord.put("pla_DescFlagTipoAsistencia", flagTipoAsistencia);
			oRecord.put("ver", sLinkSeleccionar);
			oLista.add( oRecord );
		}
		rs.close();
		cs.close();
		
		return oLista;
	}
	
	/**
	 * Actualizar el flag de tipo asistencia. 
	 */
	public void actulizarTipoAsistenciaEmpleado(Connection cnx, 
			String codigoEmpleado, String codigoClasePlanilla, String codigoEmpresa, String flagTipoAsistencia) throws SQLException {
		
		CallableStatement cs;
		// Parameter order is employee, payroll class, company, flag, unlike the company-first
		// order of the other methods.
		cs = cnx.prepareCall("{CALL SPU_ACTUALIZAR_TIPO_ASISTENCIA(?,?,?,?)}");
		cs.setString( 1, codigoEmpleado );
		cs.setString( 2, codigoClasePlanilla );
		cs.setString( 3, codigoEmpresa );
		cs.setString( 4, flagTipoAsistencia );
		
		// No commit is issued here, so whether the change is committed depends on the caller's
		// connection and its auto-commit setting.
		cs.executeUpdate();
		cs.close();
	}
	
	/**
	 * Lista de empleados cuyo tipo de asistencia puede configurar Recursos Humanos.
	 */
	public Collection getEmpleadosParaConfigurarPorRRHH(Connection cnx, String codigoEmpresa) throws SQLException {
		Collection oLista;
		Hashtable oRecord;	
		CallableStatement cs;
		ResultSet rs;
		
		// Same row shape, label and flag mapping as getEmpleadosPorCentroCostosUsuarioTareo, but
		// the procedure takes only the company, with no user filter.
		cs = cnx.prepareCall("{CALL SPU_GET_EMPLEADOS_PARA_CONFIGURAR_EN_TAREO(?)}");
		cs.setString( 1, codigoEmpresa );
		rs = cs.executeQuery();
		oLista = new ArrayList();
		while(rs.next()) {
			oRecord = new Hashtable();
			String sLinkSeleccionar = "<label style='cursor: hand;' onclick=\"javascript:fn_seleccionar('"
				+escapeJs(rs.getString("CODIGOEMPRESA"))+"', " + "'"
				+escapeJs(rs.getString("CODIGOEMPLEADO"))+"', " + "'"
				+escapeJs(rs.getString("CODIGOCLASEPLANILLA"))+"', " + "'"
				+escapeJs(rs.getString("APEPATERNOEMPLEADO"))+"', " + "'"
				+escapeJs(rs.getString("APEMATERNOEMPLEADO"))+"', " + "'"
				+escapeJs(rs.getString("NOMBRESEMPLEADO"))+"', " + "'"
				+escapeJs(rs.getString("CODIGOCENTROCOSTO"))+"', " + "'"
				+escapeJs(rs.getString("FLAGTIPOASISTENCIA"))+"'"
				+");\">seleccionar</label>";
			String flagTipoAsistencia = rs.getString("FLAGTIPOASISTENCIA");
			if(flagTipoAsistencia.equals("M"))
				flagTipoAsistencia = "Manual";			
			else if(flagTipoAsistencia.equals("A")){
				flagTipoAsistencia = "Automático";	
			}
			else if(flagTipoAsistencia.equals("T")){
				flagTipoAsistencia = "Tarjeta";
			}
			
			oRecord.put("pla_codEmpresa", rs.getString("CodigoEmpresa"));
			oRecord.put("pla_codClasePlanilla", rs.getString("CodigoClasePlanilla"));
			oRecord.put("pla_codEmpleado", rs.getString("CodigoEmpleado"));
			
			oRecord.put("pla_ApePaterno", rs.getString("ApePaternoEmpleado"));
			oRecord.put("pla_ApeMaterno", rs.getString("ApeMaternoEmpleado"));
			oRecord.put("pla_Nombres", rs.getString("NombresEmpleado"));
			oRecord.put("pla_FullName", rs.getString("ApePaternoEmpleado") + " " + rs.getString("ApeMaternoEmpleado") + " " + rs.getString("NombresEmpleado"));
			
			oRecord.put("pla_CentroCosto", rs.getString("CODIGOCENTROCOSTO"));
			oRecord.put("pla_NomCentroCosto", rs.getString("NomCentroCosto"));
			
			oRecord.put("pla_FlagTipoAsistencia", rs.getString("FLAGTIPOASISTENCIA"));
			oRecord.put("pla_DescFlagTipoAsistencia", flagTipoAsistencia);
			
			oRecord.put("ver", sLinkSeleccionar);
			oLista.add( oRecord );
		}
		rs.close();
		cs.close();
		
		return oLista;
	}
}
