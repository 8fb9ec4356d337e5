/*
 * Carries one employee's identity as Serializable properties: employee code, payroll class code,
 * company code, both surnames and given names. Each field starts as an empty string, so getters
 * return "" until set, while setters store whatever they receive, null included.
 */
package com.galvotro.admin.bean;

import java.io.Serializable;

public class MaestroPersonalBean implements Serializable {
	
	/**
	 * The DAO methods below identify an employee by this code together with payroll class and
	 * company code, passed there as separate strings.
	 */
	private String codigoEmpleado = "";
	private String codigoClasePlanilla = "";
	private String codigoEmpresa = "";
	private String apellidoPaterno = "";
	private String apellidoMaterno = "";
	private String nombres = "";

	public String getApellidoMaterno() {
		return apellidoMaterno;
	}
	public void setApellidoMaterno(String apellidoMaterno) {
		this.apellidoMaterno = apellidoMaterno;
	}
	public String getApellidoPaterno() {
		return apellidoPaterno;
	}
	public void setApellidoPaterno(String apellidoPaterno) {
		this.apellidoPaterno = apellidoPaterno;
	}
	public String getCodigoClasePlanilla() {
		return codigoClasePlanilla;
	}
	public void setCodigoClasePlanilla(String codigoClasePlanilla) {
		this.codigoClasePlanilla = codigoClasePlanilla;
	}
	public String getCodigoEmpleado() {
		return codigoEmpleado;
	}
	public void setCodigoEmpleado(String codigoEmpleado) {
		this.codigoEmpleado = codigoEmpleado;
	}
	public String getCodigoEmpresa() {
		return codigoEmpresa;
	}
	public void setCodigoEmpresa(String codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
	}
	public String getNombres() {
		return nombres;
	}
	public void setNombres(String nombres) {
		this.nombres = nombres;
	}
	

}
