/*
 * Checks the date parts and formats from UtilString on the fixed date 5 March 2024, and checks
 * that an invalid pattern throws.
 */
package com.galvotro.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class UtilStringTest {

  /**
   * Calendar months count from zero, hence Calendar.MARCH; the date is midnight in the default
   * time zone.
   */
  private final Date fecha = new GregorianCalendar(2024, Calendar.MARCH, 5).getTime();


  @Test
  public void partesYFormatosDeUnaFecha() {
    assertEquals("2024", UtilString.getAnio(fecha));
    assertEquals("03", UtilString.getMes(fecha));
    assertEquals("05", UtilString.getDia(fecha));
    assertEquals("05/03/2024", UtilString.getFechaFormateada(fecha));
    assertEquals("2024-03-05", UtilString.getFechaConFormatoPersonalizado(fecha, "yyyy-MM-dd"));
  }


  @Test(expected = IllegalArgumentException.class)
  public void formatoInvalidoLanzaExcepcion() {
    // "qq" is not a valid date pattern, so an IllegalArgumentException is expected.
    UtilString.getFechaConFormatoPersonalizado(fecha, "qq");
  }


}
