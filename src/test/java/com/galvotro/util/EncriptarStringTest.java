/*
 * Runs MainPruebas with standard output captured and checks the three printed lines: the original,
 * an encrypted form that differs from it, and the decrypted text equal to the original. It also
 * checks that a wrong passphrase fails.
 */
package com.galvotro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class EncriptarStringTest {


  @Test
  public void mainPruebasImprimeOriginalEncriptadoYDesencriptado() {
    PrintStream consola = System.out;
    ByteArrayOutputStream salida = new ByteArrayOutputStream();
    System.setOut(new PrintStream(salida));
    try {
      MainPruebas.main(new String[0]);
    } finally {
      // Restored in finally, so if main throws, later tests still print to the console.
      System.setOut(consola);
    }
    String[] lineas = salida.toString().split("\\R");
    assertEquals(3, lineas.length);
    assertEquals("usuarioxusuarioxusuariox", lineas[0]);
    assertNotEquals(lineas[0], lineas[1]);
    assertEquals(lineas[0], lineas[2]);
  }


  @Test(expected = IllegalStateException.class)
  public void desencriptarConOtraClaveFalla() {
    // With another passphrase the GCM tag check fails, and procesar wraps that failure as
    // IllegalStateException.
    EncriptarString.desencriptar("otra", EncriptarString.encriptar("clave", "texto"));
  }


}
