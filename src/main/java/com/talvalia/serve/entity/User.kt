/*
 * Describes a user with identity, profile, password and authentication fields, and implements
 * Serializable so it can go through Java serialization; isPassword is the only field with a
 * default, false.
 */
package com.talvalia.serve.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class User(
    var id: String?,
    var account: String?,
    var openid: String?,
    var avatar: String?,
    var nickName: String?,

    var password: String?,
    var type: String?,
    var isAuthentication: Int?,
    var authenticationType: Int?,
    var authenticationTime: String?,
    var realName: String?,
    var idCard: String?,
    var cardPhoto: String?,
    var isPassword: Boolean = false
): Serializable{

}
