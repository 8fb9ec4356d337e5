/*
 * Holds one company's data as Serializable properties: group code, company code, combined
 * group-company code, legal name, address and a key. EmpresaDAO.getEmpresas fills one instance per
 * database row. Every field starts as an empty string, so a getter returns "" rather than null
 * until its setter runs.
 */
package com.galvotro.admin.bean;

import java.io.Serializable;

public class EmpresaBean implements Serializable {
	
	private String keyEmpresa = "";
	/**
	 * Kept apart from the two code fields below: changing either through its setter leaves this
	 * value as it was, so whoever sets them must keep it in step.
	 */
	private String codigo_Grupo_Empresa = ""; // Concatenate CodGrupoEmpresa - CodEmpresa
	private String codigoGrupoEmpresa = "";
	private String codigoEmpresa = "";
	private String razonSocialEmpresa = "";
	private String direccion = "";
	public String getCodigoEmpresa() {
		return codigoEmpresa;
	}
	public void setCodigoEmpresa(String codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
	}
	public String getDireccion() {
		return direccion;
	}
	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}
	public String getKeyEmpresa() {
		return keyEmpresa;
	}
	public void setKeyEmpresa(String keyEmpresa) {
		this.keyEmpresa = keyEmpresa;
	}
	public String getRazonSocialEmpresa() {
		return razonSocialEmpresa;
	}
	public void setRazonSocialEmpresa(String razonSocialEmpresa) {
		this.razonSocialEmpresa = razonSocialEmpresa;
	}
	public String getCodigoGrupoEmpresa() {
		return codigoGrupoEmpresa;
	}
	public void setCodigoGrupoEmpresa(String codigoGrupoEmpresa) {
		this.codigoGrupoEmpresa = codigoGrupoEmpresa;
	}
	public String getCodigo_Grupo_Empresa() {
		return codigo_Grupo_Empresa;
	}
	public void setCodigo_Grupo_Empresa(String codigo_Grupo_Empresa) {
		this.codigo_Grupo_Empresa = codigo_Grupo_Empresa;
	}	

}
