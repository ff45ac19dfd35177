package app.search

/** A results page of a search screen: each keyword handed to it starts its search again. */
interface SearchKeywordReceiver {
    fun setKeyword(keyword: String?)
}
