/*
 * Static helpers that render a Date as text through SimpleDateFormat. Each call builds its own
 * formatter, so none is shared between threads, and each uses the default time zone and locale.
 */
package com.galvotro.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UtilString {


  public static String getAnio(Date fecha) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    return sdf.format(fecha);
  }


  public static String getMes(Date fecha) {
    // Uppercase MM is the zero-padded month, e.g. March gives "03"; lowercase mm would mean
    // minutes.
    SimpleDateFormat sdf = new SimpleDateFormat("MM");
    return sdf.format(fecha);
  }


  public static String getDia(Date fecha) {
    SimpleDateFormat sdf = new SimpleDateFormat("dd");
    return sdf.format(fecha);
  }


  public static String getFechaFormateada(Date fecha) {
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    return sdf.format(fecha);
  }


  public static String getFechaConFormatoPersonalizado(Date fecha, String formato) {
    // The pattern goes straight to SimpleDateFormat, which throws IllegalArgumentException for an
    // invalid one.
    SimpleDateFormat sdf = new SimpleDateFormat(formato);
    return sdf.format(fecha);
  }


}
