/*
 * Implements the premium Empresa contract by calling the stored procedure SPU_GET_CODIGO_EMPRESA
 * with a system code and a web company code, then reading the CODIGO column of the first result
 * row. The connection belongs to the caller and stays open here.
 */
package com.galvotro.premium.admin.dao;

import com.galvotro.premium.admin.interfaces.Empresa;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class EmpresaDAO implements Empresa{
    @Override
    public String getCodigoEmpresa(Connection cnx, String codigoSistema, String codEmpresaWeb) throws SQLException {
        String codigoEmpresa = null;
        CallableStatement cs = cnx.prepareCall("{CALL SPU_GET_CODIGO_EMPRESA(?,?)}");
        try {
            cs.setString(1, codigoSistema);
            cs.setString(2, codEmpresaWeb);
            ResultSet rs = cs.executeQuery();
            // Only the first row is read; an empty result leaves the method returning null.
            if (rs.next()) {
                codigoEmpresa = rs.getString("CODIGO");
            }
            rs.close();
        } finally {
            // Runs even when the query throws, so the statement is released as the SQLException
            // propagates.
            cs.close();
        }
        return codigoEmpresa;
    }
}
