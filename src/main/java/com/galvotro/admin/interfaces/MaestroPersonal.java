/*
 * Contract for employee searches and one update on MaestroPersonal, each run on a JDBC connection
 * the caller supplies and reporting database failures as SQLException. Searches return raw
 * Collections, with the element type left to implementations. The single void method changes a
 * stored attribute rather than reading one.
 */
package com.galvotro.admin.interfaces;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

public interface MaestroPersonal {


  /**
   * Each constant's value is exactly its own name, so it compares equal to that plain string.
   */
  public static final String CODIGOEMPLEADO = "CODIGOEMPLEADO";
  public static final String FULLNAME = "FULLNAME";

  public Collection buscarEmpleadosPor(Connection cnx, String codEmpresa, String campo, String filtro) throws SQLException;


  public Collection getEmpleadosPorCentroCosto(Connection cnx, String codEmpresa, String codCCosto, String tipoAsistencia) throws SQLException;


  public Collection getEmpleadosPorCentroCostosUsuarioTareo(Connection cnx, String codEmpresa, String userTareo) throws SQLException;


  public void actulizarTipoAsistenciaEmpleado(Connection cnx, String codigoEmpleado, String codigoClasePlanilla, String codigoEmpresa, String flagTipoAsistencia) throws SQLException;

  public Collection getEmpleadosParaConfigurarPorRRHH(Connection cnx, String codigoEmpresa) throws SQLException;

}
