/*
 * Implemented by result pages: setKeyword takes the search text, which may be null.
 */
package search

/**
 * A page of search results: it is given the words to search for and shows what matches them.
 */
interface SearchKeywordReceiver {
    fun setKeyword(keyword: String?)
}
