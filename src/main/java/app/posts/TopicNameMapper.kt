/*
 * Gives the display label for each element in the topic selection dialog.
 */
package app.posts

import com.talvalia.serve.entity.PostsTabEntity

internal object TopicNameMapper : ((Any?) -> String) {
    /**
     * The cast throws for any element that is not a PostsTabEntity.
     */
    override fun invoke(entity: Any?): String = (entity as PostsTabEntity).topicName
}
