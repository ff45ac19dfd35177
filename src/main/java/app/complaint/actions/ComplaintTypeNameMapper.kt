package app.complaint.actions

import com.talvalia.serve.entity.ComplaintType

/**
 * A function object that maps a complaint type to its fullName, usable wherever a lambda is
 * expected.
 */
object ComplaintTypeNameMapper : (ComplaintType) -> String {
    override fun invoke(type: ComplaintType) = type.fullName
}
