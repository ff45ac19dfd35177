/*
 * Integer identifiers for the custom view attributes declared by this app. Each of the 25 values
 * here reappears as one element of exactly one attribute array in R$styleable, and that array
 * together with its index constants is how a view finds these attributes when it reads its XML.
 * The fields are not final, so they are read at run time rather than copied into callers as
 * constants.
 */
package com.talvalia.serve;

public final class R$attr {
  /**
   * JAudioNum, JIsEditMode, JPhotoNum and JShowStyle are the four entries of
   * R$styleable.MediaView, and every other J-prefixed field here is an entry of
   * R$styleable.ItemView; for example JCanEdit 2130903049 is ItemView[0].
   */
  public static int JAudioNum = 2130903041;

  public static int JCanEdit = 2130903049;

  public static int JContextColor = 2130903051;

  public static int JContextHint = 2130903052;

  public static int JContextHintColor = 2130903053;

  public static int JContextSize = 2130903054;

  public static int JContextType = 2130903055;

  public static int JIsEditMode = 2130903091;

  public static int JItemHeight = 2130903092;

  public static int JItemType = 2130903093;

  public static int JMaxLength = 2130903104;

  public static int JPhotoNum = 2130903112;

  public static int JSelectType = 2130903120;

  public static int JShowArrow = 2130903121;

  public static int JShowLine = 2130903122;

  public static int JShowReq = 2130903123;

  public static int JShowStyle = 2130903124;

  public static int JSingleLine = 2130903125;

  public static int JTitleColor = 2130903136;

  public static int JTitleSize = 2130903137;

  public static int JTitleText = 2130903138;

  /**
   * These last four fields fill R$styleable.CustomFlowLayout after its index 0 entry; for example
   * horizontalSpacing 2130903723 is CustomFlowLayout[1], matching
   * CustomFlowLayout_horizontalSpacing = 1.
   */
  public static int horizontalSpacing = 2130903723;

  public static int verticalSpacing = 2130904629;

  public static int wrapLine = 2130904661;

  public static int wrapLineMarginLeft = 2130904662;

  private R$attr() {}
}
