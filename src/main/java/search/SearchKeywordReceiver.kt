package search

/**
 * A search results page that is handed the keyword to search for.
 */
interface SearchKeywordReceiver {
    fun setKeyword(k: String?)
}
