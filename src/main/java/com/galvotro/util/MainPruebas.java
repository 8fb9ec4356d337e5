/*
 * Manual round-trip check: encrypts a sample string with EncriptarString, decrypts the result with
 * the same first argument, then prints all three values for comparison.
 */
package com.galvotro.util;

public class MainPruebas {
  
  
  public static void main(String[] args){
    String clave = "usuarioxusuarioxusuariox";
    String encriptado = "";
    String desencriptado = "";
    
    encriptado = EncriptarString.encriptar("clave", clave);
    desencriptado = EncriptarString.desencriptar("clave", encriptado);
    
    System.out.println(clave);
    System.out.println(encriptado);
    System.out.println(desencriptado);
  }
  
}
