/*
 * Describes the attribute sets that custom views read from XML. Each int array lists the attribute
 * ids a view requests, in ascending numeric order, and each companion int field gives the position
 * of one attribute in that array, which is also its index in the typed array Android returns for
 * that request. An array and its index fields must therefore stay in step: if the order of either
 * changes alone, a view reads the wrong attribute. Every value from R$attr appears in exactly one
 * of the first three arrays.
 */
package com.talvalia.serve;

public final class R$styleable {
  /**
   * Five entries in ascending order; index 0 is named android_gravity, and indices 1 to 4 are
   * R$attr horizontalSpacing, verticalSpacing, wrapLine and wrapLineMarginLeft. For example,
   * CustomFlowLayout_verticalSpacing = 2 selects 2130904629, which is R$attr.verticalSpacing.
   */
  public static int[] CustomFlowLayout = new int[] {
  16842927,   2130903723,   2130904629,   2130904661,   2130904662
};

  public static int CustomFlowLayout_android_gravity = 0;

  public static int CustomFlowLayout_horizontalSpacing = 1;

  public static int CustomFlowLayout_verticalSpacing = 2;

  public static int CustomFlowLayout_wrapLine = 3;

  public static int CustomFlowLayout_wrapLineMarginLeft = 4;

  /**
   * Seventeen R$attr ids in ascending order, indexed 0 to 16 by the ItemView_ fields below; for
   * example ItemView_JMaxLength = 8 selects 2130903104, which is R$attr.JMaxLength.
   */
  public static int[] ItemView = new int[] {
  2130903049,   2130903051,   2130903052,   2130903053,   2130903054,
  2130903055,   2130903092,   2130903093,   2130903104,   2130903120,
  2130903121,   2130903122,   2130903123,   2130903125,   2130903136,
  2130903137,   2130903138
};

  public static int ItemView_JCanEdit = 0;

  public static int ItemView_JContextColor = 1;

  public static int ItemView_JContextHint = 2;

  public static int ItemView_JContextHintColor = 3;

  public static int ItemView_JContextSize = 4;

  public static int ItemView_JContextType = 5;

  public static int ItemView_JItemHeight = 6;

  public static int ItemView_JItemType = 7;

  public static int ItemView_JMaxLength = 8;

  public static int ItemView_JSelectType = 9;

  public static int ItemView_JShowArrow = 10;

  public static int ItemView_JShowLine = 11;

  public static int ItemView_JShowReq = 12;

  public static int ItemView_JSingleLine = 13;

  public static int ItemView_JTitleColor = 14;

  public static int ItemView_JTitleSize = 15;

  public static int ItemView_JTitleText = 16;

  /**
   * Four ids, JAudioNum, JIsEditMode, JPhotoNum and JShowStyle, in ascending order, so
   * MediaView_JPhotoNum = 2 selects 2130903112.
   */
  public static int[] MediaView = new int[] {
  2130903041,   2130903091,   2130903112,   2130903124
};

  public static int MediaView_JAudioNum = 0;

  public static int MediaView_JIsEditMode = 1;

  public static int MediaView_JPhotoNum = 2;

  public static int MediaView_JShowStyle = 3;

  /**
   * Twenty-seven ids in ascending numeric order, with one index field for every position from 0 to
   * 26.
   */
  public static int[] SearchView = new int[] {
  16842804,   16842970,   16843039,   16843087,   16843088,
  16843296,   16843364,   2130903192,   2130903193,   2130903206,
  2130903392,   2130903453,   2130903523,   2130903695,   2130903704,
  2130903712,   2130903770,   2130903834,   2130904183,   2130904184,
  2130904221,   2130904222,   2130904223,   2130904376,   2130904385,
  2130904624,   2130904636
};

  /**
   * The SearchView index fields are listed by name, not by position. For example android_focusable
   * is 1 and android_hint is 4, while android_textAppearance, listed last among the android_
   * fields, is 0, so read the value rather than counting lines.
   */
  public static int SearchView_android_focusable = 1;

  public static int SearchView_android_hint = 4;

  public static int SearchView_android_imeOptions = 6;

  public static int SearchView_android_inputType = 5;

  public static int SearchView_android_maxWidth = 2;

  public static int SearchView_android_text = 3;

  public static int SearchView_android_textAppearance = 0;

  public static int SearchView_animateMenuItems = 7;

  public static int SearchView_animateNavigationIcon = 8;

  public static int SearchView_autoShowKeyboard = 9;

  public static int SearchView_closeIcon = 10;

  public static int SearchView_commitIcon = 11;

  public static int SearchView_defaultQueryHint = 12;

  public static int SearchView_goIcon = 13;

  /**
   * This index, 14, refers to a position in the SearchView array and is unrelated to the view id
   * R$id.headerLayout.
   */
  public static int SearchView_headerLayout = 14;

  public static int SearchView_hideNavigationIcon = 15;

  public static int SearchView_iconifiedByDefault = 16;

  public static int SearchView_layout = 17;

  public static int SearchView_queryBackground = 18;

  public static int SearchView_queryHint = 19;

  public static int SearchView_searchHintIcon = 20;

  public static int SearchView_searchIcon = 21;

  public static int SearchView_searchPrefixText = 22;

  public static int SearchView_submitBackground = 23;

  public static int SearchView_suggestionRowLayout = 24;

  public static int SearchView_useDrawerArrowDrawable = 25;

  public static int SearchView_voiceIcon = 26;

  private R$styleable() {}
}
