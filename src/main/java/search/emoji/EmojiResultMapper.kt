package search.emoji

/** Reads one field of a [SearchEmojiResult], chosen by [kind]: [FIRST_INDEX] reads `range.first`,
 * [SHORTCODE] reads `shortcode`. */
internal class EmojiResultMapper(
  private val kind: Int,
) : (SearchEmojiResult) -> Any? {

  override fun invoke(result: SearchEmojiResult): Any? = when (kind) {
    // Yields the match's start index, which SearchEmojiResult's init keeps inside shortcode.
    0 -> result.range.first
    else -> result.shortcode
  }

  companion object {
    val FIRST_INDEX = EmojiResultMapper(0)
    val SHORTCODE = EmojiResultMapper(1)
  }
}
