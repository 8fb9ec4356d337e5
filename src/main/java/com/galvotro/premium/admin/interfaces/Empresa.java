/*
 * Contract resolving a company code from a system code and a web company code.
 */
package com.galvotro.premium.admin.interfaces;

import java.sql.Connection;
import java.sql.SQLException;

public interface Empresa {
  
  public String getCodigoEmpresa(Connection cnx, String codigoSistema, String codEmpresaWeb) throws SQLException;
  
}
