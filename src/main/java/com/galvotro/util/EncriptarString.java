package com.galvotro.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a text with AES-GCM under a key taken from the SHA-256 of the passphrase. The result is
 * the Base64 of a random 12-byte IV followed by the ciphertext. A wrong passphrase, or a text that
 * encriptar did not make, ends in an unchecked exception.
 */
public class EncriptarString {

  private static final int LARGO_IV = 12;


  public static String encriptar(String clave, String texto) {
    byte[] iv = new byte[LARGO_IV];
    new SecureRandom().nextBytes(iv);
    byte[] cifrado = procesar(Cipher.ENCRYPT_MODE, clave, iv, texto.getBytes(StandardCharsets.UTF_8));
    byte[] resultado = Arrays.copyOf(iv, LARGO_IV + cifrado.length);
    System.arraycopy(cifrado, 0, resultado, LARGO_IV, cifrado.length);
    return Base64.getEncoder().encodeToString(resultado);
  }


  public static String desencriptar(String clave, String texto) {
    byte[] datos = Base64.getDecoder().decode(texto);
    byte[] plano = procesar(Cipher.DECRYPT_MODE, clave, Arrays.copyOf(datos, LARGO_IV), Arrays.copyOfRange(datos, LARGO_IV, datos.length));
    return new String(plano, StandardCharsets.UTF_8);
  }


  private static byte[] procesar(int modo, String clave, byte[] iv, byte[] datos) {
    try {
      byte[] llave = MessageDigest.getInstance("SHA-256").digest(clave.getBytes(StandardCharsets.UTF_8));
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(modo, new SecretKeySpec(llave, 0, 16, "AES"), new GCMParameterSpec(128, iv));
      return cipher.doFinal(datos);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }


}
