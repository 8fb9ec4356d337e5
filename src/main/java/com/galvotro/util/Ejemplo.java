package com.galvotro.util;

import com.galvotro.admin.bean.EmpresaBean;
import com.galvotro.admin.dao.CentroCostoDAO;
import com.galvotro.admin.dao.EmpresaDAO;
import com.galvotro.admin.dao.MaestroPersonalDAO;
import com.galvotro.admin.interfaces.MaestroPersonal;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Scanner;

/**
 * Example of the library on the stand-in database: HSQLDB in memory, loaded from db/schema.sql and
 * db/datos.sql. It prints what the DAOs return for the sample rows.
 */
public class Ejemplo {


  /**
   * Opens a new in-memory database with that name, in Oracle syntax mode, and loads the schema
   * and the sample rows. HSQLDB compiles a whole string before it runs it, so each statement (a
   * block that ends at a blank line) runs alone.
   */
  public static Connection abrirBaseDatos(String nombre) throws SQLException {
    Connection cnx = DriverManager.getConnection("jdbc:hsqldb:mem:" + nombre + ";sql.syntax_ora=true", "SA", "");
    Statement st = cnx.createStatement();
    for (String archivo : new String[] {"/db/schema.sql", "/db/datos.sql"}) {
      String texto = new Scanner(Ejemplo.class.getResourceAsStream(archivo), "UTF-8").useDelimiter("\\A").next();
      for (String sentencia : texto.split("\\n\\s*\\n")) {
        sentencia = sentencia.replaceAll("(?m)^--.*$", "").trim().replaceAll(";$", "");
        if (!sentencia.isEmpty()) {
          st.execute(sentencia);
        }
      }
    }
    st.close();
    return cnx;
  }


  public static void main(String[] args) throws SQLException {
    Connection cnx = abrirBaseDatos("ejemplo");

    for (Object o : new EmpresaDAO().getEmpresas(cnx)) {
      EmpresaBean empresa = (EmpresaBean) o;
      System.out.println("Empresa " + empresa.getCodigo_Grupo_Empresa() + ": " + empresa.getRazonSocialEmpresa());
    }
    System.out.println("Empresa contabilidad de 001: " + new EmpresaDAO().getCodigoEmpresaContabilidad(cnx, "001"));
    System.out.println("Codigo de 001 en PLA: " + new com.galvotro.premium.admin.dao.EmpresaDAO().getCodigoEmpresa(cnx, "PLA", "001"));
    for (Object o : new CentroCostoDAO().getCentroCostosSoloMovimientos(cnx, "001", "ccb02des", "")) {
      System.out.println("Centro de costo de movimiento: " + ((Map) o).get("valuelabel"));
    }
    for (Object o : new MaestroPersonalDAO().buscarEmpleadosPor(cnx, "001", MaestroPersonal.FULLNAME, "quispe")) {
      System.out.println("Empleado por nombre 'quispe': " + ((Map) o).get("codigoEmpleado") + " " + ((Map) o).get("fullName"));
    }
    cnx.close();
  }


}
