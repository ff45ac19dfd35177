package com.talvalia.lib.core.net

import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps List<Any> visible to Gson at runtime despite type erasure.
 */
class HostListType: TypeToken<List<Any>>()
