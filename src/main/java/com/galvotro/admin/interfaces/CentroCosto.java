/*
 * Declares queries over CentroCosto records for a company, each run on a JDBC connection the
 * caller passes in, returning raw Collections whose element type the implementation decides.
 */
package com.galvotro.admin.interfaces;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

public interface CentroCosto {


  public Collection getCentroCostosSoloMovimientos(Connection cnx, String codEmpresa, String campo, String filtro) throws SQLException;


  public Collection getCentroCostosQueRequierenObra(Connection cnx, String codEmpresa, String campo, String filtro) throws SQLException;


  /**
   * Answers a yes/no question about a single code instead of returning rows.
   */
  public boolean requiereObra(Connection cnx, String codEmpresa, String codCentroCosto) throws SQLException;


  public Collection getCentroCostosPorEmpleado(Connection cnx, String codEmpresa, String clasePlanilla, String codEmpleado) throws SQLException;

}
