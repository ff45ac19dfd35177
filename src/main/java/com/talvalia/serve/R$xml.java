/*
 * Identifiers for four XML resources, consecutive from backup_rules at 2132017152 to
 * network_security_config at 2132017155.
 */
package com.talvalia.serve;

public final class R$xml {
  public static int backup_rules = 2132017152;

  public static int data_extraction_rules = 2132017153;

  public static int file_paths = 2132017154;

  public static int network_security_config = 2132017155;

  private R$xml() {}
}
