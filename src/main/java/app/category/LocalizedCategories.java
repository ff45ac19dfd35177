/*
 * Supplies an emoji category whose entries are the shared ActivityEmojis.EMOJIS list and whose
 * titles map language codes to names, here English and German. getTitles builds a new map on each
 * call.
 */
package app.category;

import java.util.List;
import java.util.Map;

import app.emoji.view.EmojiCategory;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LocalizedCategories implements EmojiCategory {
	public final List categories;
	public static final List DEFAULT_CATEGORIES = ActivityEmojis.EMOJIS;

	public LocalizedCategories() {
		this.categories = DEFAULT_CATEGORIES;
	}

	@Override
	public final List getCategories() {
		return this.categories;
	}

	@Override
	public final Map getTitles() {
		return MapsKt.mapOf(TuplesKt.to("en", "Activities"), TuplesKt.to("de", "Aktivit\u00e4ten"));
	}
}
