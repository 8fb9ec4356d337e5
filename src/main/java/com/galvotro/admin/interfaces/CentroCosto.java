package com.galvotro.admin.interfaces;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

/**
 * Every method takes a connection passed in by the caller and reports database errors as
 * SQLException; returned collections are raw.
 */
public interface CentroCosto {


  public Collection getCentroCostosSoloMovimientos(Connection cnx, String identificador, String usuario, String nombreSistema) throws SQLException;


  public Collection getCentroCostosQueRequierenObra(Connection cnx, String identificador, String usuario, String nombreSistema) throws SQLException;


  public boolean requiereObra(Connection cnx, String identificador, String centro) throws SQLException;


  public Collection getCentroCostosPorEmpleado(Connection cnx, String identificador, String empleado, String nombreSistema) throws SQLException;

}
