/*
 * Contract for listing Empresa rows and mapping a web company code to another code over a
 * caller-supplied connection.
 */
package com.galvotro.admin.interfaces;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

public interface Empresa {


  public Collection getEmpresas(Connection cnx) throws SQLException;
  
  public String getCodigoEmpresaContabilidad(Connection cnx, String codEmpresaWeb) throws SQLException;
  
}
