package app.posts

import com.talvalia.serve.entity.PostsTabEntity

/**
 * Supplies the display text for each topic entry in the selection dialog.
 */
internal object TopicNameMapper : ((PostsTabEntity) -> String?) {
    override fun invoke(entity: PostsTabEntity): String? = entity.topicName
}
