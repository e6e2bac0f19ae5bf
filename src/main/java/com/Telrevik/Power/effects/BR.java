/*
 * Binding variable id constants; _all is 0, which convertBrIdToString turns back into "_all".
 */
package com.Telrevik.Power.effects;

public class BR {
  public static final int _all = 0;
}
