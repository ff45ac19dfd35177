package config

/**
 * Options handed to e_2.onConfigure.
 */
open class ConfigOptions
