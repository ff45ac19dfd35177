/*
 * A mutable holder for a notification's title and body, both nullable.
 */
package notification

/** What a posted notification says: its title and its text. */
class NotificationContent {
    var title: CharSequence? = null
    var content: CharSequence? = null
}
