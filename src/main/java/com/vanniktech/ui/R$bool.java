/*
 * Holds three int id fields, 0x7f040000 to 0x7f040002, for boolean settings.
 */
package com.vanniktech.ui;

public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f040000;
  public static int abc_config_actionMenuItemAllCaps = 0x7f040001;
  public static int mtrl_btn_textappearance_all_caps = 0x7f040002;

  private R$bool() {}
}
