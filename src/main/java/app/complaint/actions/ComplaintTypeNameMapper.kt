/*
 * Maps a ComplaintType to its fullName; any other input fails the cast.
 */
package app.complaint.actions

import com.talvalia.serve.entity.ComplaintType

object ComplaintTypeNameMapper : (Any?) -> String {
    override fun invoke(type: Any?) = (type as ComplaintType).fullName
}
