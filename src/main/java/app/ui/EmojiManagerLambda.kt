/*
 * Returns the current config from the ConfigManager singleton each time it is invoked.
 */
package app.ui

import app.config.ConfigManager

object EmojiManagerLambda : () -> Any? {

    override fun invoke(): Any? {
        return ConfigManager.getInstance().getConfig()
    }
}
