package config

/**
 * Options handed to CommonUtils.onConfigure.
 */
open class ConfigOptions
