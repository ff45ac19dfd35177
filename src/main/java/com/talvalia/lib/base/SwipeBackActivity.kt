/*
 * Keeps AppCompatActivity's findViewById and onPostCreate behaviour unchanged but marks both
 * final, so subclasses cannot override them.
 */
package com.talvalia.lib.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

open class SwipeBackActivity : AppCompatActivity() {

    final override fun <T : View?> findViewById(id: Int): T {
        return super.findViewById<T>(id)
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }
}
