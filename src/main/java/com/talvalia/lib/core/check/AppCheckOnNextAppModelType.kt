/*
 * Gson type token capturing a nullable list of nullable AppModel.
 */
package com.talvalia.lib.core.check

import com.google.gson.reflect.TypeToken

class AppCheckOnNextAppModelType : TypeToken<List<AppModel?>?>()
