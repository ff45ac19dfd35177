/*
 * Each call to this singleton supplier returns whatever MMKV.p() gives, which may be null.
 */
package app.security

import com.tencent.mmkv.MMKV

object MmkvProvider : () -> MMKV? {
    override fun invoke(): MMKV? = MMKV.p()
}
