// Stand-in for Bukkit's API.
package org.bukkit;

public enum ChatColor {
  DARK_BLUE("\u00a71"), RED("\u00a7c");

  private final String code;

  ChatColor(String code) { this.code = code; }

  @Override
  public String toString() { return code; }

  /**
   * Bukkit also lowercases the code letter, turning &C into §c; this stub keeps its case and gives
   * §C.
   */
  public static String translateAlternateColorCodes(char altColorChar, String text) {
    return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
  }
}
